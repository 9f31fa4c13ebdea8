/*
 * Injects a DrawFragment in two steps: the MvpFragment<DrawPresenter> injector handles members
 * declared on the base fragment, then drawPresenter is assigned from the presenter provider;
 * instances come only from the static create method because the constructor is private.
 */
package unnamed;

import com.renralin.nsi.prizechecker.presentation.experience.draw.ui.DrawFragment;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DrawFragmentMembersInjector implements MembersInjector<DrawFragment> {
    private final MembersInjector<MvpFragment<DrawPresenter>> membersInjector;
    private final Provider<DrawPresenter>                     presenterProvider;

    private DrawFragmentMembersInjector(
            MembersInjector<MvpFragment<DrawPresenter>> membersInjector,
            Provider<DrawPresenter> presenterProvider) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    @Override
    public final void injectMembers(DrawFragment instance) {
        // Fails fast with a NullPointerException before touching either injector.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        membersInjector.injectMembers(instance);
        // Runs after the base injector and asks the provider again for every fragment injected.
        instance.drawPresenter = presenterProvider.get();
    }

    public static MembersInjector<DrawFragment> create(
            MembersInjector<MvpFragment<DrawPresenter>> membersInjector,
            Provider<DrawPresenter> presenterProvider) {
        return new DrawFragmentMembersInjector(membersInjector, presenterProvider);
    }
}
