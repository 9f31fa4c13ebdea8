/*
 * Creates PinEntryPresenter instances. get takes a BiometricPinManager and a Context from their
 * providers, passes them to the constructor, then runs the members injector on the new object.
 * Each get call yields a new presenter, and the static create is the only entry point.
 */
package unnamed;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class PinEntryPresenterFactory implements Factory<PinEntryPresenter> {

  @Override public PinEntryPresenter get() {
    PinEntryPresenter instance = new PinEntryPresenter(settingsProvider.get(), contextProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  private PinEntryPresenterFactory(MembersInjector<PinEntryPresenter> membersInjector, Provider<BiometricPinManager> settingsProvider, Provider<Context> contextProvider) {
    // The asserts apply only when assertions are enabled, so otherwise null providers pass
    // silently until get.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert settingsProvider != null;
    this.settingsProvider = settingsProvider;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  public static Factory<PinEntryPresenter> create(MembersInjector<PinEntryPresenter> membersInjector, Provider<BiometricPinManager> settingsProvider, Provider<Context> contextProvider) {
    return new PinEntryPresenterFactory(membersInjector, settingsProvider, contextProvider);
  }

  private final MembersInjector<PinEntryPresenter> membersInjector;
  private final Provider<BiometricPinManager> settingsProvider;
  private final Provider<Context> contextProvider;
}
