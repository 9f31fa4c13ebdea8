/*
 * Dagger factory for the DrawRecordStore binding, which AppModule in turn feeds into
 * MaskedRecordsLoader and PinResetter.
 */
package unnamed;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Produces DrawRecordStore from AppModule. Each get() requests a Gson and calls the
 * module again; nothing here caches.
 */
public final class ProvideDrawRecordStoreFactory implements Factory<DrawRecordStore> {
  private final AppModule module;
  private final Provider<Gson> dataSerializerProvider;

  private ProvideDrawRecordStoreFactory(AppModule module,
      Provider<Gson> dataSerializerProvider) {  
    // These asserts run only with Java assertions enabled. Otherwise a null module or Gson
    // provider is stored and shows up at the first get().
    assert module != null;
    this.module = module;
    assert dataSerializerProvider != null;
    this.dataSerializerProvider = dataSerializerProvider;
  }

  @Override
  public DrawRecordStore get() {  
    DrawRecordStore provided = module.provideDrawRecordStore(dataSerializerProvider.get());
    // A null return becomes a NullPointerException because the module method is not marked
    // @Nullable.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<DrawRecordStore> create(AppModule module,
      Provider<Gson> dataSerializerProvider) {  
    return new ProvideDrawRecordStoreFactory(module, dataSerializerProvider);
  }
}
