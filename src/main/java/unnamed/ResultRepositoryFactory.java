/*
 * Creates a ResultRepository on each get() from the current values of three providers: the draw
 * date provider, the default source and the long-id source. The private constructor makes create()
 * the only entry point. The asserts reject null providers only when assertions are enabled.
 */
package unnamed;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ResultRepositoryFactory implements Factory<ResultRepository> {
  private final Provider<DrawDateProvider> drawDateProvider;
  private final Provider<HolderPrizeCheckRepository> defaultSourceProvider;
  private final Provider<NsiPrizeCheckRepository> longIdSourceProvider;

  private ResultRepositoryFactory(
      Provider<DrawDateProvider> drawDateProvider,
      Provider<HolderPrizeCheckRepository> defaultSourceProvider,
      Provider<NsiPrizeCheckRepository> longIdSourceProvider) {
    assert drawDateProvider != null;
    this.drawDateProvider = drawDateProvider;
    assert defaultSourceProvider != null;
    this.defaultSourceProvider = defaultSourceProvider;
    assert longIdSourceProvider != null;
    this.longIdSourceProvider = longIdSourceProvider;
  }

  @Override
  public ResultRepository get() {
    // The argument order must match the constructor: draw date provider, then default source, then
    // long-id source. Swapping the two sources would route numbers to the wrong lookup.
    return new ResultRepository(
        drawDateProvider.get(), defaultSourceProvider.get(), longIdSourceProvider.get());
  }

  public static Factory<ResultRepository> create(
      Provider<DrawDateProvider> drawDateProvider,
      Provider<HolderPrizeCheckRepository> defaultSourceProvider,
      Provider<NsiPrizeCheckRepository> longIdSourceProvider) {
    return new ResultRepositoryFactory(drawDateProvider, defaultSourceProvider, longIdSourceProvider);
  }
}
