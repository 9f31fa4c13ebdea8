/*
 * Func1 that maps any value to null; savePin uses it so the derived hash is not emitted.
 */
package unnamed;

import rx.functions.Func1;

public final class NullFunc implements Func1 {
    final BiometricPinManager manager;

    public NullFunc(BiometricPinManager manager) {
        this.manager = manager;
    }

    @Override
    public Object call(Object ignored) {
        return null;
    }
}
