/*
 * Dagger members injector for LoadPreviousFragment. It first delegates to the injector for the
 * MvpFragment<LastSixMonthPresenter> base, then sets the fragment's presenter from
 * presenterProvider. The fragment must already exist; this class only fills fields on an existing
 * instance.
 */
package unnamed;

import com.renralin.nsi.prizechecker.presentation.previous.ui.LoadPreviousFragment;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoadPreviousFragment_MembersInjector implements MembersInjector<LoadPreviousFragment> {
    private final MembersInjector<MvpFragment<LastSixMonthPresenter>> membersInjector;
    private final Provider<LastSixMonthPresenter> presenterProvider;

    private LoadPreviousFragment_MembersInjector(MembersInjector<MvpFragment<LastSixMonthPresenter>> membersInjector, Provider<LastSixMonthPresenter> presenterProvider) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    @Override
    public final void injectMembers(LoadPreviousFragment instance) {
        // Rejects a null fragment before either injector is used.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        this.membersInjector.injectMembers(instance);
        // Runs after base injection, so any presenter the base injector assigned is replaced here.
        instance.presenter = this.presenterProvider.get();
    }

    public static MembersInjector<LoadPreviousFragment> create(MembersInjector<MvpFragment<LastSixMonthPresenter>> membersInjector, Provider<LastSixMonthPresenter> presenterProvider) {
        return new LoadPreviousFragment_MembersInjector(membersInjector, presenterProvider);
    }
}
