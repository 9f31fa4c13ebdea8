/*
 * Enrollment view contract: progress and enrolled-state setters plus click and toggle streams that
 * the presenter subscribes to.
 */
package unnamed;

import rx.Observable;

public interface FingerprintEnrollView extends LoadingView {

    void showProgress();

    void hideProgress();

    void setEnrolled(boolean enrolled);

    Observable<Void> enrollClicks();

    Observable<Void> cancelClicks();

    Observable<Boolean> enabledChanges();
}
