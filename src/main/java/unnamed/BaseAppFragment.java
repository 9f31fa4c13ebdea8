package unnamed;

import android.support.v7.app.AppCompatDialogFragment;

public class BaseAppFragment extends AppCompatDialogFragment {

    public final ApplicationComponent getAppComponent() {
        // Works only when f_() returns a BaseActivity; any other type fails the cast.
        return ((BaseActivity) f_()).getAppComponent();
    }
}
