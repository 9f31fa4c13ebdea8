package unnamed;

import rx.functions.Action1;

final class ContinueAction implements Action1 {

    final HolderNumberPresenter presenter;

    ContinueAction(HolderNumberPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * Input must be a Boolean; only true resets attempts.
     */
    @Override public void call(Object canResetAttempts) {
        if ((Boolean) canResetAttempts) {
            presenter.useCase.resetAttempts();
        }
    }
}
