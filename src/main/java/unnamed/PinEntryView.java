package unnamed;

/**
 * Click streams emit no value, so the presenter reacts only to the event itself.
 */
public interface PinEntryView extends LoadingView {

    void showLockoutTimer();

    void hideLockoutTimer();

    abp<Void> pinSubmissions();

    abp<Void> retryClicks();

    void onRetry();

    void showFingerprintPrompt();

    void showPinPrompt();

    abp<Void> fingerprintResults();

    void showMessage(String s);

    void clearPinField();

    void showPinError();

    void onPinAccepted();
}
