package unnamed;

import rx.Subscriber;

/**
 * Subscriber that discards both values and errors.
 */
public final class EmptySubscriber extends Subscriber<Object> {
    final LoseEndPresenter presenter;

    public EmptySubscriber(LoseEndPresenter loader) {
        this.presenter = loader;
    }

    @Override
    public final void onNext(Object data) {
    }

    @Override
    public final void onError(Throwable e) {
    }

    @Override
    public final void onCompleted() {
    }
}
