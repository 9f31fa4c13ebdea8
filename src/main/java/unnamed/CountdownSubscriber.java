/*
 * Reacts to each countdown emission by telling the presenter's view to show one result or several;
 * completion and errors are ignored.
 */
package unnamed;

import rx.Subscriber;

public final class CountdownSubscriber extends Subscriber<CountdownPresenter.CountdownDetails> {
    final CountdownPresenter presenter;

    public CountdownSubscriber(CountdownPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onNext(CountdownPresenter.CountdownDetails data) {
        if (presenter.view != null) {
            // The emitted details are not read and only results.size() decides: exactly one gives
            // showSingle, zero or more than one gives showMultiple.
            if (presenter.results.size() == 1) {
                presenter.view.showSingle();
            } else {
                presenter.view.showMultiple();
            }
        }
    }

    @Override
    public final void onCompleted() {
    }

    @Override
    public final void onError(Throwable e) {
    }
}
