/*
 * Injects a SettingsPinFragment. Inherited members come from the MvpFragment<SettingsPinPresenter>
 * injector, then the provider supplies the SettingsPinPresenter assigned to presenter. create
 * builds the injector through the private constructor, which keeps both collaborators for every
 * later call.
 */
package unnamed;

import com.renralin.nsi.prizechecker.presentation.changepin.ui.SettingsPinFragment;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class SettingsPinFragment_MembersInjector implements MembersInjector<SettingsPinFragment> {
  /**
   * A null instance fails here with NullPointerException. MvpFragment members are injected first,
   * then presenter receives a new provider instance.
   */
  @Override
  public void injectMembers(SettingsPinFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    membersInjector.injectMembers(instance);
    instance.presenter = presenterProvider.get();
  }

  public static MembersInjector<SettingsPinFragment> create(MembersInjector<MvpFragment<SettingsPinPresenter>> membersInjector, Provider<SettingsPinPresenter> presenterProvider) {
    return new SettingsPinFragment_MembersInjector(membersInjector, presenterProvider);
  }

  private SettingsPinFragment_MembersInjector(MembersInjector<MvpFragment<SettingsPinPresenter>> membersInjector, Provider<SettingsPinPresenter> presenterProvider) {
    // These asserts run only when assertions are enabled. Otherwise a null collaborator is stored,
    // and the first injectMembers call fails with NullPointerException.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  private final MembersInjector<MvpFragment<SettingsPinPresenter>> membersInjector;
  private final Provider<SettingsPinPresenter> presenterProvider;
}
