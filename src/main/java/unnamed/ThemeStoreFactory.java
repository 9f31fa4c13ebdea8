/*
 * Dagger factory that builds a ThemeStore with its no-argument constructor and then fills its
 * injected fields.
 */
package unnamed;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class ThemeStoreFactory implements Factory {

    private final MembersInjector<ThemeStore> membersInjector;

    /**
     * Injection happens after construction, so the ThemeStore constructor cannot use its
     * preferences field.
     */
    @Override public final Object get() {
        ThemeStore themeStore = new ThemeStore();
        membersInjector.injectMembers(themeStore);
        return themeStore;
    }

    private ThemeStoreFactory(MembersInjector<ThemeStore> membersInjector) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    public static Factory<ThemeStore> create(MembersInjector<ThemeStore> membersInjector) {
        return new ThemeStoreFactory(membersInjector);
    }
}
