package unnamed;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills MonthIndexProvider's field-injected ThemeStore, taking a fresh value from the provider on
 * each injection.
 */
public final class MonthIndexProviderMembersInjector implements MembersInjector<MonthIndexProvider> {
  private final Provider<ThemeStore> monthCalculatorProvider;

  @Override
  public void injectMembers(MonthIndexProvider instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.monthCalculator = monthCalculatorProvider.get();
  }

  private MonthIndexProviderMembersInjector(Provider<ThemeStore> monthCalculatorProvider) {
    // The assert guards the provider only when assertions are enabled.
    assert monthCalculatorProvider != null;
    this.monthCalculatorProvider = monthCalculatorProvider;
  }

  public static MembersInjector<MonthIndexProvider> create(
      Provider<ThemeStore> monthCalculatorProvider) {
    return new MonthIndexProviderMembersInjector(monthCalculatorProvider);
  }
}
