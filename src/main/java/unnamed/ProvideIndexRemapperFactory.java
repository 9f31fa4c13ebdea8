/*
 * Dagger factory for IndexRemapper. get() takes a RandomGenerator from its provider and passes it
 * through AppModule.provideIndexRemapper, which returns that same object typed as IndexRemapper.
 */
package unnamed;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProvideIndexRemapperFactory implements Factory<IndexRemapper> {
  private final AppModule module;
  private final Provider<RandomGenerator> randomGeneratorProvider;

  private ProvideIndexRemapperFactory(AppModule module,
      Provider<RandomGenerator> randomGeneratorProvider) {  
    assert module != null;
    this.module = module;
    assert randomGeneratorProvider != null;
    this.randomGeneratorProvider = randomGeneratorProvider;
  }

  @Override
  public IndexRemapper get() {  
    IndexRemapper provided = module.provideIndexRemapper(randomGeneratorProvider.get());
    // The module adds no null handling of its own, so this check fires only when the
    // RandomGenerator provider itself yields null.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<IndexRemapper> create(AppModule module,
      Provider<RandomGenerator> randomGeneratorProvider) {  
    return new ProvideIndexRemapperFactory(module, randomGeneratorProvider);
  }
}
