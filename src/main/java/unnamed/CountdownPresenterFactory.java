/*
 * Builds CountdownPresenter instances for Dagger: get() calls the no-argument constructor and then
 * hands the new object to the members injector, so each call returns a fresh presenter.
 */
package unnamed;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class CountdownPresenterFactory implements Factory<CountdownPresenter> {
    private final MembersInjector<CountdownPresenter> membersInjector;

    private CountdownPresenterFactory(MembersInjector<CountdownPresenter> membersInjector) {
        // The assert is checked only when assertions are enabled; without them a null injector is
        // stored and fails at the first get().
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    @Override
    public final CountdownPresenter get() {
        CountdownPresenter instance = new CountdownPresenter();
        membersInjector.injectMembers(instance);
        return instance;
    }

    public static Factory<CountdownPresenter> create(MembersInjector<CountdownPresenter> membersInjector) {
        return new CountdownPresenterFactory(membersInjector);
    }
}
