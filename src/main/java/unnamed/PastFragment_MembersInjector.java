/*
 * Dagger members injector for PastFragment. It first runs the injector for the
 * MvpFragment<PastPresenter> base, then stores a PastPresenter from presenterProvider in the
 * fragment's presenter field. It only fills fields on an existing fragment.
 */
package unnamed;

import com.renralin.nsi.prizechecker.presentation.previous.ui.PastFragment;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PastFragment_MembersInjector implements MembersInjector<PastFragment> {
    private final MembersInjector<MvpFragment<PastPresenter>> membersInjector;
    private final Provider<PastPresenter> presenterProvider;

    private PastFragment_MembersInjector(MembersInjector<MvpFragment<PastPresenter>> membersInjector, Provider<PastPresenter> presenterProvider) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    @Override
    public final void injectMembers(PastFragment instance) {
        // Fails fast on a null fragment.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        this.membersInjector.injectMembers(instance);
        // Assigned after the base injection, so this value wins over anything set earlier.
        instance.presenter = this.presenterProvider.get();
    }

    public static MembersInjector<PastFragment> create(MembersInjector<MvpFragment<PastPresenter>> membersInjector, Provider<PastPresenter> presenterProvider) {
        return new PastFragment_MembersInjector(membersInjector, presenterProvider);
    }
}
