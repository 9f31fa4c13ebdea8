package unnamed;

import com.renralin.nsi.prizechecker.data.entities.Result;
import com.renralin.nsi.prizechecker.data.entities.ThisMonthResponse;

import java.util.List;

import javax.inject.Inject;

import rx.schedulers.Schedulers;
import rx.android.schedulers.AndroidSchedulers;
import rx.SingleSubscriber;

/**
 * Presenter which is responsible to load the holder Information
 */
public final class ThisMonthPresenter extends BasePresenter<ThisMonthView> {
    public ThisMonthResponse thisMonthResponse;

    protected DrawCountdownProvider repository;
    protected ThisMonthUseCase drawRepository;
    protected AppPreferences preferences;

    private boolean monthLoaded = false;
    private String holderNumber;

    @Inject
    public ThisMonthPresenter(DrawCountdownProvider repository, ThisMonthUseCase drawRepository, AppPreferences preferences) {
        this.repository = repository;
        this.drawRepository = drawRepository;
        this.preferences = preferences;
    }

    /**
     * holderNumber is stored before the view check, so it is kept even when nothing is attached.
     * With no view, neither the banner check nor any request happens.
     */
    public void loadHolder(String holderNumber) {
        this.holderNumber = holderNumber;

        if (view == null) {
            return;
        }
        // The Facebook banner stays hidden once it was closed. markHintShown records the close.
        if (preferences.isFacebookClosed()) {
            view.hideFacebookButton();
        }

        // The countdown and month requests are independent and neither waits for the other. Each
        // callback rechecks the view.
        disposables.add(
                repository.getDrawCountdown()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new SingleSubscriber<RecordHolder>() {
                            @Override
                            public void onSuccess(RecordHolder recordHolder) {
                                // The view may have detached while the request ran. The result is
                                // then dropped.
                                if (view == null) {
                                    return;
                                }
                                view.showDays(recordHolder.startMillis);
                                view.showProgress(recordHolder.endMillis);
                                view.showDrawDate(recordHolder.label);
                                view.setDaysContentDescription(recordHolder.startMillis);
                            }

                            @Override
                            public void onError(Throwable e) {

                            }
                        }));
        disposables.add(
                drawRepository
                        .loadThisMonth(this.holderNumber)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new SingleSubscriber<ThisMonthResponse>() {
                            @Override
                            public void onSuccess(ThisMonthResponse response) {
                                if (view == null) {
                                    return;
                                }
                                // The response is stored before any view call, but only while a
                                // view is attached.
                                thisMonthResponse = response;

                                // The key is split at the first space only, and element 0 goes to
                                // showMonthTitle. Example: key "A B C" gives ["A", "B C"], so
                                // showMonthTitle("A").
                                String[] monthAndYear = response.date().split(" ", 2);
                                view.showMonthTitle(monthAndYear[0]); //set Month
                                // A null at any level (holders, first holder, its this-month data)
                                // or an empty holders list leads to hidePrizeCount.
                                if (response.getHolders() != null
                                        && !response.getHolders().isEmpty()
                                        && response.getHolders().get(0) != null
                                        && response.getHolders().get(0).getThisMonth() != null) {
                                    List<Result> resultList = response.getHolders().get(0).getThisMonth().getResults();
                                    // A null result list counts as zero, so both a missing and an
                                    // empty list show no results.
                                    int resultCount = resultList != null ? resultList.size() : 0;
                                    if (resultCount > 0) {
                                        view.showPrizeCount(resultCount); // set Results Count
                                    } else {
                                        view.hidePrizeCount(); // set No Results
                                    }
                                } else {
                                    view.hidePrizeCount(); //set No Results
                                }

                            }

                            @Override
                            public void onError(Throwable e) {

                            }
                        }));
    }

    public void markHintShown() {
        preferences.setFacebookClosed();
    }
}
