/*
 * Injects a WinningPrizeEndFragment. The MvpFragment<ResultsPresenter> injector handles the base
 * fields, then resultsPresenter is filled from a ResultsPresenter Provider. Instances come only
 * from create, because the constructor is private.
 */
package unnamed;

import com.renralin.nsi.prizechecker.presentation.experience.win.ui.WinningPrizeEndFragment;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("unused")
public final class WinningPrizeEndFragment_MembersInjector
    implements MembersInjector<WinningPrizeEndFragment> {
  private final MembersInjector<MvpFragment<ResultsPresenter>> superInjector;
  private final Provider<ResultsPresenter> presenterProvider;

  @SuppressWarnings("unchecked")
  @Override
  public void injectMembers(WinningPrizeEndFragment instance) {
    // Fails with NullPointerException on a null target before any injection.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    superInjector.injectMembers(instance);
    // Runs after base injection; a new provider lookup happens on each call.
    instance.resultsPresenter = presenterProvider.get();
  }

  private WinningPrizeEndFragment_MembersInjector(
      MembersInjector<MvpFragment<ResultsPresenter>> superInjector,
      Provider<ResultsPresenter> presenterProvider) {
    // These guards are assert statements and are active only when assertions are enabled.
    assert superInjector != null;
    this.superInjector = superInjector;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Keeps both arguments; nothing is fetched until injectMembers runs.
   */
  public static MembersInjector<WinningPrizeEndFragment> create(
      MembersInjector<MvpFragment<ResultsPresenter>> superInjector,
      Provider<ResultsPresenter> presenterProvider) {
    return new WinningPrizeEndFragment_MembersInjector(superInjector, presenterProvider);
  }
}
