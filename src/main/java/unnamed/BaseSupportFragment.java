package unnamed;

import android.support.v4.app.Fragment;

public class BaseSupportFragment extends Fragment {

    public final ApplicationComponent getAppComponent() {
        // Works only when f_() returns a BaseActivity; any other type fails the cast.
        return ((BaseActivity) f_()).getAppComponent();
    }

    public final boolean isFragmentReady() {
        return f_() != null && !K && S != null;
    }
}
