/*
 * Zip combiner that ANDs two Boolean inputs into one Boolean; a null input throws
 * NullPointerException on unboxing.
 */
package unnamed;

import rx.functions.Func2;

final class BothTrueFunc implements Func2 {

    final HolderNumberPresenter presenter;

    BothTrueFunc(HolderNumberPresenter presenter) {
        this.presenter = presenter;
    }

    @Override public Object call(Object first, Object second) {
        Boolean withNickname = (Boolean) first;
        Boolean askPinSetup = (Boolean) second;
        return withNickname && askPinSetup;
    }
}
