/*
 * Assembles ThisMonthPresenter instances. get pulls a DrawCountdownProvider, a ThisMonthUseCase
 * and an AppPreferences from their providers in constructor order, builds a new presenter, and
 * runs the members injector on it before returning. The static create hands all four collaborators
 * to the private constructor, which keeps them for every later get.
 */
package unnamed;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class ThisMonthPresenterFactory implements Factory<ThisMonthPresenter> {

  @Override public ThisMonthPresenter get() {
    ThisMonthPresenter instance = new ThisMonthPresenter(repositoryProvider.get(), drawRepositoryProvider.get(), preferencesProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  private ThisMonthPresenterFactory(MembersInjector<ThisMonthPresenter> membersInjector, Provider<DrawCountdownProvider> repositoryProvider, Provider<ThisMonthUseCase> drawRepositoryProvider, Provider<AppPreferences> preferencesProvider) {
    // The asserts run only when assertions are enabled in the JVM. Without them, a null provider
    // is stored and get fails with NullPointerException.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
    assert drawRepositoryProvider != null;
    this.drawRepositoryProvider = drawRepositoryProvider;
    assert preferencesProvider != null;
    this.preferencesProvider = preferencesProvider;
  }

  public static Factory<ThisMonthPresenter> create(MembersInjector<ThisMonthPresenter> membersInjector, Provider<DrawCountdownProvider> repositoryProvider, Provider<ThisMonthUseCase> drawRepositoryProvider, Provider<AppPreferences> preferencesProvider) {
    return new ThisMonthPresenterFactory(membersInjector, repositoryProvider, drawRepositoryProvider, preferencesProvider);
  }

  private final MembersInjector<ThisMonthPresenter> membersInjector;
  private final Provider<DrawCountdownProvider> repositoryProvider;
  private final Provider<ThisMonthUseCase> drawRepositoryProvider;
  private final Provider<AppPreferences> preferencesProvider;
}
