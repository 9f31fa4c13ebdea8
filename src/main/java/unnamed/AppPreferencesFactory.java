/*
 * Builds a new AppPreferences on each get() from whatever SharedPreferences the supplied provider
 * returns at that moment. The constructor is private, so instances come only through create(). The
 * asserts reject a null provider only when assertions are enabled.
 */
package unnamed;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppPreferencesFactory implements Factory<AppPreferences> {
  private final Provider<SharedPreferences> preferencesProvider;

  private AppPreferencesFactory(Provider<SharedPreferences> preferencesProvider) {
    assert preferencesProvider != null;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public AppPreferences get() {
    return new AppPreferences(
        preferencesProvider.get());
  }

  public static Factory<AppPreferences> create(Provider<SharedPreferences> preferencesProvider) {
    return new AppPreferencesFactory(preferencesProvider);
  }
}
