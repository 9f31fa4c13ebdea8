/*
 * Builds a ThisMonthUseCase by fetching the ResultRepository from its provider and passing it to
 * AppModule.provideThisMonthUseCase on each get(). The component's ScopedProvider keeps the first
 * result.
 */
package unnamed;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProvideThisMonthUseCaseFactory implements Factory<ThisMonthUseCase> {
  private final AppModule module;

  private final Provider<ResultRepository> resultRepositoryProvider;

  private ProvideThisMonthUseCaseFactory(AppModule module, Provider<ResultRepository> resultRepositoryProvider) {

    assert module != null;
    this.module = module;
    assert resultRepositoryProvider != null;
    this.resultRepositoryProvider = resultRepositoryProvider;
  }

  @Override
  public ThisMonthUseCase get() {
    // The repository is pulled when get() runs, not when the factory is built, so wiring this
    // factory builds neither the repository nor the network objects behind it.
    ThisMonthUseCase useCase = module.provideThisMonthUseCase(resultRepositoryProvider.get());
    // A null use case is rejected at once with a NullPointerException.
    if (useCase == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return useCase;
  }

  public static Factory<ThisMonthUseCase> create(AppModule module, Provider<ResultRepository> resultRepositoryProvider) {

    return new ProvideThisMonthUseCaseFactory(module, resultRepositoryProvider);
  }
}
