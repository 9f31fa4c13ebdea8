/*
 * Static empty-state fragment for unclaimed results. newInstance gives it an empty argument
 * Bundle. onCreateView inflates fragment_no_unclaimed, binds ButterKnife and returns the view.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.renralin.nsiPrizechecker.R;

import butterknife.ButterKnife;

public class NoUnclaimedFragment extends BaseSupportFragment {
    public static final String TAG = NoUnclaimedFragment.class.getSimpleName();

    public static NoUnclaimedFragment newInstance() {
        Bundle args = new Bundle();
        NoUnclaimedFragment fragment = new NoUnclaimedFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is not attached to container here; the fragment manager attaches the returned
        // view.
        View rootView = inflater.inflate(R.layout.fragment_no_unclaimed, container, false);
        ButterKnife.bind(this, rootView);
        return rootView;
    }
}
