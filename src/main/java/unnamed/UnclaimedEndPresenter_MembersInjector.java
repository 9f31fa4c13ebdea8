/*
 * Dagger members injector for UnclaimedEndPresenter. It first runs the injector for the
 * BasePresenter<UnclaimedEndView> part, then sets repository from repositoryProvider. The private
 * constructor keeps both dependencies, and create builds the injector.
 */
package unnamed;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UnclaimedEndPresenter_MembersInjector implements MembersInjector<UnclaimedEndPresenter> {
    private final MembersInjector<BasePresenter<UnclaimedEndView>> membersInjector;
    private final Provider<TicketSaver> repositoryProvider;

    private UnclaimedEndPresenter_MembersInjector(MembersInjector<BasePresenter<UnclaimedEndView>> membersInjector, Provider<TicketSaver> repositoryProvider) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert repositoryProvider != null;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public final void injectMembers(UnclaimedEndPresenter instance) {
        // Throws before any provider is used when the target is null.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        this.membersInjector.injectMembers(instance);
        // Assigned after the base injection, through the field's non-private access.
        instance.repository = this.repositoryProvider.get();
    }

    public static MembersInjector<UnclaimedEndPresenter> create(MembersInjector<BasePresenter<UnclaimedEndView>> membersInjector, Provider<TicketSaver> repositoryProvider) {
        return new UnclaimedEndPresenter_MembersInjector(membersInjector, repositoryProvider);
    }
}
