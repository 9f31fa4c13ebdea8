package unnamed;

import rx.Single;
import rx.schedulers.Schedulers;
import rx.android.schedulers.AndroidSchedulers;

public final class AccessSubscriber extends ResultSubscriber<Object> {

    final FirstAccessPresenter presenter;

    public AccessSubscriber(FirstAccessPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * Every value starts a new chain ending in RouteSubscriber; its subscription is handed to
     * presenter.disposables.
     */
    @Override public void onNext(Object o) {
        presenter.disposables.a(Single.a(new DrawRecordStoreLoader(presenter.repository))
                .a(new CheckFunc(presenter))
                .b(Schedulers.computation())
                .a(AndroidSchedulers.mainThread())
                .a(new RouteSubscriber(presenter)));
    }

    /**
     * Errors are dropped, so no routing happens on failure.
     */
    @Override public void onError(Throwable throwable) {
    }
}
