package unnamed;

import com.renralin.nsi.prizechecker.data.entities.ResultNotAvailableException;
import com.renralin.nsi.prizechecker.data.entities.UnclaimedResponse;

import javax.inject.Inject;

import rx.schedulers.Schedulers;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;

/**
 * Loads unclaimed results for a token and sends the outcome to the attached UnclaimedView.
 * loadUnclaimed shows the loading state, then subscribes to the use case on the io scheduler.
 * Results are delivered on the Android main thread, and the subscription is added to the inherited
 * disposables. Each callback checks the view again, because the view can be detached before the
 * reply arrives.
 */
public final class UnclaimedPresenter extends BasePresenter<UnclaimedView> {
    /**
     * Set once, by the injected constructor.
     */
    protected UnclaimedUseCase service;

    @Inject
    public UnclaimedPresenter(UnclaimedUseCase service) {
        this.service = service;
    }

    public final void loadUnclaimed(final boolean isRetry, String token) {
        // The whole request depends on a view being attached at call time; with no view, nothing
        // is loaded.
        if (this.view != null) {
            this.view.showLoading();
            disposables.add(service.loadUnclaimed(token).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<UnclaimedResponse>() {
                // Nothing is done on completion, because onNext has already updated the view.
                @Override
                public final void onCompleted() {
                }

                @Override
                public final void onError(Throwable error) {
                    // A late error after the view is detached is ignored.
                    if (UnclaimedPresenter.this.view != null) {
                        UnclaimedPresenter.this.view.hideLoading();
                        // Error codes sent to the view: 1 for a ResultNotAvailableException
                        // whatever isRetry is; otherwise 0 on a retry and 2 on a first attempt.
                        if (error instanceof ResultNotAvailableException) {
                            UnclaimedPresenter.this.view.showError(1);
                        } else if (isRetry) {
                            UnclaimedPresenter.this.view.showError(0);
                        } else {
                            UnclaimedPresenter.this.view.showError(2);
                        }
                    }
                }

                @Override
                public final void onNext(UnclaimedResponse result) {
                    if (UnclaimedPresenter.this.view != null) {
                        UnclaimedPresenter.this.view.hideLoading();
                        // Only the first holder's status is read. Anything but exactly "win" shows
                        // the empty state. MonthResult.getYear() returns the status.
                        if (result.getHolders().get(0).getUnclaimed().getYear().equals("win")) {
                            UnclaimedPresenter.this.view.showResults(result);
                        } else {
                            UnclaimedPresenter.this.view.showEmpty();
                        }
                    }
                }
            }));
        }
    }
}
