/*
 * Presenter for a fingerprint opt-in screen with no dependencies. attachView subscribes to the two
 * click streams: opting out only shows the done state, while opting in first hides the opt-in UI
 * and then shows done.
 */
package unnamed;

import javax.inject.Inject;

public final class FingerprintOptInPresenter extends BasePresenter<FingerprintOptInView> {

    @Override
    public final void attachView(FingerprintOptInView view) {
        super.attachView(view);

        disposables.add(
            view.optOutClicks().subscribe(click -> view.showOptInDone())
        );

        disposables.add(
            view.optInClicks().subscribe(click -> {
                view.hideOptIn();
                view.showOptInDone();
            })
        );
    }

    @Inject
    public FingerprintOptInPresenter() {

    }

    @Override
    public final void detachView() {
        super.detachView();
    }
}
