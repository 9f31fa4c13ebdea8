/*
 * Fills the injectable fields of an OtherFragment for Dagger. The MvpFragment superclass injector
 * runs first, then the fragment's presenter field receives an OtherPresenter from the provider.
 * Instances come only from create, because the constructor is private.
 */
package unnamed;

import com.renralin.nsi.prizechecker.presentation.other.ui.OtherFragment;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OtherFragment_MembersInjector implements MembersInjector<OtherFragment> {
    private final MembersInjector<MvpFragment<OtherPresenter>> membersInjector;
    private final Provider<OtherPresenter> provider;

    @Override
    public final void injectMembers(OtherFragment instance) {
        // A null target fails with NullPointerException before any injection happens.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            this.membersInjector.injectMembers(instance);
            // Each call asks the provider again, after the superclass members are set.
            instance.presenter = this.provider.get();
        }
    }

    private OtherFragment_MembersInjector(MembersInjector<MvpFragment<OtherPresenter>> membersInjector, Provider<OtherPresenter> provider) {
        assert membersInjector != null;

        this.membersInjector = membersInjector;
        assert provider != null;

        this.provider = provider;
    }

    public static MembersInjector<OtherFragment> create(MembersInjector<MvpFragment<OtherPresenter>> membersInjector, Provider<OtherPresenter> provider) {
        return new OtherFragment_MembersInjector(membersInjector, provider);
    }
}
