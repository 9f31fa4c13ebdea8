/*
 * Subscriber that discards everything: onNext, onError and onCompleted all do nothing, so any
 * items or failures of the stream it is attached to are dropped silently.
 */
package unnamed;

import rx.Subscriber;

public final class EmptySubscriber extends Subscriber<Object> {
    final LoseEndPresenter presenter;

    public EmptySubscriber(LoseEndPresenter presenter) {
        this.presenter = presenter;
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
