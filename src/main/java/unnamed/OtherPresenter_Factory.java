/*
 * Builds OtherPresenter for Dagger. get constructs a new presenter with a BiometricPinManager from
 * the provider, then runs the members injector on it before returning, so each call yields a new
 * instance. The factory itself is obtained only through create.
 */
package unnamed;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class OtherPresenter_Factory implements Factory<OtherPresenter> {
    private final MembersInjector<OtherPresenter> membersInjector;
    private final Provider<BiometricPinManager> provider;

    @Override
    public final OtherPresenter get() {
        OtherPresenter presenter = new OtherPresenter(this.provider.get());
        // Members are injected after construction, so injected fields are not yet set while the
        // constructor runs.
        this.membersInjector.injectMembers(presenter);
        return presenter;
    }

    private OtherPresenter_Factory(MembersInjector<OtherPresenter> membersInjector, Provider<BiometricPinManager> provider) {
        assert membersInjector != null;

        this.membersInjector = membersInjector;
        assert provider != null;

        this.provider = provider;
    }

    public static Factory<OtherPresenter> create(MembersInjector<OtherPresenter> membersInjector, Provider<BiometricPinManager> provider) {
        return new OtherPresenter_Factory(membersInjector, provider);
    }
}
