/*
 * Injects a PinForgottenDialog by running the BasePresenterFragment injector for
 * FingerprintEnrollPresenter and then assigning the dialog's presenter field from the provider.
 * The private constructor means instances come only through create().
 */
package unnamed;

import com.renralin.nsi.prizechecker.presentation.localauthentication.ui.PinForgottenDialog;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PinForgottenDialogInjector implements MembersInjector<PinForgottenDialog> {
  private final MembersInjector<BasePresenterFragment<FingerprintEnrollPresenter>> superInjector;
  private final Provider<FingerprintEnrollPresenter> presenterProvider;

  @Override
  public void injectMembers(PinForgottenDialog instance) {
    // A null target throws before either injection step runs.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The parent step comes first, so the presenter assignment happens last.
    superInjector.injectMembers(instance);
    instance.presenter = presenterProvider.get();
  }

  private PinForgottenDialogInjector(
      MembersInjector<BasePresenterFragment<FingerprintEnrollPresenter>> superInjector,
      Provider<FingerprintEnrollPresenter> presenterProvider) {
    // These asserts only take effect when assertions are enabled.
    assert superInjector != null;
    this.superInjector = superInjector;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PinForgottenDialog> create(
      MembersInjector<BasePresenterFragment<FingerprintEnrollPresenter>> superInjector,
      Provider<FingerprintEnrollPresenter> presenterProvider) {
    return new PinForgottenDialogInjector(superInjector, presenterProvider);
  }
}
