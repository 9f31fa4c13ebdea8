/*
 * Marks PIN setup as asked through the TsAndCsPresenter's BiometricPinManager only when the
 * Boolean it receives is true.
 */
package unnamed;

import rx.functions.Action1;

public final class SaveCallback implements Action1 {

    final TsAndCsPresenter presenter;

    public SaveCallback(TsAndCsPresenter presenter) {
        this.presenter = presenter;
    }

    @Override public void call(Object next) {
        if ((Boolean) next) {
            presenter.useCase.markPinSetupAsked();
        }
    }
}
