/*
 * Dagger factory for FingerprintEnrollPresenter. Each get builds a new presenter through its
 * constructor with a PinResetter from the provider, then hands it to the members injector before
 * returning it.
 */
package unnamed;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class FingerprintEnrollPresenter_Factory implements Factory<FingerprintEnrollPresenter> {
  private final MembersInjector<FingerprintEnrollPresenter> membersInjector;
  
  private final Provider<PinResetter> repositoryProvider;
  
  public FingerprintEnrollPresenter get() {
    FingerprintEnrollPresenter presenter = new FingerprintEnrollPresenter(repositoryProvider.get());
    // Constructor injection runs first and members injection second, so injected fields are set on
    // a fully constructed object.
    membersInjector.injectMembers(presenter);
    return presenter;
  }

  private FingerprintEnrollPresenter_Factory(MembersInjector<FingerprintEnrollPresenter> membersInjector, Provider<PinResetter> repositoryProvider) {  
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  public static Factory<FingerprintEnrollPresenter> create(MembersInjector<FingerprintEnrollPresenter> membersInjector, Provider<PinResetter> repositoryProvider) {  
    return new FingerprintEnrollPresenter_Factory(membersInjector, repositoryProvider);
  }
}
