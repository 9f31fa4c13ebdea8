/*
 * Fills the injectable fields of a ManageFragment for Dagger. injectMembers runs the MvpFragment
 * superclass injector first, then assigns a ContactListPresenter from the provider to the
 * fragment's presenter field. Instances come only from create, because the constructor is private.
 */
package unnamed;

import com.renralin.nsi.prizechecker.presentation.manage.ui.ManageFragment;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ManageFragment_MembersInjector implements MembersInjector<ManageFragment> {
    private final MembersInjector<MvpFragment<ContactListPresenter>> membersInjector;
    private final Provider<ContactListPresenter> provider;

    @Override
    public final void injectMembers(ManageFragment instance) {
        // A null target fails with NullPointerException before any injection happens.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            this.membersInjector.injectMembers(instance);
            // Each call asks the provider for a presenter, after the superclass members are set.
            instance.presenter = this.provider.get();
        }
    }

    private ManageFragment_MembersInjector(MembersInjector<MvpFragment<ContactListPresenter>> membersInjector, Provider<ContactListPresenter> provider) {
        assert membersInjector != null;

        this.membersInjector = membersInjector;
        assert provider != null;

        this.provider = provider;
    }

    public static MembersInjector<ManageFragment> create(MembersInjector<MvpFragment<ContactListPresenter>> membersInjector, Provider<ContactListPresenter> provider) {
        return new ManageFragment_MembersInjector(membersInjector, provider);
    }
}
