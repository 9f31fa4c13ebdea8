/*
 * Provider for FirstAccessPresenter that builds a new instance on each get() call from three
 * dependency providers, then hands it to a MembersInjector for field injection. Instances of this
 * factory come only from the static create method.
 */
package unnamed;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class FirstAccessPresenter_Factory
    implements Factory<FirstAccessPresenter> {
  private final MembersInjector<FirstAccessPresenter> membersInjector;

  private final Provider<AppPreferences> prefsProvider;

  private final Provider<DrawRecordStore> repositoryProvider;

  private final Provider<BiometricPinManager> useCaseProvider;

  @SuppressWarnings("unchecked")
  @Override
  public FirstAccessPresenter get() {
    // Construction comes first and member injection second, so injected fields are set after the
    // constructor has stored its arguments.
    FirstAccessPresenter instance =
        new FirstAccessPresenter(
            prefsProvider.get(), repositoryProvider.get(), useCaseProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  private FirstAccessPresenter_Factory(
      MembersInjector<FirstAccessPresenter> membersInjector,
      Provider<AppPreferences> prefsProvider,
      Provider<DrawRecordStore> repositoryProvider,
      Provider<BiometricPinManager> useCaseProvider) {
    // These null checks are Java assert statements and run only when assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert prefsProvider != null;
    this.prefsProvider = prefsProvider;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
    assert useCaseProvider != null;
    this.useCaseProvider = useCaseProvider;
  }

  /**
   * Arguments are stored as given; no dependency is fetched until get() is called.
   */
  public static Factory<FirstAccessPresenter> create(
      MembersInjector<FirstAccessPresenter> membersInjector,
      Provider<AppPreferences> prefsProvider,
      Provider<DrawRecordStore> repositoryProvider,
      Provider<BiometricPinManager> useCaseProvider) {
    return new FirstAccessPresenter_Factory(
        membersInjector, prefsProvider, repositoryProvider, useCaseProvider);
  }
}
