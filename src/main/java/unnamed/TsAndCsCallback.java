package unnamed;

import rx.functions.Action1;

public final class TsAndCsCallback implements Action1 {

    final TsAndCsPresenter presenter;
    final boolean accepted;

    public TsAndCsCallback(TsAndCsPresenter presenter, boolean accepted) {
        this.presenter = presenter;
        this.accepted = accepted;
    }

    /**
     * A true input wins over accepted; every branch passes the negation of prefs.isWhatsNew().
     */
    @Override public void call(Object next) {
        if ((Boolean) next) {
            presenter.view.showDeclined(!presenter.prefs.isWhatsNew());
        } else if (accepted) {
            presenter.view.showAccepted(!presenter.prefs.isWhatsNew());
        } else {
            presenter.view.showNext(!presenter.prefs.isWhatsNew());
        }
    }
}
