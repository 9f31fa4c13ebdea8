/*
 * Dagger factory for PinResetter, which AppModule builds from two inputs: an AppPreferences and a
 * DrawRecordStore. Both providers are asked afresh on every get(). Because the constructor is
 * private, create is the only way in.
 */
package unnamed;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProvidePinResetterFactory implements Factory<PinResetter> {
  private final AppModule module;
  private final Provider<AppPreferences> appPreferencesProvider;
  private final Provider<DrawRecordStore> drawRecordStoreProvider;

  private ProvidePinResetterFactory(AppModule module,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<DrawRecordStore> drawRecordStoreProvider) {  
    assert module != null;
    this.module = module;
    assert appPreferencesProvider != null;
    this.appPreferencesProvider = appPreferencesProvider;
    assert drawRecordStoreProvider != null;
    this.drawRecordStoreProvider = drawRecordStoreProvider;
  }

  @Override
  public PinResetter get() {  
    // Java evaluates arguments left to right, so the AppPreferences provider is called before the
    // DrawRecordStore provider. If the first throws, the second is never asked.
    PinResetter provided =
        module.providePinResetter(appPreferencesProvider.get(), drawRecordStoreProvider.get());
    if (provided == null) {
      // Enforces Dagger's null contract for provide methods not marked @Nullable.
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<PinResetter> create(AppModule module,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<DrawRecordStore> drawRecordStoreProvider) {  
    return new ProvidePinResetterFactory(module, appPreferencesProvider, drawRecordStoreProvider);
  }
}
