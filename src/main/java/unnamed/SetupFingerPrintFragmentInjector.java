/*
 * Injects a SetupFingerPrintFragment. It runs the MvpFragment<ToggleSecurityPresenter> injector,
 * then writes a ToggleSecurityPresenter from the provider into the fragment's presenter field. The
 * constructor is private, so create() is the only entry point.
 */
package unnamed;

import com.renralin.nsi.prizechecker.presentation.localauthentication.ui.SetupFingerPrintFragment;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SetupFingerPrintFragmentInjector
    implements MembersInjector<SetupFingerPrintFragment> {
  private final MembersInjector<MvpFragment<ToggleSecurityPresenter>> superInjector;
  private final Provider<ToggleSecurityPresenter> presenterProvider;

  @Override
  public void injectMembers(SetupFingerPrintFragment instance) {
    // A null target fails here instead of inside the parent injector.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The parent injection completes before presenter is assigned.
    superInjector.injectMembers(instance);
    instance.presenter = presenterProvider.get();
  }

  private SetupFingerPrintFragmentInjector(
      MembersInjector<MvpFragment<ToggleSecurityPresenter>> superInjector,
      Provider<ToggleSecurityPresenter> presenterProvider) {
    // These asserts are checked only when assertions are enabled.
    assert superInjector != null;
    this.superInjector = superInjector;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SetupFingerPrintFragment> create(
      MembersInjector<MvpFragment<ToggleSecurityPresenter>> superInjector,
      Provider<ToggleSecurityPresenter> presenterProvider) {
    return new SetupFingerPrintFragmentInjector(superInjector, presenterProvider);
  }
}
