/*
 * Injects a SetupFingerPrintDialog in two steps. It first runs the BasePresenterFragment injector
 * for FingerprintOptInPresenter, then sets the dialog's presenter to a value pulled from the
 * provider on each call. Instances come only through create().
 */
package unnamed;

import com.renralin.nsi.prizechecker.presentation.localauthentication.ui.SetupFingerPrintDialog;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SetupFingerPrintDialogInjector
    implements MembersInjector<SetupFingerPrintDialog> {
  private final MembersInjector<BasePresenterFragment<FingerprintOptInPresenter>> superInjector;
  private final Provider<FingerprintOptInPresenter> presenterProvider;

  @Override
  public void injectMembers(SetupFingerPrintDialog instance) {
    // A null target is rejected with a NullPointerException before anything is injected.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Parent injection runs first, then the subclass field is set.
    superInjector.injectMembers(instance);
    instance.presenter = presenterProvider.get();
  }

  private SetupFingerPrintDialogInjector(
      MembersInjector<BasePresenterFragment<FingerprintOptInPresenter>> superInjector,
      Provider<FingerprintOptInPresenter> presenterProvider) {
    // Null providers are caught here only when assertions are enabled.
    assert superInjector != null;
    this.superInjector = superInjector;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SetupFingerPrintDialog> create(
      MembersInjector<BasePresenterFragment<FingerprintOptInPresenter>> superInjector,
      Provider<FingerprintOptInPresenter> presenterProvider) {
    return new SetupFingerPrintDialogInjector(superInjector, presenterProvider);
  }
}
