/*
 * Dagger members injector for LoadUnclaimedFragment. It runs the injector for the
 * MvpFragment<UnclaimedPresenter> base first, then assigns an UnclaimedPresenter from
 * presenterProvider to the fragment's presenter field. It works on an existing fragment and never
 * creates one.
 */
package unnamed;

import com.renralin.nsi.prizechecker.presentation.unclaimed.ui.LoadUnclaimedFragment;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoadUnclaimedFragment_MembersInjector implements MembersInjector<LoadUnclaimedFragment> {
    private final MembersInjector<MvpFragment<UnclaimedPresenter>> membersInjector;
    private final Provider<UnclaimedPresenter> presenterProvider;

    private LoadUnclaimedFragment_MembersInjector(MembersInjector<MvpFragment<UnclaimedPresenter>> membersInjector, Provider<UnclaimedPresenter> presenterProvider) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    @Override
    public final void injectMembers(LoadUnclaimedFragment instance) {
        // A null fragment throws before the base injector is called.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        this.membersInjector.injectMembers(instance);
        // Set last, so this provider's presenter is the one the fragment keeps, even if the base
        // injector set the field.
        instance.presenter = this.presenterProvider.get();
    }

    public static MembersInjector<LoadUnclaimedFragment> create(MembersInjector<MvpFragment<UnclaimedPresenter>> membersInjector, Provider<UnclaimedPresenter> presenterProvider) {
        return new LoadUnclaimedFragment_MembersInjector(membersInjector, presenterProvider);
    }
}
