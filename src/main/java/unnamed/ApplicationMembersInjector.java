/*
 * Dagger members injector that fills the injectable fields of the PrizeCheckerApplication object
 * after it already exists. It holds one injector for the Application supertype and four providers.
 * injectMembers runs the supertype injector first, then pulls one value from each provider into
 * its field. Instances come only from create, because the constructor is private.
 */
package unnamed;

import android.app.Application;
import android.content.SharedPreferences;

import com.renralin.nsi.prizechecker.PrizeCheckerApplication;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ApplicationMembersInjector implements MembersInjector<PrizeCheckerApplication> {
  private final MembersInjector<Application> supertypeInjector;
  private final Provider<PreferenceStore> preferenceStoreProvider;
  private final Provider<BiometricPinManager> biometricPinManagerProvider;
  private final Provider<SharedPreferences> sharedPreferencesProvider;
  private final Provider<AppPreferences> appPreferencesProvider;

  private ApplicationMembersInjector(
      MembersInjector<Application> supertypeInjector,
      Provider<PreferenceStore> preferenceStoreProvider,
      Provider<BiometricPinManager> biometricPinManagerProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<AppPreferences> appPreferencesProvider) {  
    // Java assert statements run only when assertions are enabled. With them off, a null is stored
    // here and fails later at get() with a NullPointerException.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert preferenceStoreProvider != null;
    this.preferenceStoreProvider = preferenceStoreProvider;
    assert biometricPinManagerProvider != null;
    this.biometricPinManagerProvider = biometricPinManagerProvider;
    assert sharedPreferencesProvider != null;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    assert appPreferencesProvider != null;
    this.appPreferencesProvider = appPreferencesProvider;
  }

  @Override
  public void injectMembers(PrizeCheckerApplication instance) {
    // Rejecting null up front makes the failure appear here rather than inside the supertype
    // injector.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields declared on Application are set before any field of the subclass.
    supertypeInjector.injectMembers(instance);
    // Field names do not match the provider types: settings takes BiometricPinManager and
    // firstRunStore takes AppPreferences.
    instance.preferenceStore = preferenceStoreProvider.get();
    instance.settings = biometricPinManagerProvider.get();
    instance.preferences = sharedPreferencesProvider.get();
    instance.firstRunStore = appPreferencesProvider.get();
  }

  public static MembersInjector<PrizeCheckerApplication> create(
      MembersInjector<Application> supertypeInjector,
      Provider<PreferenceStore> preferenceStoreProvider,
      Provider<BiometricPinManager> biometricPinManagerProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<AppPreferences> appPreferencesProvider) {  
    return new ApplicationMembersInjector(
        supertypeInjector, preferenceStoreProvider, biometricPinManagerProvider,
        sharedPreferencesProvider, appPreferencesProvider);
  }
}
