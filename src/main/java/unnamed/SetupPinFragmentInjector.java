/*
 * Injects a SetupPinFragment. It runs the MvpFragment<PinSetupPresenter> injector, then assigns
 * the fragment's presenter from the provider on every call. The private constructor leaves
 * create() as the only way to build one.
 */
package unnamed;

import com.renralin.nsi.prizechecker.presentation.localauthentication.ui.SetupPinFragment;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SetupPinFragmentInjector implements MembersInjector<SetupPinFragment> {
  private final MembersInjector<MvpFragment<PinSetupPresenter>> superInjector;
  private final Provider<PinSetupPresenter> presenterProvider;

  @Override
  public void injectMembers(SetupPinFragment instance) {
    // A null target throws before anything is injected.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The parent step runs before the presenter field is set.
    superInjector.injectMembers(instance);
    instance.presenter = presenterProvider.get();
  }

  private SetupPinFragmentInjector(
      MembersInjector<MvpFragment<PinSetupPresenter>> superInjector,
      Provider<PinSetupPresenter> presenterProvider) {
    // These checks are active only when assertions are enabled.
    assert superInjector != null;
    this.superInjector = superInjector;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SetupPinFragment> create(
      MembersInjector<MvpFragment<PinSetupPresenter>> superInjector,
      Provider<PinSetupPresenter> presenterProvider) {
    return new SetupPinFragmentInjector(superInjector, presenterProvider);
  }
}
