/*
 * Action run by savePin after the hash is derived: it stores the hash and stamps cachedDate with
 * the current time, which starts the validity window that isLockExpired checks.
 */
package unnamed;

import java.util.Date;

import rx.functions.Action1;

public final class StoreStringAction implements Action1 {
    final BiometricPinManager manager;

    public StoreStringAction(BiometricPinManager manager) {
        this.manager = manager;
    }

    @Override
    public void call(Object o) {
        manager.pinStore.saveString((String) o);
        manager.pinStore.cachedDate = new Date();
    }
}
