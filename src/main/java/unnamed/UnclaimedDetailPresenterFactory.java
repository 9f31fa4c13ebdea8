package unnamed;

import dagger.MembersInjector;
import dagger.internal.Factory;

/**
 * Dagger factory for UnclaimedDetailPresenter. Each get() call creates a presenter with its
 * no-argument constructor and runs the members injector on it before returning it. The private
 * constructor keeps the injector, and create is the public entry point.
 */
public final class UnclaimedDetailPresenterFactory implements Factory<UnclaimedDetailPresenter> {
    private final MembersInjector<UnclaimedDetailPresenter> membersInjector;

    private UnclaimedDetailPresenterFactory(MembersInjector<UnclaimedDetailPresenter> membersInjector) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    @Override
    public final UnclaimedDetailPresenter get() {
        UnclaimedDetailPresenter instance = new UnclaimedDetailPresenter();
        // Injection must run on the constructed instance before it is handed out.
        this.membersInjector.injectMembers(instance);
        return instance;
    }

    public static Factory<UnclaimedDetailPresenter> create(MembersInjector<UnclaimedDetailPresenter> membersInjector) {
        return new UnclaimedDetailPresenterFactory(membersInjector);
    }
}
