package unnamed;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for UnclaimedPresenter. Each get() call takes an UnclaimedUseCase from
 * serviceProvider, passes it to the constructor, then runs the members injector on the new
 * presenter. The private constructor keeps both dependencies, and create builds the factory.
 */
public final class UnclaimedPresenterFactory implements Factory<UnclaimedPresenter> {
    private final MembersInjector<UnclaimedPresenter> membersInjector;
    private final Provider<UnclaimedUseCase> serviceProvider;

    private UnclaimedPresenterFactory(MembersInjector<UnclaimedPresenter> membersInjector, Provider<UnclaimedUseCase> serviceProvider) {
        // Checked only when assertions are enabled.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert serviceProvider != null;
        this.serviceProvider = serviceProvider;
    }

    @Override
    public final UnclaimedPresenter get() {
        // The constructor argument is resolved first, so service is set before members injection.
        UnclaimedPresenter instance = new UnclaimedPresenter(this.serviceProvider.get());
        this.membersInjector.injectMembers(instance);
        return instance;
    }

    public static Factory<UnclaimedPresenter> create(MembersInjector<UnclaimedPresenter> membersInjector, Provider<UnclaimedUseCase> serviceProvider) {
        return new UnclaimedPresenterFactory(membersInjector, serviceProvider);
    }
}
