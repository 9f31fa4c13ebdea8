/*
 * Passes the lock check's Boolean to routeAfterAccess, and on error routes as if the flag were
 * false.
 */
package unnamed;

import rx.Subscriber;

final class RouteSubscriber extends Subscriber<Boolean> {

    final FirstAccessPresenter presenter;

    RouteSubscriber(FirstAccessPresenter presenter) {
        this.presenter = presenter;
    }

    @Override public void onNext(Boolean unlockFlag) {
        presenter.routeAfterAccess(unlockFlag);
    }

    @Override public void onError(Throwable throwable) {
        presenter.routeAfterAccess(false);
    }

    @Override public void onCompleted() {
    }
}
