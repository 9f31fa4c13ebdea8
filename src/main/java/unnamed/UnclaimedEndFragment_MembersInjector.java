/*
 * Dagger members injector for UnclaimedEndFragment. It runs the injector for the
 * MvpFragment<UnclaimedEndPresenter> base first, then assigns an UnclaimedEndPresenter from
 * presenterProvider to the fragment's presenter field. It only fills fields on an existing
 * fragment.
 */
package unnamed;

import com.renralin.nsi.prizechecker.presentation.unclaimed.ui.UnclaimedEndFragment;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UnclaimedEndFragment_MembersInjector implements MembersInjector<UnclaimedEndFragment> {
    private final MembersInjector<MvpFragment<UnclaimedEndPresenter>> membersInjector;
    private final Provider<UnclaimedEndPresenter> presenterProvider;

    private UnclaimedEndFragment_MembersInjector(MembersInjector<MvpFragment<UnclaimedEndPresenter>> membersInjector, Provider<UnclaimedEndPresenter> presenterProvider) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    @Override
    public final void injectMembers(UnclaimedEndFragment instance) {
        // A null fragment is rejected before any injection starts.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        this.membersInjector.injectMembers(instance);
        // Runs last, so the presenter from presenterProvider replaces any value the base injector
        // may have set.
        instance.presenter = this.presenterProvider.get();
    }

    public static MembersInjector<UnclaimedEndFragment> create(MembersInjector<MvpFragment<UnclaimedEndPresenter>> membersInjector, Provider<UnclaimedEndPresenter> presenterProvider) {
        return new UnclaimedEndFragment_MembersInjector(membersInjector, presenterProvider);
    }
}
