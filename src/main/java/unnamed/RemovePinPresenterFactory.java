/*
 * Produces RemovePinPresenter instances. get builds one around a BiometricPinManager from the
 * provider, then runs the members injector on it, returning a new presenter on each call.
 */
package unnamed;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class RemovePinPresenterFactory implements Factory<RemovePinPresenter> {

  @Override public RemovePinPresenter get() {
    RemovePinPresenter instance = new RemovePinPresenter(repositoryProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  private RemovePinPresenterFactory(MembersInjector<RemovePinPresenter> membersInjector, Provider<BiometricPinManager> repositoryProvider) {
    // Both asserts check only when assertions are enabled; without them, a null provider fails at
    // the first get.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  public static Factory<RemovePinPresenter> create(MembersInjector<RemovePinPresenter> membersInjector, Provider<BiometricPinManager> repositoryProvider) {
    return new RemovePinPresenterFactory(membersInjector, repositoryProvider);
  }

  private final MembersInjector<RemovePinPresenter> membersInjector;
  private final Provider<BiometricPinManager> repositoryProvider;
}
