/*
 * Injects WhatsNewDialog. After a null check it runs the injector for the BasePresenterFragment
 * parent, then sets the presenter field from its provider.
 */
package unnamed;

import com.renralin.nsi.prizechecker.presentation.whatsnew.ui.WhatsNewDialog;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WhatsNewDialogMembersInjector implements MembersInjector<WhatsNewDialog> {
    private final MembersInjector<BasePresenterFragment<WhatsNewPresenter>> parentInjector;
    private final Provider<WhatsNewPresenter> presenterProvider;

    @Override
    public final void injectMembers(WhatsNewDialog instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Passing the dialog to the parent injector requires it to be a BasePresenterFragment of
        // WhatsNewPresenter, and parent members are filled before the presenter.
        this.parentInjector.injectMembers(instance);
        // The field is set from another package, so presenter must be public; each injection
        // fetches from the provider again.
        instance.presenter = this.presenterProvider.get();
    }

    private WhatsNewDialogMembersInjector(MembersInjector<BasePresenterFragment<WhatsNewPresenter>> membersInjector, Provider<WhatsNewPresenter> presenterProvider) {
        assert membersInjector != null;
        this.parentInjector = membersInjector;
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<WhatsNewDialog> create(MembersInjector<BasePresenterFragment<WhatsNewPresenter>> membersInjector, Provider<WhatsNewPresenter> presenterProvider) {
        return new WhatsNewDialogMembersInjector(membersInjector, presenterProvider);
    }
}
