/*
 * Creates a FactLoader on each get() from the current values of a context provider and a Gson
 * provider, passed in that constructor order. The private constructor leaves create() as the only
 * way in. The asserts check for null providers only when assertions are enabled.
 */
package unnamed;

import android.content.Context;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FactLoaderFactory implements Factory<FactLoader> {
  private final Provider<Context> contextProvider;
  private final Provider<Gson> parserProvider;

  private FactLoaderFactory(Provider<Context> contextProvider,
      Provider<Gson> parserProvider) {
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert parserProvider != null;
    this.parserProvider = parserProvider;
  }

  @Override
  public FactLoader get() {
    return new FactLoader(
        contextProvider.get(), parserProvider.get());
  }

  public static Factory<FactLoader> create(Provider<Context> contextProvider,
      Provider<Gson> parserProvider) {
    return new FactLoaderFactory(contextProvider, parserProvider);
  }
}
