package unnamed;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.Cache;
import okhttp3.Interceptor;

/**
 * Builds the OkHttp client by handing the cache, the request interceptor and the logging
 * interceptor to the module. The module is asked again on every get() call.
 */
public final class NetworkClientFactory implements Factory<okhttp3.OkHttpClient> {
  private final NetworkModule module;
  private final Provider<Cache> cacheProvider;
  private final Provider<Interceptor> interceptorProvider;
  private final Provider<Interceptor> loggingInterceptorProvider;

  @Override
  public okhttp3.OkHttpClient get() {
    // Providers are resolved in argument order: cache, then request interceptor, then logging
    // interceptor.
    okhttp3.OkHttpClient provided = module.provideOkHttpClient(cacheProvider.get(), interceptorProvider.get(), loggingInterceptorProvider.get());
    // A null from the module fails here, at injection time, not later at first use.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  private NetworkClientFactory(NetworkModule module, Provider<Cache> cacheProvider, Provider<Interceptor> interceptorProvider, Provider<Interceptor> loggingInterceptorProvider) { 
    assert module != null;
    this.module = module;
    assert cacheProvider != null;
    this.cacheProvider = cacheProvider;
    assert interceptorProvider != null;
    this.interceptorProvider = interceptorProvider;
    assert loggingInterceptorProvider != null;
    this.loggingInterceptorProvider = loggingInterceptorProvider;
  }

  public static Factory<okhttp3.OkHttpClient> create(NetworkModule module, Provider<Cache> cacheProvider, Provider<Interceptor> interceptorProvider, Provider<Interceptor> loggingInterceptorProvider) {  
    return new NetworkClientFactory(module, cacheProvider, interceptorProvider, loggingInterceptorProvider);
  }
}
