/*
 * View side of RemovePinPresenter, exposing the remove and confirm event streams and showing or
 * hiding progress.
 */
package unnamed;

import rx.Observable;

public interface RemovePinView extends LoadingView {

    void showProgress();

    void hideProgress();

    Observable<Void> confirmObservable();

    Observable<Void> removeObservable();
}
