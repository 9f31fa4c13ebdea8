package unnamed;

final class BothTrueFunc implements ach {

    final HolderNumberPresenter presenter;

    BothTrueFunc(HolderNumberPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * True only when both are true; a null input throws when unboxed.
     */
    @Override public Object a(Object first, Object second) {
        Boolean nickname = (Boolean) first;
        Boolean locked = (Boolean) second;
        return nickname && locked;
    }
}
