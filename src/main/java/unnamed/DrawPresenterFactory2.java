package unnamed;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a DrawPresenter2 from both providers, then runs members injection on it. Injected fields
 * are therefore set only after the constructor returns.
 */
public final class DrawPresenterFactory2 implements Factory<DrawPresenter2> {
    private final MembersInjector<DrawPresenter2> membersInjector;
    private final Provider<TicketSaver> factRepositoryProvider;
    private final Provider<FactSelector> resultRepositoryProvider;

    private DrawPresenterFactory2(
            MembersInjector<DrawPresenter2> membersInjector,
            Provider<TicketSaver> factRepositoryProvider,
            Provider<FactSelector> resultRepositoryProvider) {
        // These run only with assertions enabled. Otherwise a null provider fails on the first
        // get.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert factRepositoryProvider != null;
        this.factRepositoryProvider = factRepositoryProvider;
        assert resultRepositoryProvider != null;
        this.resultRepositoryProvider = resultRepositoryProvider;
    }

    @Override
    public final DrawPresenter2 get() {
        // Each call makes a new presenter and asks both providers again.
        DrawPresenter2 instance =
                new DrawPresenter2(factRepositoryProvider.get(), resultRepositoryProvider.get());
        membersInjector.injectMembers(instance);
        return instance;
    }

    public static Factory<DrawPresenter2> create(
            MembersInjector<DrawPresenter2> membersInjector,
            Provider<TicketSaver> factRepositoryProvider,
            Provider<FactSelector> resultRepositoryProvider) {
        return new DrawPresenterFactory2(
                membersInjector, factRepositoryProvider, resultRepositoryProvider);
    }
}
