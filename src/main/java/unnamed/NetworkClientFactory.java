package unnamed;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.Cache;
import okhttp3.Interceptor;

/**
 * Builds the OkHttp client by handing the cache, the request interceptor and the response
 * interceptor to the module. The module is asked again on every get() call.
 */
public final class NetworkClientFactory implements Factory<okhttp3.OkHttpClient> {
  private final NetworkModule module;
  private final Provider<Cache> cacheProvider;
  private final Provider<Interceptor> requestInterceptorProvider;
  private final Provider<Interceptor> responseInterceptorProvider;

  @Override
  public okhttp3.OkHttpClient get() {
    // Providers are resolved in argument order: cache, then request interceptor, then response
    // interceptor.
    okhttp3.OkHttpClient provided = module.provideOkHttpClient(cacheProvider.get(), requestInterceptorProvider.get(), responseInterceptorProvider.get());
    // A null from the module fails here, at injection time, not later at first use.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  private NetworkClientFactory(NetworkModule module, Provider<Cache> cacheProvider, Provider<Interceptor> requestInterceptorProvider, Provider<Interceptor> responseInterceptorProvider) { 
    assert module != null;
    this.module = module;
    assert cacheProvider != null;
    this.cacheProvider = cacheProvider;
    assert requestInterceptorProvider != null;
    this.requestInterceptorProvider = requestInterceptorProvider;
    assert responseInterceptorProvider != null;
    this.responseInterceptorProvider = responseInterceptorProvider;
  }

  public static Factory<okhttp3.OkHttpClient> create(NetworkModule module, Provider<Cache> cacheProvider, Provider<Interceptor> requestInterceptorProvider, Provider<Interceptor> responseInterceptorProvider) {  
    return new NetworkClientFactory(module, cacheProvider, requestInterceptorProvider, responseInterceptorProvider);
  }
}
