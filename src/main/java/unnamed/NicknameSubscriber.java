/*
 * Handles the result of the duplicate-number lookup and either reports an error or saves the
 * holder number. A save runs repository.save, then SaveFunc, then ContinueAction on success, with
 * SaveSubscriber getting the outcome on the main thread.
 */
package unnamed;

import android.text.TextUtils;

import rx.schedulers.Schedulers;
import rx.android.schedulers.AndroidSchedulers;
import rx.Subscriber;

final class NicknameSubscriber extends Subscriber<Boolean> {

    final HolderNumberPresenter presenter;
    final boolean withNickname;
    final String nickname;
    final String number;

    NicknameSubscriber(HolderNumberPresenter presenter, boolean withNickname, String nickname, String number) {
        this.presenter    = presenter;
        this.withNickname = withNickname;
        this.nickname     = nickname;
        this.number       = number;
    }

    @Override public void onNext(final Boolean numberStored) {
        // True means a row with this number already exists.
        if (numberStored) {
            presenter.view.hideLoading();
            presenter.view.showError("SAME_NUMBER_ERROR");
        } else if (withNickname && !TextUtils.isEmpty(nickname.trim())
                && InputValidator.isAllowedText(nickname) || !withNickname) {
            HolderNumber holderNumber = new HolderNumber(number, nickname, withNickname);
            presenter.disposables.add(presenter.repository.save(holderNumber)
                    .flatMap(new SaveFunc(presenter, withNickname))
                    .doOnSuccess(new ContinueAction(presenter))
                    .subscribeOn(Schedulers.computation())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new SaveSubscriber(presenter)));
        } else if (!TextUtils.isEmpty(nickname.trim()) && !InputValidator.isAllowedText(nickname)) {
            presenter.view.hideLoading();
            presenter.view.showNicknameEmpty();
            presenter.view.showNicknameError("BAD_NICKNAME_ERROR");
        } else if (TextUtils.isEmpty(nickname.trim())) {
            presenter.view.hideLoading();
            presenter.view.showNicknameEmpty();
        }
    }

    @Override public void onError(Throwable throwable) {
        presenter.view.hideLoading();
        presenter.view.showError("BAD_NUMBER_ERROR");
    }

    @Override public void onCompleted() {
    }
}
