package unnamed;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets ClaimPresenter's two injected fields after BasePresenter's members have been injected.
 */
public final class ClaimPresenter_MembersInjector implements MembersInjector<ClaimPresenter> {
    private final MembersInjector<BasePresenter<ClaimView>> membersInjector;
    private final Provider<MonthIndexProvider> repositoryProvider;
    private final Provider<ThemeStore> selectionProvider;

    private ClaimPresenter_MembersInjector(MembersInjector<BasePresenter<ClaimView>> membersInjector, Provider<MonthIndexProvider> repositoryProvider, Provider<ThemeStore> selectionProvider) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert repositoryProvider != null;
        this.repositoryProvider = repositoryProvider;
        assert selectionProvider != null;
        this.selectionProvider = selectionProvider;
    }

    @Override
    public final void injectMembers(ClaimPresenter instance) {
        // A null presenter throws before any provider is called.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        this.membersInjector.injectMembers(instance);
        // Each call pulls fresh values from the providers and overwrites whatever the fields held.
        instance.repository = this.repositoryProvider.get();
        instance.selection = this.selectionProvider.get();
    }

    public static MembersInjector<ClaimPresenter> create(MembersInjector<BasePresenter<ClaimView>> membersInjector, Provider<MonthIndexProvider> repositoryProvider, Provider<ThemeStore> selectionProvider) {
        return new ClaimPresenter_MembersInjector(membersInjector, repositoryProvider, selectionProvider);
    }
}
