package unnamed;

public class BaseAppFragment extends gq {

    public final ApplicationComponent getAppComponent() {
        // Works only when f_() returns a BaseActivity; any other type fails the cast.
        return ((BaseActivity) f_()).getAppComponent();
    }
}
