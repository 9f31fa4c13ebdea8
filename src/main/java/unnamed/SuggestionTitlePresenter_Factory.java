/*
 * Dagger factory for SuggestionTitlePresenter. Each get pulls a BiometricPinManager and a Context
 * from their providers, builds a new presenter with them, applies members injection and returns
 * it.
 */
package unnamed;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class SuggestionTitlePresenter_Factory implements Factory<SuggestionTitlePresenter> {
  private final MembersInjector<SuggestionTitlePresenter> membersInjector;
  
  private final Provider<BiometricPinManager> settingsProvider;
  
  private final Provider<Context> contextProvider;
  
  public SuggestionTitlePresenter get() {
    // The constructor takes the pin manager first and the context second, which is the reverse of
    // PinSetupPresenter's argument order.
    SuggestionTitlePresenter presenter = new SuggestionTitlePresenter(settingsProvider.get(), contextProvider.get());
    membersInjector.injectMembers(presenter);
    return presenter;
  }

  private SuggestionTitlePresenter_Factory(MembersInjector<SuggestionTitlePresenter> membersInjector, Provider<BiometricPinManager> settingsProvider, Provider<Context> contextProvider) {  
    // The asserts check the injector and both providers only when Java assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert settingsProvider != null;
    this.settingsProvider = settingsProvider;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  public static Factory<SuggestionTitlePresenter> create(MembersInjector<SuggestionTitlePresenter> membersInjector, Provider<BiometricPinManager> settingsProvider, Provider<Context> contextProvider) {  
    return new SuggestionTitlePresenter_Factory(membersInjector, settingsProvider, contextProvider);
  }
}
