/*
 * Injects a RemovePinDialog. A null instance is rejected, the
 * BasePresenterFragment<RemovePinPresenter> injector handles inherited fields, and then presenter
 * gets a RemovePinPresenter from the provider. The private constructor, reached only through
 * create, stores both collaborators for reuse across injectMembers calls.
 */
package unnamed;

import com.renralin.nsi.prizechecker.presentation.changepin.ui.RemovePinDialog;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class RemovePinDialog_MembersInjector implements MembersInjector<RemovePinDialog> {
  /**
   * A null instance fails here with NullPointerException. Supertype members are injected before
   * presenter receives a new provider instance.
   */
  @Override
  public void injectMembers(RemovePinDialog instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    membersInjector.injectMembers(instance);
    instance.presenter = presenterProvider.get();
  }

  public static MembersInjector<RemovePinDialog> create(MembersInjector<BasePresenterFragment<RemovePinPresenter>> membersInjector, Provider<RemovePinPresenter> presenterProvider) {
    return new RemovePinDialog_MembersInjector(membersInjector, presenterProvider);
  }

  private RemovePinDialog_MembersInjector(MembersInjector<BasePresenterFragment<RemovePinPresenter>> membersInjector, Provider<RemovePinPresenter> presenterProvider) {
    // Assertions are checked only when enabled in the JVM. Without them, a null collaborator is
    // kept and fails on first use.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  private final MembersInjector<BasePresenterFragment<RemovePinPresenter>> membersInjector;
  private final Provider<RemovePinPresenter> presenterProvider;
}
