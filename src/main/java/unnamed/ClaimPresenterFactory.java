/*
 * Dagger factory for ClaimPresenter. Each get() call builds a new presenter with the no-argument
 * constructor. It then passes that presenter through the members injector, so its injected fields
 * are filled before it is returned.
 */
package unnamed;

import dagger.MembersInjector;
import dagger.internal.Factory;

/**
 * Creates a ClaimPresenter with no constructor arguments. monthIndexProvider and themeStore
 * arrive only through members injection.
 */
public final class ClaimPresenterFactory implements Factory<ClaimPresenter> {
    private final MembersInjector<ClaimPresenter> membersInjector;

    private ClaimPresenterFactory(MembersInjector<ClaimPresenter> membersInjector) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    @Override
    public final ClaimPresenter get() {
        ClaimPresenter instance = new ClaimPresenter();
        // Injection runs on the finished object. If this call were removed, monthIndexProvider and
        // themeStore would stay null, and selectItem and getTheme would fail.
        this.membersInjector.injectMembers(instance);
        return instance;
    }

    public static Factory<ClaimPresenter> create(MembersInjector<ClaimPresenter> membersInjector) {
        return new ClaimPresenterFactory(membersInjector);
    }
}
