package unnamed;

/**
 * Opting in and opting out both lead to showOptInDone() in the presenter.
 */
public interface FingerprintOptInView extends LoadingView {

    void showOptInDone();

    void hideOptIn();

    abp<Void> optInClicks();

    abp<Void> optOutClicks();
}
