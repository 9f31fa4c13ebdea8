/*
 * Dagger factory for LoseEndPresenter. create stores a members injector and two providers. get
 * passes the providers' current values to the presenter's constructor, then runs members injection
 * on the new instance and returns it.
 */
package unnamed;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a LoseEndPresenter from both providers, then runs members injection on it. Injected fields
 * are therefore set only after the constructor returns.
 */
public final class LoseEndPresenterFactory implements Factory<LoseEndPresenter> {
    /**
     * Applied to every instance that get builds, always after the constructor.
     */
    private final MembersInjector<LoseEndPresenter> membersInjector;
    /**
     * Asked for a value on every get, so whether presenters share one saver depends on this
     * provider's scoping.
     */
    private final Provider<TicketSaver> ticketSaverProvider;
    private final Provider<FactSelector> factSelectorProvider;

    private LoseEndPresenterFactory(
            MembersInjector<LoseEndPresenter> membersInjector,
            Provider<TicketSaver> ticketSaverProvider,
            Provider<FactSelector> factSelectorProvider) {
        // These run only with assertions enabled. Otherwise a null provider fails on the first
        // get.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert ticketSaverProvider != null;
        this.ticketSaverProvider = ticketSaverProvider;
        assert factSelectorProvider != null;
        this.factSelectorProvider = factSelectorProvider;
    }

    @Override
    public final LoseEndPresenter get() {
        // Each call makes a new presenter and asks both providers again.
        LoseEndPresenter instance =
                new LoseEndPresenter(ticketSaverProvider.get(), factSelectorProvider.get());
        // Only non-final members can be set here; ticketSaver and factSelector are already fixed
        // by the constructor.
        membersInjector.injectMembers(instance);
        return instance;
    }

    /**
     * The only way to build the factory, because the constructor is private.
     */
    public static Factory<LoseEndPresenter> create(
            MembersInjector<LoseEndPresenter> membersInjector,
            Provider<TicketSaver> ticketSaverProvider,
            Provider<FactSelector> factSelectorProvider) {
        return new LoseEndPresenterFactory(
                membersInjector, ticketSaverProvider, factSelectorProvider);
    }
}
