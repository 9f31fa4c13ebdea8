/*
 * Delivers a loaded Fact to the LoseEndPresenter and shows its first child; completion and errors
 * are ignored.
 */
package unnamed;

import com.renralin.nsi.prizechecker.data.entities.Fact;
import rx.Subscriber;

public final class FactSubscriber extends Subscriber<Fact> {
    final LoseEndPresenter presenter;

    public FactSubscriber(LoseEndPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onNext(Fact data) {
        // With no view attached the fact is dropped and the presenter's fact and index stay
        // unchanged.
        if (presenter.view != null) {
            presenter.fact = data;
            // index restarts at 0 to match the child shown next; getChildren() must hold at least
            // one entry for get(0).
            presenter.index = 0;
            presenter.view.showResult(presenter.fact.getTitle(), presenter.fact
                    .getDescription(), presenter.fact.getChildren()
                    .get(0).getContent(), false);
        }
    }

    @Override
    public final void onCompleted() {
    }

    @Override
    public final void onError(Throwable e) {
    }
}
