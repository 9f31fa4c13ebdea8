/*
 * Receives the number validation result and, for a valid number, looks up whether that number is
 * already stored, passing the answer to NicknameSubscriber on the main thread. An invalid number
 * or an error shows BAD_NUMBER_ERROR, and onNext does nothing while presenter.view is null.
 */
package unnamed;

import android.text.TextUtils;

import com.raizlabs.android.dbflow.sql.language.SQLite;

import rx.Single;
import rx.schedulers.Schedulers;
import rx.android.schedulers.AndroidSchedulers;
import rx.Subscriber;

public final class NumberSubscriber extends Subscriber<Boolean> {

    final HolderNumberPresenter presenter;
    final String number;
    final boolean withNickname;
    final String nickname;

    public NumberSubscriber(HolderNumberPresenter presenter, String number, boolean withNickname, String nickname) {
        this.presenter    = presenter;
        this.number       = number;
        this.withNickname = withNickname;
        this.nickname     = nickname;
    }

    @Override public void onNext(Boolean valid) {
        if (presenter.view != null) {
            if (valid) {
                if (presenter.view != null) {
                    // Single.just takes a value that is already computed, so the count query runs
                    // right here on the calling thread; subscribeOn only moves the delivery of
                    // that Boolean.
                    presenter.disposables.add(Single.just(SQLite.selectCountOf().from(HolderNumber.class)
                            .where(HolderNumberColumns.numberColumn.is(number)).hasData())
                            .subscribeOn(Schedulers.computation())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new NicknameSubscriber(presenter, withNickname, nickname, number)));
                }
            } else {
                presenter.view.hideLoading();
                presenter.view.showError("BAD_NUMBER_ERROR");
                // With an invalid number, a non-blank nickname still gets feedback: rejected text
                // shows the nickname error and accepted text calls showSuccess. A blank nickname,
                // or withNickname false, adds nothing.
                if (withNickname && !TextUtils.isEmpty(nickname.trim()) && !InputValidator.isAllowedText(nickname)) {
                    presenter.view.showNicknameError("BAD_NICKNAME_ERROR");
                } else if (withNickname && !TextUtils.isEmpty(nickname.trim()) && InputValidator.isAllowedText(nickname)) {
                    presenter.view.showSuccess();
                }
            }
        }
    }

    @Override public void onError(Throwable throwable) {
        if (presenter.view != null) {
            presenter.view.hideLoading();
            presenter.view.showError("BAD_NUMBER_ERROR");
        }
    }

    @Override public void onCompleted() {
    }
}
