/*
 * Creates ResultsPresenter for Dagger by passing a TicketSaver from the provider to the
 * constructor and then injecting members into the built object; each get() returns a new
 * presenter.
 */
package unnamed;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class ResultsPresenterFactory implements Factory<ResultsPresenter> {
    private final MembersInjector<ResultsPresenter> membersInjector;
    private final Provider<TicketSaver>     repositoryProvider;

    private ResultsPresenterFactory(
            MembersInjector<ResultsPresenter> membersInjector,
            Provider<TicketSaver> repositoryProvider) {
        // Checked only when assertions are enabled.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert repositoryProvider != null;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public final ResultsPresenter get() {
        // The repository is requested from its provider for each presenter, before member
        // injection runs.
        ResultsPresenter instance = new ResultsPresenter(repositoryProvider.get());
        membersInjector.injectMembers(instance);
        return instance;
    }

    public static Factory<ResultsPresenter> create(
            MembersInjector<ResultsPresenter> membersInjector,
            Provider<TicketSaver> repositoryProvider) {
        return new ResultsPresenterFactory(membersInjector, repositoryProvider);
    }
}
