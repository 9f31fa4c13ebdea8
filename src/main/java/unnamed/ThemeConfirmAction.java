package unnamed;

import rx.functions.Action1;

/**
 * Theme fragment confirmation Rx {@link Action1}
 */

public final class ThemeConfirmAction implements Action1<Boolean> {

    final OtherPresenter presenter;

    public ThemeConfirmAction(OtherPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * Only true shows the confirmation; false is ignored.
     */
    @Override
    public void call(Boolean confirmed) {
        //show confirmation animation
        if (confirmed) {
            presenter.view.showConfirmation();
        }
    }
}
