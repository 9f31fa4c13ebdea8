/*
 * Fills the injected fields of a DataPresenter in a fixed order: the BasePresenter injector runs
 * first for inherited members, then dataService is set from its provider.
 */
package unnamed;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DataPresenterMembersInjector implements MembersInjector<DataPresenter> {
    private final MembersInjector<BasePresenter<DataView>> membersInjector;
    private final Provider<ThisMonthUseCase>               dataServiceProvider;

    private DataPresenterMembersInjector(
            MembersInjector<BasePresenter<DataView>> membersInjector,
            Provider<ThisMonthUseCase> dataServiceProvider) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert dataServiceProvider != null;
        this.dataServiceProvider = dataServiceProvider;
    }

    @Override
    public final void injectMembers(DataPresenter instance) {
        // A null target is rejected before either injection step, so nothing is half-done.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        membersInjector.injectMembers(instance);
        // Provider.get() is called on every injection, so each presenter gets whatever instance
        // the provider hands out at that moment.
        instance.dataService = dataServiceProvider.get();
    }

    public static MembersInjector<DataPresenter> create(
            MembersInjector<BasePresenter<DataView>> membersInjector,
            Provider<ThisMonthUseCase> dataServiceProvider) {
        return new DataPresenterMembersInjector(membersInjector, dataServiceProvider);
    }
}
