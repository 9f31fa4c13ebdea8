package unnamed;

import rx.subscriptions.CompositeSubscription;

/**
 * Base (MVP) presenter functionality.
 */
public abstract class BasePresenter<T extends LoadingView> {

    public T view;
    public final CompositeSubscription disposables = new CompositeSubscription();

    public void attachView(T view) {
        this.view = view;
    }

    public void detachView() {
        // Unsubscribe everything added so far while keeping the container usable
        disposables.clear();
        // Cleared last so the presenter holds no view after detach.
        view = null;
    }
}
