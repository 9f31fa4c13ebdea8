/*
 * Dagger factory for PreferenceStore; each get() builds a new store around the SharedPreferences
 * the provider returns at that moment, and create() is the only way to obtain the factory.
 */
package unnamed;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PreferenceStoreFactory implements Factory<PreferenceStore> {
    private final Provider<SharedPreferences> preferencesProvider;

    public PreferenceStore get() {
        return new PreferenceStore(preferencesProvider.get());
    }

    private PreferenceStoreFactory(Provider<SharedPreferences> preferencesProvider) {

        // Checked only when JVM assertions are enabled.
        assert (preferencesProvider != null);
        this.preferencesProvider = preferencesProvider;
    }

    public static Factory<PreferenceStore> create(Provider<SharedPreferences> preferencesProvider) {
        return new PreferenceStoreFactory(preferencesProvider);
    }
}
