package unnamed;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class MonthIndexProviderFactory implements Factory<MonthIndexProvider> {
  private final MembersInjector<MonthIndexProvider> membersInjector;

  @Override
  public MonthIndexProvider get() {
    // The no-arg constructor leaves themeStore null; injectMembers must run before the
    // instance is returned, or getMonthIndex fails.
    MonthIndexProvider instance = new MonthIndexProvider();
    membersInjector.injectMembers(instance);
    return instance;
  }

  private MonthIndexProviderFactory(MembersInjector<MonthIndexProvider> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  public static Factory<MonthIndexProvider> create(
      MembersInjector<MonthIndexProvider> membersInjector) {
    return new MonthIndexProviderFactory(membersInjector);
  }
}
