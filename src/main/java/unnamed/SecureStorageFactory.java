/*
 * Creates a SecureStorage from the provided Context; each get call builds a new instance rather
 * than caching one.
 */
package unnamed;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SecureStorageFactory implements Factory<SecureStorage> {
    private final Provider<Context> contextProvider;

    @Override
    public final SecureStorage get() {
        return new SecureStorage(this.contextProvider.get());
    }

    /**
     * The assert only runs with assertions enabled; otherwise a null provider fails later, in get.
     */
    private SecureStorageFactory(Provider<Context> contextProvider) {
        assert contextProvider != null;
        this.contextProvider = contextProvider;
    }

    public static Factory<SecureStorage> create(Provider<Context> contextProvider) {
        return new SecureStorageFactory(contextProvider);
    }
}
