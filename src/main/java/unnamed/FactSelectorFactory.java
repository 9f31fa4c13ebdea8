/*
 * Dagger factory that builds a new FactSelector on every get() from the store, fact loader and
 * index remapper providers.
 */
package unnamed;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FactSelectorFactory implements Factory<FactSelector> {
  private final Provider<DrawRecordStore> repositoryProvider;

  private final Provider<FactLoader> serviceProvider;

  private final Provider<IndexRemapper> randomProvider;

  @Override
  public FactSelector get() {
    // Argument order matches the FactSelector constructor: store, loader, remapper; each provider
    // is asked once per call.
    return new FactSelector(repositoryProvider.get(), serviceProvider.get(), randomProvider.get());
  }

  /**
   * Only create calls this; the asserts reject null providers only when assertions are enabled.
   */
  private FactSelectorFactory(
      Provider<DrawRecordStore> repositoryProvider,
      Provider<FactLoader> serviceProvider,
      Provider<IndexRemapper> randomProvider) {
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
    assert serviceProvider != null;
    this.serviceProvider = serviceProvider;
    assert randomProvider != null;
    this.randomProvider = randomProvider;
  }

  public static Factory<FactSelector> create(
      Provider<DrawRecordStore> repositoryProvider,
      Provider<FactLoader> serviceProvider,
      Provider<IndexRemapper> randomProvider) {
    return new FactSelectorFactory(repositoryProvider, serviceProvider, randomProvider);
  }
}
