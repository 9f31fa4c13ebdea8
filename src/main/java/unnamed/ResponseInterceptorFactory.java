/*
 * Dagger factory for the response interceptor: each get() takes a Gson from the provider and asks
 * NetworkModule for the interceptor, turning a null result into NullPointerException because the
 * provides method is not marked nullable.
 */
package unnamed;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ResponseInterceptorFactory implements Factory<okhttp3.Interceptor> {
  private final NetworkModule module;
  private final Provider<Gson> gsonProvider;

  @Override
  public okhttp3.Interceptor get() {
    okhttp3.Interceptor provided = module.provideResponseInterceptor(gsonProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  private ResponseInterceptorFactory(NetworkModule module, Provider<Gson> gsonProvider) { 
    // Only enforced with JVM assertions enabled.
    assert module != null;
    this.module = module;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
  }

  public static Factory<okhttp3.Interceptor> create(NetworkModule module, Provider<Gson> gsonProvider) {  
    return new ResponseInterceptorFactory(module, gsonProvider);
  }
}
