/*
 * Dagger factory that delegates to the module's provideContext and turns a null result into a
 * NullPointerException.
 */
package unnamed;

import android.content.Context;

import dagger.internal.Factory;

/**
 * Produces the Context held by AppModule; the module is called on every get().
 */
public final class ProvideContextFactory implements Factory<Context> {
  private final AppModule module;

  private ProvideContextFactory(AppModule module) {
    // Checked only when assertions are enabled.
    assert module != null;
    this.module = module;
  }

  @Override
  public Context get() {
    Context provided = module.provideContext();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<Context> create(AppModule module) {
    return new ProvideContextFactory(module);
  }
}
