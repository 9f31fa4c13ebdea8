/*
 * Injects a CountDownFragment. It checks for null, runs the injector for the
 * MvpFragment<ThisMonthPresenter> supertype, then stores a presenter from the provider in
 * thisMonthPresenter. Instances come only from create, which passes both dependencies to the
 * private constructor.
 */
package unnamed;

import com.renralin.nsi.prizechecker.presentation.experience.draw.ui.CountDownFragment;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class CountDownFragment_MembersInjector implements MembersInjector<CountDownFragment> {
  @Override
  public void injectMembers(CountDownFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    membersInjector.injectMembers(instance);
    // Each call asks the provider again, so the binding behind the provider decides whether the
    // presenter is new or shared.
    instance.thisMonthPresenter = presenterProvider.get();
  }

  public static MembersInjector<CountDownFragment> create(MembersInjector<MvpFragment<ThisMonthPresenter>> membersInjector, Provider<ThisMonthPresenter> presenterProvider) {
    return new CountDownFragment_MembersInjector(membersInjector, presenterProvider);
  }

  private CountDownFragment_MembersInjector(MembersInjector<MvpFragment<ThisMonthPresenter>> membersInjector, Provider<ThisMonthPresenter> presenterProvider) {
    // These asserts check only when the JVM runs with assertions enabled. Otherwise a null is
    // stored and fails later in injectMembers.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  private final MembersInjector<MvpFragment<ThisMonthPresenter>> membersInjector;
  private final Provider<ThisMonthPresenter> presenterProvider;
}
