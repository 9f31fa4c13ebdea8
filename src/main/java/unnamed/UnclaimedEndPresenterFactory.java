package unnamed;

import dagger.MembersInjector;
import dagger.internal.Factory;

/**
 * Dagger factory for UnclaimedEndPresenter. Each get() call creates a presenter with no arguments,
 * then runs the members injector so repository is set before the presenter is returned. create is
 * the public constructor.
 */
public final class UnclaimedEndPresenterFactory implements Factory<UnclaimedEndPresenter> {
    private final MembersInjector<UnclaimedEndPresenter> membersInjector;

    private UnclaimedEndPresenterFactory(MembersInjector<UnclaimedEndPresenter> membersInjector) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    @Override
    public final UnclaimedEndPresenter get() {
        UnclaimedEndPresenter instance = new UnclaimedEndPresenter();
        // If this step were skipped, repository would stay null.
        this.membersInjector.injectMembers(instance);
        return instance;
    }

    public static Factory<UnclaimedEndPresenter> create(MembersInjector<UnclaimedEndPresenter> membersInjector) {
        return new UnclaimedEndPresenterFactory(membersInjector);
    }
}
