/*
 * Fragment counterpart of the presenter activity: the presenter follows the view lifecycle rather
 * than the fragment's. At most one loading dialog is shown, on the fragment's context.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

public abstract class BasePresenterFragment<T extends BasePresenter> extends BaseAppFragment
        implements LoadingView {
    protected T presenter;
    private LoadingDialog loadingDialog;

    @Override public void onViewCreated(View view, Bundle savedInstanceState) {
        // The presenter is created and attached each time onViewCreated is called; onDestroyView detaches it.
        super.onViewCreated(view, savedInstanceState);
        presenter = createPresenter();
        presenter.attachView(this);
    }

    @Override public void onDestroyView() {
        super.onDestroyView();
        // Detaching clears the presenter's subscriptions and view before the loading dialog is
        // dismissed.
        presenter.detachView();
        hideLoading();
    }

    @Override public void showLoading() {
        if (loadingDialog == null) {
            // Uses getContext(), so showLoading needs the fragment attached.
            loadingDialog = new LoadingDialog(getContext());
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
