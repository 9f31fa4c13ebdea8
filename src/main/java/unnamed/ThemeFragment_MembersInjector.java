/*
 * Fills the injectable fields of a ThemeFragment for Dagger. The MvpFragment superclass injector
 * for ClaimPresenter runs first, then the fragment's presenter field receives a ClaimPresenter
 * from presenterProvider. Instances come only from create, because the constructor is private.
 */
package unnamed;

import com.renralin.nsi.prizechecker.presentation.other.ui.ThemeFragment;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ThemeFragment_MembersInjector implements MembersInjector<ThemeFragment> {
    private final MembersInjector<MvpFragment<ClaimPresenter>> membersInjector;
    private final Provider<ClaimPresenter> presenterProvider;

    @Override
    public final void injectMembers(ThemeFragment instance) {
        // A null target fails with NullPointerException before any injection happens.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            this.membersInjector.injectMembers(instance);
            // Each call asks the provider for a presenter, after the superclass members are set.
            instance.presenter = this.presenterProvider.get();
        }
    }

    private ThemeFragment_MembersInjector(MembersInjector<MvpFragment<ClaimPresenter>> membersInjector, Provider<ClaimPresenter> presenterProvider) {
        assert membersInjector != null;

        this.membersInjector = membersInjector;
        assert presenterProvider != null;

        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<ThemeFragment> create(MembersInjector<MvpFragment<ClaimPresenter>> membersInjector, Provider<ClaimPresenter> presenterProvider) {
        return new ThemeFragment_MembersInjector(membersInjector, presenterProvider);
    }
}
