/*
 * Dagger members injector that fills ThemeStore.preferences from a SharedPreferences provider.
 */
package unnamed;

import android.content.SharedPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * A {@link MembersInjector} implementation for {@link ThemeStore}.
 */
public final class ThemeStoreMembersInjector implements MembersInjector {

    private final Provider<SharedPreferences> preferencesProvider;

    /**
     * The provider is called again on each injection, and the value it returns is assigned
     * directly to the field.
     */
    @Override public final void injectMembers(Object instance) {
        ThemeStore target = (ThemeStore) instance;
        // A null target is rejected with an explicit NullPointerException before any field is
        // written.
        if (target == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        target.preferences = preferencesProvider.get();
    }

    private ThemeStoreMembersInjector(Provider<SharedPreferences> preferencesProvider) {
        assert preferencesProvider != null;
        this.preferencesProvider = preferencesProvider;
    }

    public static MembersInjector<ThemeStore> create(
            Provider<SharedPreferences> preferencesProvider) {
        return new ThemeStoreMembersInjector(preferencesProvider);
    }
}
