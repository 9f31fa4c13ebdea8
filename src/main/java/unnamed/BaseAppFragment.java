package unnamed;

import android.support.v7.app.AppCompatDialogFragment;

public class BaseAppFragment extends AppCompatDialogFragment {

    public final ApplicationComponent getAppComponent() {
        // Works only when getActivity() returns a BaseActivity; any other type fails the cast.
        return ((BaseActivity) getActivity()).getAppComponent();
    }
}
