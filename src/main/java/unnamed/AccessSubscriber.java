/*
 * Reacts to each emitted item by checking the lock state off the main thread and then routing on
 * it. The chain runs DrawRecordStoreLoader, replaces that result with CheckFunc's lock check, and
 * hands the Boolean to RouteSubscriber; errors and completion of the outer stream do nothing.
 */
package unnamed;

import rx.Single;
import rx.schedulers.Schedulers;
import rx.android.schedulers.AndroidSchedulers;
import rx.Subscriber;

public final class AccessSubscriber extends Subscriber<Object> {

    final FirstAccessPresenter presenter;

    public AccessSubscriber(FirstAccessPresenter presenter) {
        this.presenter = presenter;
    }

    @Override public void onNext(Object o) {
        // The subscription is kept in presenter.disposables, and the value passed to onNext is
        // never read.
        presenter.disposables.add(Single.fromCallable(new DrawRecordStoreLoader(presenter.repository))
                .flatMap(new CheckFunc(presenter))
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RouteSubscriber(presenter)));
    }

    @Override public void onError(Throwable throwable) {
    }

    @Override public void onCompleted() {
    }
}
