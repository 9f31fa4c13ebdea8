/*
 * Dagger members injector for UnclaimedFragment. It first delegates to the injector for the
 * MvpFragment<UnclaimedDetailPresenter> base, then assigns an UnclaimedDetailPresenter from
 * presenterProvider to the fragment's presenter field. It works only on an existing fragment.
 */
package unnamed;

import com.renralin.nsi.prizechecker.presentation.unclaimed.ui.UnclaimedFragment;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UnclaimedFragment_MembersInjector implements MembersInjector<UnclaimedFragment> {
    private final MembersInjector<MvpFragment<UnclaimedDetailPresenter>> membersInjector;
    private final Provider<UnclaimedDetailPresenter> presenterProvider;

    private UnclaimedFragment_MembersInjector(MembersInjector<MvpFragment<UnclaimedDetailPresenter>> membersInjector, Provider<UnclaimedDetailPresenter> presenterProvider) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    @Override
    public final void injectMembers(UnclaimedFragment instance) {
        // Fails fast on a null fragment.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        this.membersInjector.injectMembers(instance);
        // Set after base injection, so this provider's presenter is the one kept.
        instance.presenter = this.presenterProvider.get();
    }

    public static MembersInjector<UnclaimedFragment> create(MembersInjector<MvpFragment<UnclaimedDetailPresenter>> membersInjector, Provider<UnclaimedDetailPresenter> presenterProvider) {
        return new UnclaimedFragment_MembersInjector(membersInjector, presenterProvider);
    }
}
