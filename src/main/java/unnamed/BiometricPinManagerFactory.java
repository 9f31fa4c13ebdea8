/*
 * Dagger factory that builds a BiometricPinManager from five providers. Each call to get() asks
 * every provider for a value and constructs a new manager; scoping happens outside this class.
 */
package unnamed;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BiometricPinManagerFactory implements Factory {

    private final Provider<PreferenceStore> pinStoreProvider;
    private final Provider<SecureStorage> deviceInfoProvider;
    private final Provider<AppPreferences> preferencesProvider;
    private final Provider<PinConfiguration> pinConfigurationProvider;
    private final Provider<Context> contextProvider;

    /**
     * The arguments are passed in the constructor's order (pinStore, deviceInfo, preferences,
     * pinConfiguration, context); the provider types alone would not catch two being swapped if
     * they had the same type.
     */
    @Override public final Object get() {
        return new BiometricPinManager(
            pinStoreProvider.get(),
            deviceInfoProvider.get(),
            preferencesProvider.get(),
            pinConfigurationProvider.get(),
            contextProvider.get());
    }

    private BiometricPinManagerFactory(
        Provider<PreferenceStore> pinStoreProvider,
        Provider<SecureStorage> deviceInfoProvider,
        Provider<AppPreferences> preferencesProvider,
        Provider<PinConfiguration> pinConfigurationProvider,
        Provider<Context> contextProvider) {
        // These asserts check for null providers only when the JVM runs with assertions enabled.
        assert pinStoreProvider != null;
        this.pinStoreProvider = pinStoreProvider;
        assert deviceInfoProvider != null;
        this.deviceInfoProvider = deviceInfoProvider;
        assert preferencesProvider != null;
        this.preferencesProvider = preferencesProvider;
        assert pinConfigurationProvider != null;
        this.pinConfigurationProvider = pinConfigurationProvider;
        assert contextProvider != null;
        this.contextProvider = contextProvider;
    }

    /**
     * The only way to obtain this factory, because the constructor is private.
     */
    public static Factory<BiometricPinManager> create(
        Provider<PreferenceStore> pinStoreProvider,
        Provider<SecureStorage> deviceInfoProvider,
        Provider<AppPreferences> preferencesProvider,
        Provider<PinConfiguration> pinConfigurationProvider,
        Provider<Context> contextProvider) {
        return new BiometricPinManagerFactory(
            pinStoreProvider,
            deviceInfoProvider,
            preferencesProvider,
            pinConfigurationProvider,
            contextProvider);
    }
}
