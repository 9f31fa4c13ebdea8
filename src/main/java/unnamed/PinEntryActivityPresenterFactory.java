/*
 * Dagger factory for the PIN-entry activity presenter. create captures the members injector and
 * both providers. Each get asks the providers for values, builds the presenter, injects its
 * members and returns it.
 */
package unnamed;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each get() creates a new PinEntryActivityPresenter through its injecting constructor.
 */
public final class PinEntryActivityPresenterFactory implements Factory<PinEntryActivityPresenter> {
  private final MembersInjector<PinEntryActivityPresenter> membersInjector;
  
  /**
   * Supplies the manager that becomes the presenter's settings field.
   */
  private final Provider<BiometricPinManager> settingsProvider;
  
  /**
   * Supplies the context the presenter uses for its incorrect-PIN message.
   */
  private final Provider<Context> contextProvider;
  
  public PinEntryActivityPresenter get() {
    PinEntryActivityPresenter presenter = new PinEntryActivityPresenter(settingsProvider.get(), contextProvider.get());
    // Member injection follows construction, so settings and context are already set.
    membersInjector.injectMembers(presenter);
    return presenter;
  }

  private PinEntryActivityPresenterFactory(MembersInjector<PinEntryActivityPresenter> membersInjector, Provider<BiometricPinManager> settingsProvider, Provider<Context> contextProvider) {  
    // These null checks apply only with assertions enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert settingsProvider != null;
    this.settingsProvider = settingsProvider;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  /**
   * Static entry point, because the constructor is private.
   */
  public static Factory<PinEntryActivityPresenter> create(MembersInjector<PinEntryActivityPresenter> membersInjector, Provider<BiometricPinManager> settingsProvider, Provider<Context> contextProvider) {  
    return new PinEntryActivityPresenterFactory(membersInjector, settingsProvider, contextProvider);
  }
}
