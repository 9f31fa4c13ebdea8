/*
 * Presenter for a fingerprint enrollment screen; attachView adds three view subscriptions to the
 * inherited disposables. Cancel clicks hide progress, and enroll clicks run the repository's
 * resetPin and then update progress on the main thread. Toggle changes are passed straight to
 * setEnrolled.
 */
package unnamed;

import javax.inject.Inject;

import rx.schedulers.Schedulers;
import rx.android.schedulers.AndroidSchedulers;

public final class FingerprintEnrollPresenter extends BasePresenter<FingerprintEnrollView> {

    final PinResetter repository;

    @Override
    public final void attachView(FingerprintEnrollView view) {

        super.attachView(view);

        disposables.add(
            view.cancelClicks().subscribe(v -> view.hideProgress())
        );

        // resetPin runs on the computation scheduler and the view is touched only after switching
        // back to the Android main thread; flatMap lets overlapping clicks each start a call.
        disposables.add(
            view.enrollClicks()
                .observeOn(Schedulers.computation())
                .flatMap(v -> repository.resetPin().toObservable())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(v -> {
                    view.hideProgress();
                    view.showProgress();
                })
        );

        disposables.add(
            view.enabledChanges().subscribe(enabled -> view.setEnrolled(enabled))
        );
    }

    @Inject
    public FingerprintEnrollPresenter(PinResetter repository) {
        this.repository = repository;
    }

    @Override
    public final void detachView() {
        super.detachView();
    }
}
