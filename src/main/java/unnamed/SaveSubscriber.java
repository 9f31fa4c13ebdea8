/*
 * Final subscriber of the save chain: it hides loading and shows the combined Boolean, or maps a
 * failure to an error key. Both paths do nothing while presenter.view is null.
 */
package unnamed;

import android.database.sqlite.SQLiteConstraintException;
import rx.Subscriber;

final class SaveSubscriber extends Subscriber<Boolean> {

    final HolderNumberPresenter presenter;

    SaveSubscriber(HolderNumberPresenter presenter) {
        this.presenter = presenter;
    }

    @Override public void onNext(Boolean saved) {
        if (presenter.view != null) {
            presenter.view.hideLoading();
            presenter.view.showSaved(saved);
        }
    }

    @Override public void onError(Throwable exception) {
        if (presenter.view != null) {
            presenter.view.hideLoading();
            // A constraint failure is matched by the column key in its message, checking the
            // number column first, so a message that names both columns reports SAME_NUMBER_ERROR;
            // any other failure becomes BAD_NUMBER_ERROR.
            if (exception instanceof SQLiteConstraintException) {
                SQLiteConstraintException cause = (SQLiteConstraintException) exception;
                if (cause.getMessage().contains(HolderNumberColumns.numberColumn.getContainerKey())) {
                    presenter.view.showError("SAME_NUMBER_ERROR");
                } else if (cause.getMessage().contains(HolderNumberColumns.nicknameColumn.getContainerKey())) {
                    presenter.view.showNicknameError("SAME_NICKNAME_ERROR");
                } else {
                    presenter.view.showError("BAD_NUMBER_ERROR");
                }
            } else {
                presenter.view.showError("BAD_NUMBER_ERROR");
            }
        }
    }

    @Override public void onCompleted() {
    }
}
