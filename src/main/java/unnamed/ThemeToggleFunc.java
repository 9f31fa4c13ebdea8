package unnamed;

import rx.Observable;
import rx.functions.Func1;

/**
 * Theme fragment toggle Rx {@link Func1}
 */

public final class ThemeToggleFunc implements Func1<Boolean, Observable<Boolean>> {

    final OtherPresenter presenter;

    public ThemeToggleFunc(OtherPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * Status 2 always emits false. Turning off enables the toggle and shows the info dialog;
     * turning on disables the toggle and hides the dialog. Otherwise the emitted value equals
     * isOn, and turning on disables the toggle.
     */
    @Override
    public Observable<Boolean> call(Boolean isOn) {
        Observable<Boolean> confirmation;
        // with fingerprint status 2 the toggle and info dialog are updated here and false is emitted
        if (presenter.repository.getFingerprintStatus() == 2) {
            //turn off
            if (!isOn) {
                presenter.view.setToggleEnabled(true);
                presenter.view.showInfoDialog();
            }//turn on toggle
            else {
                presenter.view.setToggleEnabled(false);
                presenter.view.hideInfoDialog();
            }
            confirmation = Observable.just(false);
        } else if (isOn) {
            presenter.view.setToggleEnabled(false);
            confirmation = Observable.just(true);
        } else {
            confirmation = Observable.just(false);
        }
        return confirmation;
    }
}
