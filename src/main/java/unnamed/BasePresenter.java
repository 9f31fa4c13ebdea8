package unnamed;

import java.util.Set;
import rx.Subscription;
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
        CompositeSubscription disposables = this.disposables;
        // Unsubscribe everything added so far while keeping the container usable
        if (!disposables.b) {
            Set<Subscription> subscriptions = null;
            // The set is taken and the field cleared under the lock, so unsubscribing runs outside
            // the lock and only once.
            synchronized (disposables) {
                if (!disposables.b && disposables.a != null) {
                    subscriptions = disposables.a;
                    disposables.a = null;
                }
            }
            if (subscriptions != null) {
                CompositeSubscription.a(subscriptions);
            }
        }
        // Cleared last so the presenter holds no view after detach.
        view = null;
    }
}
