/*
 * View contract for PIN entry: lockout timer, fingerprint and PIN prompts, and error and message
 * display. It also has streams for submissions, retries and fingerprint results.
 */
package unnamed;

import rx.Observable;

public interface PinEntryView extends LoadingView {

    void showLockoutTimer();

    void hideLockoutTimer();

    Observable<Void> pinSubmissions();

    Observable<Void> retryClicks();

    void onRetry();

    void showFingerprintPrompt();

    void showPinPrompt();

    Observable<Void> fingerprintResults();

    void showMessage(String message);

    void clearPinField();

    void showPinError();

    void onPinAccepted();
}
