package unnamed;

public interface FingerprintEnrollView extends LoadingView {

    void showProgress();

    void hideProgress();

    void setEnrolled(boolean enrolled);

    abp<Void> enrollClicks();

    abp<Void> cancelClicks();

    /**
     * Emits the enabled state, which the presenter passes straight to setEnrolled().
     */
    abp<Boolean> enabledChanges();
}
