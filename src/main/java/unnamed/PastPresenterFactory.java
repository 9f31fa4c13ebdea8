package unnamed;

import dagger.MembersInjector;
import dagger.internal.Factory;

/**
 * Dagger factory for PastPresenter. Each get() call constructs a presenter with no arguments, then
 * runs the members injector on it before returning it. create wraps the injector.
 */
public final class PastPresenterFactory implements Factory<PastPresenter> {
    private final MembersInjector<PastPresenter> membersInjector;

    private PastPresenterFactory(MembersInjector<PastPresenter> membersInjector) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    @Override
    public final PastPresenter get() {
        PastPresenter instance = new PastPresenter();
        // Members injection must follow construction, because it works on an existing instance.
        this.membersInjector.injectMembers(instance);
        return instance;
    }

    public static Factory<PastPresenter> create(MembersInjector<PastPresenter> membersInjector) {
        return new PastPresenterFactory(membersInjector);
    }
}
