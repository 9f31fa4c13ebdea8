/*
 * Dagger factory for LastSixMonthPresenter. Each get() call first asks serviceProvider for a
 * LastSixMonthUseCase and passes it to the constructor. It then runs the members injector on the
 * new presenter before returning it. The private constructor keeps both dependencies, and create
 * is the public way to build the factory.
 */
package unnamed;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class LastSixMonthPresenterFactory implements Factory<LastSixMonthPresenter> {
    private final MembersInjector<LastSixMonthPresenter> membersInjector;
    private final Provider<LastSixMonthUseCase> serviceProvider;

    private LastSixMonthPresenterFactory(MembersInjector<LastSixMonthPresenter> membersInjector, Provider<LastSixMonthUseCase> serviceProvider) {
        // Checked only when assertions are enabled; otherwise a null is kept as is.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert serviceProvider != null;
        this.serviceProvider = serviceProvider;
    }

    @Override
    public final LastSixMonthPresenter get() {
        // Constructor injection comes first, so service is already set when members injection
        // runs.
        LastSixMonthPresenter instance = new LastSixMonthPresenter(this.serviceProvider.get());
        this.membersInjector.injectMembers(instance);
        return instance;
    }

    public static Factory<LastSixMonthPresenter> create(MembersInjector<LastSixMonthPresenter> membersInjector, Provider<LastSixMonthUseCase> serviceProvider) {
        return new LastSixMonthPresenterFactory(membersInjector, serviceProvider);
    }
}
