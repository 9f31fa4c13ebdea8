/*
 * Flatmap step that follows a successful save and replaces its result with a combined Boolean
 * stream.
 */
package unnamed;

import rx.Single;
import rx.functions.Func1;

final class SaveFunc implements Func1 {

    final HolderNumberPresenter presenter;
    final boolean withNickname;

    SaveFunc(HolderNumberPresenter presenter, boolean withNickname) {
        this.presenter    = presenter;
        this.withNickname = withNickname;
    }

    /**
     * Input ignored; pairs withNickname with shouldAskPinSetup() and combines them with BothTrueFunc.
     */
    @Override public Object call(Object ignored) {
        // Example: withNickname false yields false whatever shouldAskPinSetup() emits; only true
        // and true give true.
        return Single.zip(Single.just(withNickname),
                presenter.useCase.shouldAskPinSetup(), new BothTrueFunc(presenter));
    }
}
