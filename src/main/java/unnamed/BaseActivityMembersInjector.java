/*
 * Dagger members injector for BaseActivity, built only through create from three providers; each
 * injectMembers call pulls fresh values from them.
 */
package unnamed;

import dagger.MembersInjector;

import javax.inject.Provider;
import android.support.v7.app.AppCompatActivity;

/**
 * Injects AppCompatActivity's members first, then the theme and session managers that BaseActivity reads in
 * onCreate and onStart.
 */
public final class BaseActivityMembersInjector implements MembersInjector<BaseActivity> {
  private final MembersInjector<AppCompatActivity> baseInjector;

  private final Provider<ClaimPresenter> themeManagerProvider;

  private final Provider<BiometricPinManager> sessionManagerProvider;

  @Override
  public void injectMembers(BaseActivity instance) {
    // A null target fails with NullPointerException before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    baseInjector.injectMembers(instance);
    // get() is called once per injection, so the provider's own scope decides whether instances
    // are shared between activities.
    instance.themeManager = themeManagerProvider.get();
    instance.sessionManager = sessionManagerProvider.get();
  }

  /**
   * Private, so instances come only from create; the asserts run only with Java assertions
   * enabled, otherwise a null provider surfaces later in injectMembers.
   */
  private BaseActivityMembersInjector(
      MembersInjector<AppCompatActivity> baseInjector,
      Provider<ClaimPresenter> themeManagerProvider,
      Provider<BiometricPinManager> sessionManagerProvider) {
    assert baseInjector != null;
    this.baseInjector = baseInjector;
    assert themeManagerProvider != null;
    this.themeManagerProvider = themeManagerProvider;
    assert sessionManagerProvider != null;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  public static MembersInjector<BaseActivity> create(
      MembersInjector<AppCompatActivity> baseInjector,
      Provider<ClaimPresenter> themeManagerProvider,
      Provider<BiometricPinManager> sessionManagerProvider) {
    return new BaseActivityMembersInjector(
        baseInjector, themeManagerProvider, sessionManagerProvider);
  }
}
