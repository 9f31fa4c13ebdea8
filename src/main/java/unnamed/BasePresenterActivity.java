/*
 * Activity base that pairs each screen with a presenter created and attached as its view right
 * after BaseActivity's onCreate. In onDestroy any loading dialog is dismissed before the presenter
 * is detached.
 */
package unnamed;

import android.os.Bundle;

public abstract class BasePresenterActivity<T extends BasePresenter> extends BaseActivity
        implements LoadingView {
    protected T presenter;
    private LoadingDialog loadingDialog;

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = createPresenter();
        presenter.attachView(this);
    }

    @Override public void onDestroy() {
        hideLoading();
        presenter.detachView();
        super.onDestroy();
    }

    @Override public void showLoading() {
        // At most one dialog exists; a second showLoading while it is up does nothing.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
            loadingDialog.show();
        }
    }

    @Override public void hideLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }

    public abstract T createPresenter();
}
