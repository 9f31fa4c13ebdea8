/*
 * Loads this month's draw data for a holder number and keeps the last successful response in
 * thisMonthResponse for the attached DrawView. loadDraw does work only after a view is attached.
 * It then checks the banner flag in AppPreferences and subscribes to ThisMonthUseCase on an io
 * thread, with results delivered on the main thread. markHintShown writes the flag that later
 * loadDraw calls read.
 */
package unnamed;

import com.renralin.nsi.prizechecker.data.entities.ThisMonthResponse;

import javax.inject.Inject;

import rx.schedulers.Schedulers;
import rx.android.schedulers.AndroidSchedulers;
import rx.SingleSubscriber;

/**
 * Presenter which is responsible to load the holder Information
 */
public final class DrawPresenter extends BasePresenter<DrawView> {
    /**
     * Null until the first successful load while a view is attached; each later successful load
     * overwrites it.
     */
    public ThisMonthResponse thisMonthResponse;

    protected ThisMonthUseCase drawRepository;
    protected AppPreferences preferences;

    public boolean loaded = false;
    public boolean drawRequested;

    private String holderNumber;

    @Inject
    public DrawPresenter(ThisMonthUseCase drawRepository, AppPreferences preferences) {
        this.drawRepository = drawRepository;
        this.preferences = preferences;
    }



    /**
     * holderNumber is stored even without a view. With no view attached, neither the banner check nor the
     * request happens.
     */
    public void loadDraw(String holderNumber) {
        this.holderNumber = holderNumber;

        if (view == null) {
            return;
        }
        if (preferences.isFacebookClosed()) {
            view.hideFacebookButton();
        }

        disposables.add(
                drawRepository
                        .loadThisMonth(this.holderNumber)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new SingleSubscriber<ThisMonthResponse>() {
                            @Override
                            public void onSuccess(ThisMonthResponse responseHolder) {
                                // The view may have been detached while the request ran. In that
                                // case the response is dropped and thisMonthResponse keeps its
                                // previous value.
                                if (view == null) {
                                    return;
                                }
                                thisMonthResponse = responseHolder;
                            }

                            @Override
                            public void onError(Throwable e) {

                            }
                        }));
    }

    /**
     * Records in preferences that the Facebook banner was closed.
     */
    public void markHintShown() {
        preferences.setFacebookClosed();
    }


}
