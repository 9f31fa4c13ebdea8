package unnamed;

import android.support.v4.app.Fragment;

public class BaseSupportFragment extends Fragment {

    public final ApplicationComponent getAppComponent() {
        // Works only when getActivity() returns a BaseActivity; any other type fails the cast.
        return ((BaseActivity) getActivity()).getAppComponent();
    }

    public final boolean isFragmentReady() {
        return getActivity() != null && !isDetached() && getView() != null;
    }
}
