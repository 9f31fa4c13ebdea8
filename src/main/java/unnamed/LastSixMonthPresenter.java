/*
 * Loads the last-six-months result for a token and sends the outcome to the attached
 * LastSixMonthView. loadLastSixMonth shows the loading state, then subscribes to the use case on
 * the io scheduler. Results are delivered on the Android main thread, and the subscription is
 * added to the inherited disposables. Each callback checks the view again, because the view can be
 * detached between the request and the reply.
 */
package unnamed;

import com.renralin.nsi.prizechecker.data.entities.LastSixMonthResponse;
import com.renralin.nsi.prizechecker.data.entities.ResultNotAvailableException;

import javax.inject.Inject;

import rx.schedulers.Schedulers;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;

public final class LastSixMonthPresenter extends BasePresenter<LastSixMonthView> {
    /**
     * Set once, by the injected constructor.
     */
    protected LastSixMonthUseCase service;

    @Inject
    public LastSixMonthPresenter(LastSixMonthUseCase service) {
        this.service = service;
    }

    public final void loadLastSixMonth(final boolean isRetry, String token) {
        if (this.view != null) {
            this.view.showLoading();
        }
        // The request is made even when no view is attached; in that case only the showLoading
        // call is skipped.
        disposables.add(service.loadLastSixMonths(token).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<LastSixMonthResponse>() {
            // Completion needs no handling, because onNext has already updated the view.
            @Override
            public final void onCompleted() {
            }

            @Override
            public final void onError(Throwable error) {
                // Error codes sent to the view: 1 for a ResultNotAvailableException whatever
                // isRetry is; otherwise 0 on a retry and 2 on a first attempt.
                if (LastSixMonthPresenter.this.view != null) {
                    LastSixMonthPresenter.this.view.hideLoading();
                    if (error instanceof ResultNotAvailableException) {
                        LastSixMonthPresenter.this.view.showError(1);
                    } else if (isRetry) {
                        LastSixMonthPresenter.this.view.showError(0);
                    } else {
                        LastSixMonthPresenter.this.view.showError(2);
                    }
                }
            }

            @Override
            public final void onNext(LastSixMonthResponse result) {
                // A result that arrives after the view is detached is dropped silently.
                if (LastSixMonthPresenter.this.view != null) {
                    LastSixMonthPresenter.this.view.hideLoading();
                    // Only the first holder decides. Any status other than exactly "win" shows the
                    // empty state. MonthResult.getYear() returns the status.
                    if (result.getHolders().get(0).getLastSixMonth().getYear().equals("win")) {
                        LastSixMonthPresenter.this.view.showPreviousMonth(result);
                    } else {
                        LastSixMonthPresenter.this.view.showNoPreviousMonths();
                    }
                }
            }
        }));
    }
}
