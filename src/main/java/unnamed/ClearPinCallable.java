/*
 * Callable that removes the stored PIN hash and disables fingerprint login, returning null once
 * both steps are done.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class ClearPinCallable implements Callable {
    final BiometricPinManager manager;

    public ClearPinCallable(BiometricPinManager biometricPinManager) {
        manager = biometricPinManager;
    }

    @Override
    public Object call() throws Exception {
        manager.pinStore.saveString(null);
        manager.preferences.disableFingerprint();
        return null;
    }
}
