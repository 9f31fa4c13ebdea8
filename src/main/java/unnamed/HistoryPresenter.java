package unnamed;

import java.util.List;

import javax.inject.Inject;

import rx.schedulers.Schedulers;

public final class HistoryPresenter
        extends BasePresenter<HistoryView> {
    @Inject
    protected MaskedRecordsLoader historyService;

    @Inject
    public HistoryPresenter(){
    }
    
    /**
     * Does nothing without a view. Each callback checks the view again, because it may detach
     * while loading.
     */
    public final void loadHistory() {
        if(view==null) return;
        disposables.a(historyService.loadMaskedRecords().b(Schedulers.io()).a(MainThreadScheduler.mainThread()).a(new ResultSubscriber<List<DrawRecord>>() {
            @Override public void onNext(List<DrawRecord> data) {
                if(view==null) return;
                view.hideLoading();
                view.showHistory(data);
            }

            @Override public void onError(Throwable e) {
                if(view==null) return;

                view.hideLoading();
            }
        }));
    }
}
