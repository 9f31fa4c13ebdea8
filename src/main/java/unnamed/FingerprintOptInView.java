/*
 * Opt-in screen contract: two display actions and the opt-in and opt-out click streams.
 */
package unnamed;

import rx.Observable;

public interface FingerprintOptInView extends LoadingView {

    void showOptInDone();

    void hideOptIn();

    Observable<Void> optInClicks();

    Observable<Void> optOutClicks();
}
