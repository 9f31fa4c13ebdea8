/*
 * Dagger factory for MaskedRecordsLoader, which AppModule builds from a DrawRecordStore that this
 * factory fetches from its provider on each get(). Nothing is cached here, so repeated calls
 * produce separate loaders.
 */
package unnamed;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProvideMaskedRecordsLoaderFactory implements Factory<MaskedRecordsLoader> {
  private final AppModule module;
  private final Provider<DrawRecordStore> drawRecordStoreProvider;

  private ProvideMaskedRecordsLoaderFactory(AppModule module,
      Provider<DrawRecordStore> drawRecordStoreProvider) {  
    assert module != null;
    this.module = module;
    assert drawRecordStoreProvider != null;
    this.drawRecordStoreProvider = drawRecordStoreProvider;
  }

  @Override
  public MaskedRecordsLoader get() {  
    MaskedRecordsLoader provided = module.provideMaskedRecordsLoader(drawRecordStoreProvider.get());
    // Fails fast with Dagger's standard message when the module returns null, since the method is
    // not marked @Nullable.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<MaskedRecordsLoader> create(AppModule module,
      Provider<DrawRecordStore> drawRecordStoreProvider) {  
    return new ProvideMaskedRecordsLoaderFactory(module, drawRecordStoreProvider);
  }
}
