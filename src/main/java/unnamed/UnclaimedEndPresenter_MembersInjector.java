package unnamed;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects BasePresenter's members, then sets repository from the provider.
 */
public final class UnclaimedEndPresenter_MembersInjector implements MembersInjector<UnclaimedEndPresenter> {
    private final MembersInjector<BasePresenter<UnclaimedEndView>> membersInjector;
    private final Provider<TicketSaver> repository;

    private UnclaimedEndPresenter_MembersInjector(MembersInjector<BasePresenter<UnclaimedEndView>> membersInjector, Provider<TicketSaver> repository) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert repository != null;
        this.repository = repository;
    }

    @Override
    public final void injectMembers(UnclaimedEndPresenter instance) {
        // A null presenter throws NullPointerException before any injection.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        this.membersInjector.injectMembers(instance);
        // Replaces any repository already set, taking a new value from the provider on each call.
        instance.repository = this.repository.get();
    }

    public static MembersInjector<UnclaimedEndPresenter> create(MembersInjector<BasePresenter<UnclaimedEndView>> membersInjector, Provider<TicketSaver> repository) {
        return new UnclaimedEndPresenter_MembersInjector(membersInjector, repository);
    }
}
