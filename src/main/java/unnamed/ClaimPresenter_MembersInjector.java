/*
 * Dagger members injector for ClaimPresenter. injectMembers first runs the injector for the
 * BasePresenter<ClaimView> part, then fills monthIndexProvider and themeStore from their
 * providers, so superclass fields are in place before the presenter's own. Instances come only
 * from the static create method, because the constructor is private.
 */
package unnamed;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ClaimPresenter_MembersInjector implements MembersInjector<ClaimPresenter> {
    private final MembersInjector<BasePresenter<ClaimView>> membersInjector;
    private final Provider<MonthIndexProvider> monthIndexProviderProvider;
    private final Provider<ThemeStore> themeStoreProvider;

    private ClaimPresenter_MembersInjector(MembersInjector<BasePresenter<ClaimView>> membersInjector, Provider<MonthIndexProvider> monthIndexProviderProvider, Provider<ThemeStore> themeStoreProvider) {
        // These asserts only run when the JVM has assertions enabled; otherwise a null argument is
        // stored silently.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert monthIndexProviderProvider != null;
        this.monthIndexProviderProvider = monthIndexProviderProvider;
        assert themeStoreProvider != null;
        this.themeStoreProvider = themeStoreProvider;
    }

    @Override
    public final void injectMembers(ClaimPresenter instance) {
        // A null target fails at once with a NullPointerException, before any provider is asked
        // for a value.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        this.membersInjector.injectMembers(instance);
        // Direct field assignment requires these ClaimPresenter fields to be non-private and
        // visible from this package.
        instance.monthIndexProvider = this.monthIndexProviderProvider.get();
        instance.themeStore = this.themeStoreProvider.get();
    }

    public static MembersInjector<ClaimPresenter> create(MembersInjector<BasePresenter<ClaimView>> membersInjector, Provider<MonthIndexProvider> monthIndexProviderProvider, Provider<ThemeStore> themeStoreProvider) {
        return new ClaimPresenter_MembersInjector(membersInjector, monthIndexProviderProvider, themeStoreProvider);
    }
}
