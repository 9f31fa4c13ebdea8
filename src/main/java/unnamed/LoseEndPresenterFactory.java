package unnamed;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a LoseEndPresenter from both providers, then runs members injection on it. Injected fields
 * are therefore set only after the constructor returns.
 */
public final class LoseEndPresenterFactory implements Factory<LoseEndPresenter> {
    private final MembersInjector<LoseEndPresenter> membersInjector;
    private final Provider<TicketSaver> factRepositoryProvider;
    private final Provider<FactSelector> resultRepositoryProvider;

    private LoseEndPresenterFactory(
            MembersInjector<LoseEndPresenter> membersInjector,
            Provider<TicketSaver> factRepositoryProvider,
            Provider<FactSelector> resultRepositoryProvider) {
        // These run only with assertions enabled. Otherwise a null provider fails on the first
        // get.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert factRepositoryProvider != null;
        this.factRepositoryProvider = factRepositoryProvider;
        assert resultRepositoryProvider != null;
        this.resultRepositoryProvider = resultRepositoryProvider;
    }

    @Override
    public final LoseEndPresenter get() {
        // Each call makes a new presenter and asks both providers again.
        LoseEndPresenter instance =
                new LoseEndPresenter(factRepositoryProvider.get(), resultRepositoryProvider.get());
        membersInjector.injectMembers(instance);
        return instance;
    }

    public static Factory<LoseEndPresenter> create(
            MembersInjector<LoseEndPresenter> membersInjector,
            Provider<TicketSaver> factRepositoryProvider,
            Provider<FactSelector> resultRepositoryProvider) {
        return new LoseEndPresenterFactory(
                membersInjector, factRepositoryProvider, resultRepositoryProvider);
    }
}
