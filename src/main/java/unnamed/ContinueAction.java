package unnamed;

import rx.functions.Action1;

final class ContinueAction implements Action1 {

    final HolderNumberPresenter presenter;

    ContinueAction(HolderNumberPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * Input must be a Boolean; only true marks PIN setup as asked.
     */
    @Override public void call(Object askPinSetup) {
        if ((Boolean) askPinSetup) {
            presenter.useCase.markPinSetupAsked();
        }
    }
}
