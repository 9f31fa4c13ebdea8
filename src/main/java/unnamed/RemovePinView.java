package unnamed;

/**
 * confirmObservable drives the repository call in RemovePinPresenter. removeObservable only shows
 * progress.
 */
public interface RemovePinView extends LoadingView {

    void showProgress();

    void hideProgress();

    ValueObservable<Void> confirmObservable();

    ValueObservable<Void> removeObservable();
}
