/*
 * On each LoseDetails item, shows the lose content through the presenter's view, which is read
 * without a null check; completion and errors are ignored.
 */
package unnamed;

import rx.Subscriber;

public final class LoseSubscriber extends Subscriber<LosePresenter.LoseDetails> {
    final LosePresenter presenter;

    public LoseSubscriber(LosePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onNext(LosePresenter.LoseDetails data) {
        presenter.view.showContent();
    }

    @Override
    public final void onCompleted() {
    }

    @Override
    public final void onError(Throwable e) {
    }
}
