package unnamed;

import android.os.Bundle;
import android.view.View;

/**
 * Fragment which creates a {@link BasePresenter}, attaches itself to it as a {@link LoadingView} and can show a
 * loading dialog.
 */
public abstract class MvpFragment<T extends BasePresenter> extends BaseSupportFragment implements LoadingView {


    /**
     * Presenter for the fragment.
     */
    public T presenter;


    /**
     * Loading dialog to show load.
     */
    private LoadingDialog loadingDialog;


    /**
     * Creates presenter instance for {@code this}.
     *
     * @return presenter instance for {@code this}.
     */
    public abstract T createPresenter();


    /**
     * Builds the presenter each time a view is created, so a recreated view gets a fresh one. It
     * attaches to this view before the attachView hook runs, so subclasses always receive an
     * attached presenter.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        presenter = createPresenter();
        presenter.attachView(this);
        attachView(presenter);
    }


    /**
     * Hook that runs after the presenter is attached to this view. The default does nothing.
     */
    public void attachView(T presenter) {
        //left empty intentionally.
    }

    /**
     * presenter must already be set, which only onViewCreated does; otherwise detachView throws
     * NullPointerException.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        presenter.detachView();
        hideLoading();
    }


    @Override
    public final void showLoading() {
        // At most one dialog is shown at a time; further calls do nothing until hideLoading clears
        // the field.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(getContext());
            loadingDialog.show();
        }
    }

    @Override
    public final void hideLoading() {
        // Safe to call repeatedly. Clearing the field lets the next showLoading create a new
        // dialog.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }
}
