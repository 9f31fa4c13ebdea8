/*
 * Dagger factory that builds the request interceptor: each get() takes a fresh Context from the
 * provider and passes it to NetworkModule, rejecting a null result with NullPointerException.
 */
package unnamed;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContextInterceptorFactory implements Factory<okhttp3.Interceptor> {
  private final NetworkModule module;
  private final Provider<Context> contextProvider;

  @Override
  public okhttp3.Interceptor get() {
    okhttp3.Interceptor provided = module.provideRequestInterceptor(contextProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  private ContextInterceptorFactory(NetworkModule module, Provider<Context> contextProvider) { 
    // These checks only run with JVM assertions enabled; otherwise a null module or provider is
    // stored unchecked.
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  public static Factory<okhttp3.Interceptor> create(NetworkModule module, Provider<Context> contextProvider) {  
    return new ContextInterceptorFactory(module, contextProvider);
  }
}
