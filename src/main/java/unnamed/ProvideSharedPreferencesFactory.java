/*
 * Dagger factory with no dependencies. Each get() calls AppModule.provideSharedPreferences, which
 * opens the private "prefs" file through the module's Context.
 */
package unnamed;

import android.content.SharedPreferences;

import dagger.internal.Factory;

public final class ProvideSharedPreferencesFactory implements Factory<SharedPreferences> {
  private final AppModule module;

  private ProvideSharedPreferencesFactory(AppModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override
  public SharedPreferences get() {  
    SharedPreferences provided = module.provideSharedPreferences();
    // Rejects null to keep the non-@Nullable provides contract.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<SharedPreferences> create(AppModule module) {  
    return new ProvideSharedPreferencesFactory(module);
  }
}
