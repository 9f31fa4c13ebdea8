package unnamed;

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

    /**
     * Both text streams feed the presenter's subjects, which are read back when checking the
     * 5-character rule.
     */
    abp<CharSequence> pinChanges();

    abp<CharSequence> confirmChanges();

    abp<Void> backClicks();

    abp<Void> resetClicks();

    abp<Void> submitClicks();

    abp<Void> nextClicks();

    void showSuccess();

    void finishSetup();
}
