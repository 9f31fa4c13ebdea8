package unnamed;

import rx.functions.Func2;

final class BothTrueFunc implements Func2 {

    final HolderNumberPresenter presenter;

    BothTrueFunc(HolderNumberPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * True only when both are true; a null input throws when unboxed.
     */
    @Override public Object call(Object first, Object second) {
        Boolean nickname = (Boolean) first;
        Boolean locked = (Boolean) second;
        return nickname && locked;
    }
}
