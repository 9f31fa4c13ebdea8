/*
 * Decides what the month screen shows for a code, using two chained Rx calls that work on the io
 * scheduler and report on the Android main thread. The first call's boolean decides whether a
 * second load from dataService starts, and that nested subscription is added to the same
 * disposables as the first. Every path that reaches an attached view hides loading and shows a
 * month name, and both error handlers use one mapping to error type codes.
 */
package unnamed;

import com.renralin.nsi.prizechecker.data.entities.ResultNotAvailableException;
import com.renralin.nsi.prizechecker.data.entities.ThisMonthResponse;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import javax.inject.Inject;

import rx.schedulers.Schedulers;
import rx.android.schedulers.AndroidSchedulers;
import rx.Subscriber;

/**
 * Runs DrawPeriodCheckFunc on the code. True shows success with the current month. False loads this
 * month's response for the code.
 */
public final class MonthPresenter extends BasePresenter<MonthView> {
    protected TicketSaver        repository;
    protected ThisMonthUseCase dataService;

    /**
     * Copied from the latest loadMonth call and read by the error handlers to choose between error
     * types 0 and 2.
     */
    boolean retryable;

    /**
     * The nested load reads this field rather than the parameter, so a newer loadMonth call
     * changes the code it uses.
     */
    private String code;

    @Inject
    public MonthPresenter(TicketSaver repository, ThisMonthUseCase dataService) {
        this.repository = repository;
        this.dataService = dataService;
    }

    public final void loadMonth(boolean retryable, final String code) {
        // With no view attached nothing is loaded and the stored code and retryable flag keep
        // their old values.
        if(view==null) return;
        view.showLoading();
        this.code = code;
        this.retryable = retryable;
        // repository.clock.fetchDrawDate() feeds DrawPeriodCheckFunc, built from the repository
        // and this code, which turns the draw date into the boolean handled below.
        disposables.add(
                repository.clock.fetchDrawDate()
                        .map(new DrawPeriodCheckFunc(repository, code))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Subscriber<Boolean>() {
			                    @Override
			                    public void onCompleted() {
			                    }

			                    @Override
			                    public void onNext(Boolean revealedThisPeriod) {
				                    // The view may have detached while the io work ran, so each
				                    // callback checks again before touching it.
				                    if (view == null) {
					                    return;
				                    }
				                    if (!revealedThisPeriod) {
                                        disposables.add(dataService.loadThisMonth(MonthPresenter.this.code)
                                                .subscribeOn(Schedulers.io())
                                                .observeOn(AndroidSchedulers.mainThread())
                                                .subscribe(new Subscriber<ThisMonthResponse>() {
                                                    @Override
                                                    public void onCompleted() {
                                                    }

                                                    @Override
                                                    public void onNext(ThisMonthResponse response) {
                                                        if (view == null) {
                                                            return;
                                                        }
                                                        view.hideLoading();
                                                        // A limit of 2 splits only at the first space and
                                                        // the first part is shown as the month; a date()
                                                        // without a space is shown whole.
                                                        String monthYear[] = response.date().split(" ", 2);
                                                        view.showMonth(monthYear[0]);
                                                        view.showResponse();
                                                    }

                                                    @Override
                                                    public void onError(Throwable error) {
                                                        if (view == null) {
                                                            return;
                                                        }
                                                        view.hideLoading();
                                                        // ResultNotAvailableException gives 1 whatever
                                                        // retryable is; any other error gives 0 when the
                                                        // call was retryable and 2 when it was not.
                                                        if (error instanceof ResultNotAvailableException) {
                                                            view.showErrorType(1);
                                                        } else if (MonthPresenter.this.retryable) {
                                                            view.showErrorType(0);
                                                        } else {
                                                            view.showErrorType(2);
                                                        }

                                                        // Fallback month: the current device date formatted
                                                        // as the full month name, fixed to English whatever
                                                        // the device locale.
                                                        SimpleDateFormat sdf = new SimpleDateFormat("MMMM", Locale.ENGLISH);
                                                        String monthName = sdf.format(new Date());
                                                        view.showMonth(monthName);
                                                    }
                                                }));
                                    } else {
					                    // Revealed in this period: no second request is made; the
					                    // current month and the success state are shown.
					                    view.hideLoading();
                                        SimpleDateFormat sdf = new SimpleDateFormat("MMMM", Locale.ENGLISH);
                                        String monthName = sdf.format(new Date());
                                        view.showMonth(monthName);
                                        view.showSuccess();
                                    }
			                    }

			                    @Override
			                    public void onError(Throwable error) {
				                    if (view == null) {
					                    return;
				                    }
				                    view.hideLoading();
				                    // Same mapping as the nested handler, here for failures of the
				                    // draw date fetch or of DrawPeriodCheckFunc.
				                    if (error instanceof ResultNotAvailableException) {
                                        view.showErrorType(1);
                                    } else if (MonthPresenter.this.retryable) {
					                    view.showErrorType(0);
				                    } else {
					                    view.showErrorType(2);
				                    }

				                    SimpleDateFormat sdf = new SimpleDateFormat("MMMM", Locale.ENGLISH);
				                    String monthName = sdf.format(new Date());
                                    view.showMonth(monthName);
			                    }
		                    }));
    }
}
