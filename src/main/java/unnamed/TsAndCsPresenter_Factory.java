/*
 * Builds a new TsAndCsPresenter each time get() is called, from a preferences provider and a PIN
 * manager provider, then applies member injection to it.
 */
package unnamed;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class TsAndCsPresenter_Factory
    implements Factory<TsAndCsPresenter> {
  private final MembersInjector<TsAndCsPresenter> membersInjector;

  private final Provider<AppPreferences> prefsProvider;

  private final Provider<BiometricPinManager> useCaseProvider;

  @SuppressWarnings("unchecked")
  @Override
  public TsAndCsPresenter get() {
    // prefs comes before useCase, matching the constructor's parameter order.
    TsAndCsPresenter instance =
        new TsAndCsPresenter(prefsProvider.get(), useCaseProvider.get());
    // Injection follows construction, so the constructor's fields already exist when it runs.
    membersInjector.injectMembers(instance);
    return instance;
  }

  private TsAndCsPresenter_Factory(
      MembersInjector<TsAndCsPresenter> membersInjector,
      Provider<AppPreferences> prefsProvider,
      Provider<BiometricPinManager> useCaseProvider) {
    // The assertions check for null only when they are enabled at runtime.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert prefsProvider != null;
    this.prefsProvider = prefsProvider;
    assert useCaseProvider != null;
    this.useCaseProvider = useCaseProvider;
  }

  /**
   * Static entry point, since the constructor is private.
   */
  public static Factory<TsAndCsPresenter> create(
      MembersInjector<TsAndCsPresenter> membersInjector,
      Provider<AppPreferences> prefsProvider,
      Provider<BiometricPinManager> useCaseProvider) {
    return new TsAndCsPresenter_Factory(membersInjector, prefsProvider, useCaseProvider);
  }
}
