/*
 * Supplies LosePresenter for Dagger: get() creates a new presenter with the empty constructor,
 * then runs the members injector on it before returning it.
 */
package unnamed;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class LosePresenterFactory implements Factory<LosePresenter> {
    private final MembersInjector<LosePresenter> membersInjector;

    private LosePresenterFactory(MembersInjector<LosePresenter> membersInjector) {
        // Checked only when assertions are enabled.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    @Override
    public final LosePresenter get() {
        LosePresenter instance = new LosePresenter();
        membersInjector.injectMembers(instance);
        return instance;
    }

    public static Factory<LosePresenter> create(MembersInjector<LosePresenter> membersInjector) {
        return new LosePresenterFactory(membersInjector);
    }
}
