/*
 * Builds MonthPresenter for Dagger through its constructor: each get() pulls a TicketSaver and a
 * ThisMonthUseCase from their providers, passes them in, and only then runs the members injector
 * on the new instance.
 */
package unnamed;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class MonthPresenterFactory implements Factory<MonthPresenter> {
    private final MembersInjector<MonthPresenter> membersInjector;
    private final Provider<TicketSaver> repositoryProvider;
    private final Provider<ThisMonthUseCase> dataServiceProvider;

    private MonthPresenterFactory(
            MembersInjector<MonthPresenter> membersInjector,
            Provider<TicketSaver> repositoryProvider,
            Provider<ThisMonthUseCase> dataServiceProvider) {
        // These asserts run only with assertions enabled; without them a null provider fails at
        // the first get().
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert repositoryProvider != null;
        this.repositoryProvider = repositoryProvider;
        assert dataServiceProvider != null;
        this.dataServiceProvider = dataServiceProvider;
    }

    @Override
    public final MonthPresenter get() {
        // Both providers are asked on every call, so each presenter gets whatever they return at
        // that time; member injection has to follow construction because it needs the finished
        // object.
        MonthPresenter instance =
                new MonthPresenter(repositoryProvider.get(), dataServiceProvider.get());
        membersInjector.injectMembers(instance);
        return instance;
    }

    public static Factory<MonthPresenter> create(
            MembersInjector<MonthPresenter> membersInjector,
            Provider<TicketSaver> repositoryProvider,
            Provider<ThisMonthUseCase> dataServiceProvider) {
        return new MonthPresenterFactory(membersInjector, repositoryProvider, dataServiceProvider);
    }
}
