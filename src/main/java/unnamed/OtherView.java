/*
 * Callbacks for a screen with a toggle: the presenter enables or disables the toggle, shows which
 * PIN and fingerprint options apply, reads toggle changes as an Observable of Boolean, and shows a
 * confirmation or an info dialog.
 */
package unnamed;

import rx.Observable;

public interface OtherView extends LoadingView {

    void setToggleEnabled(boolean enable);

    void showThemeState(boolean showPinCreate, boolean showFingerprintCreate, boolean showChangePin, boolean showChangeFingerprint);

    Observable<Boolean> observeThemeToggle();

    void showConfirmation();

    void showInfoDialog();

    void hideInfoDialog();
}
