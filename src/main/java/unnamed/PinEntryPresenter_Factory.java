package unnamed;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each get() creates a new PinEntryPresenter2 through its injecting constructor, never the
 * no-argument one.
 */
public final class PinEntryPresenter_Factory implements Factory<PinEntryPresenter2> {
  private final MembersInjector<PinEntryPresenter2> membersInjector;
  
  private final Provider<BiometricPinManager> settingsProvider;
  
  private final Provider<Context> contextProvider;
  
  public PinEntryPresenter2 get() {
    PinEntryPresenter2 presenter = new PinEntryPresenter2(settingsProvider.get(), contextProvider.get());
    // Member injection follows construction, so settings and context are already set.
    membersInjector.injectMembers(presenter);
    return presenter;
  }

  private PinEntryPresenter_Factory(MembersInjector<PinEntryPresenter2> membersInjector, Provider<BiometricPinManager> settingsProvider, Provider<Context> contextProvider) {  
    // These null checks apply only with assertions enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert settingsProvider != null;
    this.settingsProvider = settingsProvider;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  public static Factory<PinEntryPresenter2> create(MembersInjector<PinEntryPresenter2> membersInjector, Provider<BiometricPinManager> settingsProvider, Provider<Context> contextProvider) {  
    return new PinEntryPresenter_Factory(membersInjector, settingsProvider, contextProvider);
  }
}
