/*
 * Dagger member injector for PinEntryActivity. It runs the BasePresenterActivity injector, then
 * sets the activity's presenter field from the provider, asking the provider again on each
 * injectMembers call. The constructor is private, so instances come from create().
 */
package unnamed;

import com.renralin.nsi.prizechecker.presentation.localauthentication.ui.PinEntryActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PinEntryActivityInjector implements MembersInjector<PinEntryActivity> {
  private final MembersInjector<BasePresenterActivity<PinEntryActivityPresenter>> superInjector;
  private final Provider<PinEntryActivityPresenter> presenterProvider;

  @Override
  public void injectMembers(PinEntryActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class members go first, so assigning presenter is the last step.
    superInjector.injectMembers(instance);
    instance.presenter = presenterProvider.get();
  }

  private PinEntryActivityInjector(
      MembersInjector<BasePresenterActivity<PinEntryActivityPresenter>> superInjector,
      Provider<PinEntryActivityPresenter> presenterProvider) {
    // These checks run only when assertions are enabled.
    assert superInjector != null;
    this.superInjector = superInjector;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PinEntryActivity> create(
      MembersInjector<BasePresenterActivity<PinEntryActivityPresenter>> superInjector,
      Provider<PinEntryActivityPresenter> presenterProvider) {
    return new PinEntryActivityInjector(superInjector, presenterProvider);
  }
}
