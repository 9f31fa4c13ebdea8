/*
 * Action that picks which TsAndCsView result to show from a Boolean input and from the newUser
 * flag given at construction.
 */
package unnamed;

import rx.functions.Action1;

public final class TsAndCsCallback implements Action1 {

    final TsAndCsPresenter presenter;
    final boolean newUser;

    public TsAndCsCallback(TsAndCsPresenter presenter, boolean newUser) {
        this.presenter = presenter;
        this.newUser = newUser;
    }

    /**
     * A true input wins over newUser; every branch passes the negation of prefs.isWhatsNew().
     */
    @Override public void call(Object next) {
        // Example: input false, newUser true and isWhatsNew() false call showAccepted(true).
        if ((Boolean) next) {
            presenter.view.showDeclined(!presenter.prefs.isWhatsNew());
        } else if (newUser) {
            presenter.view.showAccepted(!presenter.prefs.isWhatsNew());
        } else {
            presenter.view.showNext(!presenter.prefs.isWhatsNew());
        }
    }
}
