/*
 * Dagger factory for UnclaimedUseCase. get() pulls a ResultRepository from its provider and lets
 * AppModule.provideUnclaimedUseCase wrap it. The module and provider are fixed at create time and
 * never replaced.
 */
package unnamed;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProvideUnclaimedUseCaseFactory implements Factory<UnclaimedUseCase> {
  private final AppModule module;
  private final Provider<ResultRepository> resultRepositoryProvider;

  private ProvideUnclaimedUseCaseFactory(AppModule module,
      Provider<ResultRepository> resultRepositoryProvider) {  
    assert module != null;
    this.module = module;
    assert resultRepositoryProvider != null;
    this.resultRepositoryProvider = resultRepositoryProvider;
  }

  @Override
  public UnclaimedUseCase get() {  
    UnclaimedUseCase provided = module.provideUnclaimedUseCase(resultRepositoryProvider.get());
    // A null from the module becomes a NullPointerException here, since Dagger forbids null from
    // provide methods not marked @Nullable.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<UnclaimedUseCase> create(AppModule module,
      Provider<ResultRepository> resultRepositoryProvider) {  
    return new ProvideUnclaimedUseCaseFactory(module, resultRepositoryProvider);
  }
}
