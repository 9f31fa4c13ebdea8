/*
 * Fills the injectable fields of an EditNumberActivity for Dagger. injectMembers first runs the
 * injector for the BasePresenterActivity superclass, then sets the activity's presenter field from
 * the provider, so each call asks the provider for an AddContactPresenter. The constructor is
 * private, so instances are made only through create.
 */
package unnamed;

import com.renralin.nsi.prizechecker.presentation.manage.ui.EditNumberActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditNumberActivity_MembersInjector implements MembersInjector<EditNumberActivity> {
    private final MembersInjector<BasePresenterActivity<AddContactPresenter>> membersInjector;
    private final Provider<AddContactPresenter> provider;

    @Override
    public final void injectMembers(EditNumberActivity instance) {
        // A null target fails with NullPointerException before either injector or provider is
        // touched.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            // Superclass members are injected before the presenter field is assigned.
            this.membersInjector.injectMembers(instance);
            instance.presenter = this.provider.get();
        }
    }

    private EditNumberActivity_MembersInjector(MembersInjector<BasePresenterActivity<AddContactPresenter>> membersInjector, Provider<AddContactPresenter> provider) {
        assert membersInjector != null;

        this.membersInjector = membersInjector;
        assert provider != null;

        this.provider = provider;
    }

    public static MembersInjector<EditNumberActivity> create(MembersInjector<BasePresenterActivity<AddContactPresenter>> membersInjector, Provider<AddContactPresenter> provider) {
        return new EditNumberActivity_MembersInjector(membersInjector, provider);
    }
}
