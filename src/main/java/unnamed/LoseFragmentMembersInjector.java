/*
 * Injects a LoseFragment: the MvpFragment<LosePresenter> injector fills the base fragment's
 * members first, then presenter is assigned from the provider; the private constructor leaves
 * create as the only way to build one.
 */
package unnamed;

import com.renralin.nsi.prizechecker.presentation.experience.lose.ui.LoseFragment;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoseFragmentMembersInjector implements MembersInjector<LoseFragment> {
    private final MembersInjector<MvpFragment<LosePresenter>> membersInjector;
    private final Provider<LosePresenter>                     presenterProvider;

    private LoseFragmentMembersInjector(
            MembersInjector<MvpFragment<LosePresenter>> membersInjector,
            Provider<LosePresenter> presenterProvider) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    @Override
    public final void injectMembers(LoseFragment instance) {
        if (instance == null) {
            // Rejects null before any injection starts.
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        membersInjector.injectMembers(instance);
        // A new provider call per injected fragment, made after the base members are set.
        instance.presenter = presenterProvider.get();
    }

    public static MembersInjector<LoseFragment> create(
            MembersInjector<MvpFragment<LosePresenter>> membersInjector,
            Provider<LosePresenter> presenterProvider) {
        return new LoseFragmentMembersInjector(membersInjector, presenterProvider);
    }
}
