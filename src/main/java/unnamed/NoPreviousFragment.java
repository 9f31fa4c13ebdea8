/*
 * Static empty-state fragment. newInstance attaches an empty argument Bundle. onCreateView
 * inflates fragment_no_previous, binds ButterKnife views to it and returns it.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.renralin.nsiPrizechecker.R;

import butterknife.ButterKnife;

public class NoPreviousFragment extends BaseSupportFragment {
    public static final String TAG = NoPreviousFragment.class.getSimpleName();

    public static NoPreviousFragment newInstance() {
        Bundle args = new Bundle();
        NoPreviousFragment fragment = new NoPreviousFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view itself;
        // passing true would attach it twice.
        View rootView = inflater.inflate(R.layout.fragment_no_previous, container, false);
        ButterKnife.bind(this, rootView);
        return rootView;
    }
}
