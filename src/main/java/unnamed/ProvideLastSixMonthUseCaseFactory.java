/*
 * Dagger factory for LastSixMonthUseCase. Each get() fetches a ResultRepository and hands it to
 * AppModule.provideLastSixMonthUseCase, which wraps it in a new use case. The same repository
 * binding also backs ThisMonthUseCase and UnclaimedUseCase in that module.
 */
package unnamed;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProvideLastSixMonthUseCaseFactory implements Factory<LastSixMonthUseCase> {
  private final AppModule module;
  private final Provider<ResultRepository> resultRepositoryProvider;

  private ProvideLastSixMonthUseCaseFactory(AppModule module,
      Provider<ResultRepository> resultRepositoryProvider) {  
    assert module != null;
    this.module = module;
    assert resultRepositoryProvider != null;
    this.resultRepositoryProvider = resultRepositoryProvider;
  }

  @Override
  public LastSixMonthUseCase get() {  
    LastSixMonthUseCase provided = module.provideLastSixMonthUseCase(resultRepositoryProvider.get());
    // Provider methods not marked @Nullable must not return null, so a violation becomes an
    // immediate NullPointerException here.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<LastSixMonthUseCase> create(AppModule module,
      Provider<ResultRepository> resultRepositoryProvider) {  
    return new ProvideLastSixMonthUseCaseFactory(module, resultRepositoryProvider);
  }
}
