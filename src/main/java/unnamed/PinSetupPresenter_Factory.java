/*
 * Dagger factory for PinSetupPresenter. get obtains a Context and a BiometricPinManager from their
 * providers and constructs a new presenter with them. It then runs the members injector on the
 * presenter and returns it.
 */
package unnamed;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class PinSetupPresenter_Factory implements Factory<PinSetupPresenter> {
  private final MembersInjector<PinSetupPresenter> membersInjector;
  
  private final Provider<Context> contextProvider;
  
  private final Provider<BiometricPinManager> repositoryProvider;
  
  public PinSetupPresenter get() {
    // The providers are asked on every get call, in constructor-argument order: context first,
    // then repository.
    PinSetupPresenter presenter = new PinSetupPresenter(contextProvider.get(), repositoryProvider.get());
    membersInjector.injectMembers(presenter);
    return presenter;
  }

  private PinSetupPresenter_Factory(MembersInjector<PinSetupPresenter> membersInjector, Provider<Context> contextProvider, Provider<BiometricPinManager> repositoryProvider) {  
    // The asserts check all three dependencies only when assertions are on; because the
    // constructor is private, create is the only way to build this factory.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  public static Factory<PinSetupPresenter> create(MembersInjector<PinSetupPresenter> membersInjector, Provider<Context> contextProvider, Provider<BiometricPinManager> repositoryProvider) {  
    return new PinSetupPresenter_Factory(membersInjector, contextProvider, repositoryProvider);
  }
}
