/*
 * Supplies the OkHttp Cache by passing the Context from its provider to NetworkModule.provideCache
 * on each get(). The component wraps this factory in ScopedProvider, so that call happens once.
 */
package unnamed;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.Cache;

public final class CacheProvidesFactory implements Factory<Cache> {
  private final NetworkModule module;

  private final Provider<Context> contextProvider;

  private CacheProvidesFactory(NetworkModule module, Provider<Context> contextProvider) {

    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public Cache get() {
    Cache cache = module.provideCache(contextProvider.get());
    // A null cache is turned into a NullPointerException here rather than being handed on to the
    // client builder.
    if (cache == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return cache;
  }

  public static Factory<Cache> create(NetworkModule module, Provider<Context> contextProvider) {

    return new CacheProvidesFactory(module, contextProvider);
  }
}
