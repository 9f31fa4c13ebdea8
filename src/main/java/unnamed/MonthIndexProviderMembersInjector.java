/*
 * Dagger members injector that sets MonthIndexProvider's themeStore from a provider;
 * MonthIndexProviderFactory runs it before returning instances.
 */
package unnamed;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MonthIndexProviderMembersInjector implements MembersInjector<MonthIndexProvider> {
  private final Provider<ThemeStore> themeStoreProvider;

  @Override
  public void injectMembers(MonthIndexProvider instance) {
    // Null targets are rejected before the provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.themeStore = themeStoreProvider.get();
  }

  /**
   * Reachable only through create; the assert checks for null only with assertions enabled.
   */
  private MonthIndexProviderMembersInjector(Provider<ThemeStore> themeStoreProvider) {
    assert themeStoreProvider != null;
    this.themeStoreProvider = themeStoreProvider;
  }

  public static MembersInjector<MonthIndexProvider> create(
      Provider<ThemeStore> themeStoreProvider) {
    return new MonthIndexProviderMembersInjector(themeStoreProvider);
  }
}
