/*
 * PIN setup view contract: setters for error text, visibility and enabled state, and streams for
 * PIN and confirmation text and for back, reset, submit and next clicks. It also has success and
 * finish callbacks.
 */
package unnamed;

import rx.Observable;

public interface PinSetupView extends LoadingView {

    void setError(CharSequence error);

    void setPinText(String pin);

    void setEnabled(boolean enabled);

    void showStep();

    void setButtonVisible(boolean visible);

    void setFirstPinVisible(boolean visible);

    void setConfirmVisible(boolean visible);

    void setInputEnabled(boolean enabled);

    void clearInput();

    Observable<CharSequence> pinChanges();

    Observable<CharSequence> confirmChanges();

    Observable<Void> backClicks();

    Observable<Void> resetClicks();

    Observable<Void> submitClicks();

    Observable<Void> nextClicks();

    void showSuccess();

    void finishSetup();
}
