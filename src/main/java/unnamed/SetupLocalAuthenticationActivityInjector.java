/*
 * Injects a SetupLocalAuthenticationActivity. It first runs the BaseActivity injector, then sets
 * the activity's fingerprintStatus field to a BiometricPinManager taken from the provider on each
 * call. Instances come only through create().
 */
package unnamed;

import com.renralin.nsi.prizechecker.presentation.localauthentication.ui.SetupLocalAuthenticationActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SetupLocalAuthenticationActivityInjector
    implements MembersInjector<SetupLocalAuthenticationActivity> {
  private final MembersInjector<BaseActivity> superInjector;
  private final Provider<BiometricPinManager> fingerprintStatusProvider;

  @Override
  public void injectMembers(SetupLocalAuthenticationActivity instance) {
    // A null target throws with a message before any injection happens.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // BaseActivity members are filled first, and fingerprintStatus is assigned afterwards.
    superInjector.injectMembers(instance);
    instance.fingerprintStatus = fingerprintStatusProvider.get();
  }

  private SetupLocalAuthenticationActivityInjector(
      MembersInjector<BaseActivity> superInjector,
      Provider<BiometricPinManager> fingerprintStatusProvider) {
    // Null providers are rejected here only when assertions are enabled.
    assert superInjector != null;
    this.superInjector = superInjector;
    assert fingerprintStatusProvider != null;
    this.fingerprintStatusProvider = fingerprintStatusProvider;
  }

  public static MembersInjector<SetupLocalAuthenticationActivity> create(
      MembersInjector<BaseActivity> superInjector,
      Provider<BiometricPinManager> fingerprintStatusProvider) {
    return new SetupLocalAuthenticationActivityInjector(superInjector, fingerprintStatusProvider);
  }
}
