/*
 * Fills the injected fields of a HistoryPresenter: the BasePresenter<HistoryView> injector runs
 * first for inherited members, then historyService is taken from its provider; instances come only
 * from the static create method.
 */
package unnamed;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HistoryPresenterMembersInjector
        implements MembersInjector<HistoryPresenter> {
    private final MembersInjector<BasePresenter<HistoryView>> membersInjector;
    private final Provider<MaskedRecordsLoader>               historyServiceProvider;

    private HistoryPresenterMembersInjector(
            MembersInjector<BasePresenter<HistoryView>> membersInjector,
            Provider<MaskedRecordsLoader> historyServiceProvider) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert historyServiceProvider != null;
        this.historyServiceProvider = historyServiceProvider;
    }

    @Override
    public final void injectMembers(HistoryPresenter instance) {
        // A null target throws NullPointerException before either injection step runs.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        membersInjector.injectMembers(instance);
        // The provider is asked on every injection, so each presenter receives whatever loader the
        // provider returns at that moment.
        instance.historyService = historyServiceProvider.get();
    }

    public static MembersInjector<HistoryPresenter> create(
            MembersInjector<BasePresenter<HistoryView>> membersInjector,
            Provider<MaskedRecordsLoader> historyServiceProvider) {
        return new HistoryPresenterMembersInjector(membersInjector, historyServiceProvider);
    }
}
