/*
 * Connects a RemovePinView's two event streams. Each remove event shows progress. Each confirm
 * event clears the stored PIN through ClearPinCallable on a computation thread, then updates the
 * view on the main thread. Both subscriptions are added to the inherited disposables when a view
 * is attached.
 */
package unnamed;

import javax.inject.Inject;

import rx.Observable;
import rx.Single;
import rx.schedulers.Schedulers;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;

public final class RemovePinPresenter extends BasePresenter {

    final BiometricPinManager repository;

    @Inject
    public RemovePinPresenter(BiometricPinManager repository) {
        this.repository = repository;
    }

    @Override
    public void attachView(LoadingView view) {
        // The cast makes any attached view other than a RemovePinView throw ClassCastException.
        RemovePinView removePinView = (RemovePinView) view;
        super.attachView(removePinView);

        disposables.add(removePinView.removeObservable()
                .subscribe(new Action1<Object>() {
                    @Override
                    public void call(Object aVoid) {
                        removePinView.showProgress();
                    }
                }));
        disposables.add(removePinView.confirmObservable()
                .observeOn(Schedulers.computation())
                .flatMap(new Func1<Object, Observable<Object>>() {
                    @Override
                    public Observable<Object> call(Object aVoid) {
                        return Single.fromCallable(new ClearPinCallable(repository)).toObservable();
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Object>() {
                    @Override
                    public void call(Object aVoid) {
                        removePinView.showProgress();
                        removePinView.hideProgress();
                    }
                }));
    }

    @Override
    public void detachView() {
        super.detachView();
    }
}
