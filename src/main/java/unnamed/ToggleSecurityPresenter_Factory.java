/*
 * Dagger factory for ToggleSecurityPresenter. Each get constructs a new presenter with a
 * BiometricPinManager from the provider, then runs members injection on it before returning it.
 */
package unnamed;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class ToggleSecurityPresenter_Factory implements Factory<ToggleSecurityPresenter> {
  private final MembersInjector<ToggleSecurityPresenter> membersInjector;
  
  private final Provider<BiometricPinManager> repositoryProvider;
  
  public ToggleSecurityPresenter get() {
    ToggleSecurityPresenter presenter = new ToggleSecurityPresenter(repositoryProvider.get());
    // Members injection runs after construction, so the repository field is already set when any
    // injected fields are filled.
    membersInjector.injectMembers(presenter);
    return presenter;
  }

  private ToggleSecurityPresenter_Factory(MembersInjector<ToggleSecurityPresenter> membersInjector, Provider<BiometricPinManager> repositoryProvider) {  
    // The asserts check the injector and provider only when assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  public static Factory<ToggleSecurityPresenter> create(MembersInjector<ToggleSecurityPresenter> membersInjector, Provider<BiometricPinManager> repositoryProvider) {  
    return new ToggleSecurityPresenter_Factory(membersInjector, repositoryProvider);
  }
}
