/*
 * Dagger factory that produces a DrawCountdownProvider through
 * AppModule.provideDrawCountdownProvider. Each get() asks the DrawDateProvider provider for a
 * value and passes it to the module, so every call builds a new object.
 */
package unnamed;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProvideDrawCountdownProviderFactory implements Factory<DrawCountdownProvider> {
  private final AppModule module;
  private final Provider<DrawDateProvider> drawDateProviderProvider;

  private ProvideDrawCountdownProviderFactory(AppModule module,
      Provider<DrawDateProvider> drawDateProviderProvider) {  
    assert module != null;
    this.module = module;
    assert drawDateProviderProvider != null;
    this.drawDateProviderProvider = drawDateProviderProvider;
  }

  @Override
  public DrawCountdownProvider get() {  
    // Dagger requires a non-null result from a provider method not marked @Nullable, so a null
    // fails here instead of reaching an injection site.
    DrawCountdownProvider provided = module.provideDrawCountdownProvider(drawDateProviderProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<DrawCountdownProvider> create(AppModule module,
      Provider<DrawDateProvider> drawDateProviderProvider) {  
    return new ProvideDrawCountdownProviderFactory(module, drawDateProviderProvider);
  }
}
