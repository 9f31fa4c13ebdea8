/*
 * Instances come only from the static create method, since the constructor is private; one
 * injector can serve many fragments, and each injectMembers call asks the provider for a presenter
 * again.
 */
package unnamed;

import com.renralin.nsi.prizechecker.presentation.experience.lose.ui.LoseEndFragment;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects a LoseEndFragment: the MvpFragment members first, then a new LoseEndPresenter from the
 * provider.
 */
public final class LoseEndFragmentMembersInjector implements MembersInjector<LoseEndFragment> {
    private final MembersInjector<MvpFragment<LoseEndPresenter>> membersInjector;
    private final Provider<LoseEndPresenter>                     presenterProvider;

    private LoseEndFragmentMembersInjector(
            MembersInjector<MvpFragment<LoseEndPresenter>> membersInjector,
            Provider<LoseEndPresenter> presenterProvider) {
        // Both asserts run only with assertions enabled; without them a null injector or provider
        // fails at the first injectMembers call.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    @Override
    public final void injectMembers(LoseEndFragment instance) {
        // A null fragment throws NullPointerException before the base injector is touched.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        membersInjector.injectMembers(instance);
        instance.presenter = presenterProvider.get();
    }

    public static MembersInjector<LoseEndFragment> create(
            MembersInjector<MvpFragment<LoseEndPresenter>> membersInjector,
            Provider<LoseEndPresenter> presenterProvider) {
        return new LoseEndFragmentMembersInjector(membersInjector, presenterProvider);
    }
}
