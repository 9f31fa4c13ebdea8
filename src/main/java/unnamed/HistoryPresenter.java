/*
 * Loads masked records off the main thread and hands them to HistoryView, keeping the subscription
 * in disposables.
 */
package unnamed;

import java.util.List;

import javax.inject.Inject;

import rx.schedulers.Schedulers;
import rx.android.schedulers.AndroidSchedulers;
import rx.Subscriber;

public final class HistoryPresenter
        extends BasePresenter<HistoryView> {
    @Inject
    protected MaskedRecordsLoader historyService;

    @Inject
    public HistoryPresenter(){
    }
    
    public final void loadHistory() {
        // Nothing is subscribed without a view; showLoading is not called here, only hideLoading
        // on a result or an error.
        if(view==null) return;
        disposables.add(historyService.loadMaskedRecords().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<List<HolderNumber>>() {
            @Override public void onNext(List<HolderNumber> data) {
                if(view==null) return;
                view.hideLoading();
                view.showHistory(data);
            }

            @Override public void onCompleted() {
            }

            // An error only ends the loading state; no message is shown.
            @Override public void onError(Throwable e) {
                if(view==null) return;

                view.hideLoading();
            }
        }));
    }
}
