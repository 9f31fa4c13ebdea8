/*
 * Fragment that shows the fragment_winning layout and supplies an injected DataPresenter to its
 * MvpFragment base through createPresenter.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import javax.inject.Inject;

public class WinningFragment extends MvpFragment<DataPresenter> implements DataView {

    public static final String TAG = WinningFragment.class.getSimpleName();
    @Inject protected DataPresenter presenter;

    /**
     * Returns the injected field as it is, so the result is null if called before onCreate runs
     * injection.
     */
    @Override public final DataPresenter createPresenter() { return presenter; }
    /**
     * Injection comes before super.onCreate, so presenter is already set if the base class calls
     * createPresenter() there.
     */
    @Override public final void onCreate(Bundle bundle) { getAppComponent().inject(this); super.onCreate(bundle); }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false, so the view is returned for the fragment to add; ButterKnife then
        // binds the annotated views.
        View view = inflater.inflate(com.renralin.nsiPrizechecker.R.layout.fragment_winning, container, false);
        ButterKnife.bind(this, view);
        return view;
    }
}
