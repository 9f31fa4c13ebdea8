/*
 * Builds DrawPresenter instances for the injection graph. get constructs one from a
 * ThisMonthUseCase and an AppPreferences taken from their providers, then lets the members
 * injector fill any injected fields before returning it. create is the only way to obtain the
 * factory.
 */
package unnamed;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DrawPresenterFactory implements Factory<DrawPresenter> {

  @Override public DrawPresenter get() {
    // Each get call asks both providers again and builds a new presenter, so two calls never
    // return the same instance.
    DrawPresenter instance = new DrawPresenter(drawRepositoryProvider.get(), preferencesProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  private DrawPresenterFactory(MembersInjector<DrawPresenter> membersInjector, Provider<ThisMonthUseCase> drawRepositoryProvider, Provider<AppPreferences> preferencesProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert drawRepositoryProvider != null;
    this.drawRepositoryProvider = drawRepositoryProvider;
    assert preferencesProvider != null;
    this.preferencesProvider = preferencesProvider;
  }

  public static Factory<DrawPresenter> create(MembersInjector<DrawPresenter> membersInjector, Provider<ThisMonthUseCase> drawRepositoryProvider, Provider<AppPreferences> preferencesProvider) {
    return new DrawPresenterFactory(membersInjector, drawRepositoryProvider, preferencesProvider);
  }

  private final MembersInjector<DrawPresenter> membersInjector;
  private final Provider<ThisMonthUseCase> drawRepositoryProvider;
  private final Provider<AppPreferences> preferencesProvider;
}
