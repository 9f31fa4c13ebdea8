/*
 * Injects a LoadingFragment by running the MvpFragment<MonthPresenter> injector and then putting a
 * presenter from the provider into presenterHolder, which createPresenter later returns. A null
 * instance throws NullPointerException before any injection.
 */
package unnamed;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class LoadingFragment_MembersInjector implements MembersInjector<LoadingFragment> {
  @Override
  public void injectMembers(LoadingFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    membersInjector.injectMembers(instance);
    instance.presenterHolder = presenterProvider.get();
  }

  public static MembersInjector<LoadingFragment> create(MembersInjector<MvpFragment<MonthPresenter>> membersInjector, Provider<MonthPresenter> presenterProvider) {
    return new LoadingFragment_MembersInjector(membersInjector, presenterProvider);
  }

  private LoadingFragment_MembersInjector(MembersInjector<MvpFragment<MonthPresenter>> membersInjector, Provider<MonthPresenter> presenterProvider) {
    // These asserts check only when assertions are enabled, so otherwise a null dependency
    // surfaces at injectMembers.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  private final MembersInjector<MvpFragment<MonthPresenter>> membersInjector;
  private final Provider<MonthPresenter> presenterProvider;
}
