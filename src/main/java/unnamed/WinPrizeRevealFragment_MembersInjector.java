/*
 * Injects a WinPrizeRevealFragment. The MvpFragment<DataPresenter> injector fills the base fields
 * first, then revealPresenter receives a DataPresenter from its Provider. Instances of this
 * injector come only from create, because the constructor is private.
 */
package unnamed;

import com.renralin.nsi.prizechecker.presentation.experience.win.ui.WinPrizeRevealFragment;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("unused")
public final class WinPrizeRevealFragment_MembersInjector
    implements MembersInjector<WinPrizeRevealFragment> {
  private final MembersInjector<MvpFragment<DataPresenter>> superInjector;
  private final Provider<DataPresenter> presenterProvider;

  @SuppressWarnings("unchecked")
  @Override
  public void injectMembers(WinPrizeRevealFragment instance) {
    // A null instance throws NullPointerException before any injection.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    superInjector.injectMembers(instance);
    // Written after the parent injector has run; each call asks the provider again.
    instance.revealPresenter = presenterProvider.get();
  }

  private WinPrizeRevealFragment_MembersInjector(
      MembersInjector<MvpFragment<DataPresenter>> superInjector,
      Provider<DataPresenter> presenterProvider) {
    // These assert-only null checks are skipped unless assertions are enabled.
    assert superInjector != null;
    this.superInjector = superInjector;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  /**
   * The only way to build this injector.
   */
  public static MembersInjector<WinPrizeRevealFragment> create(
      MembersInjector<MvpFragment<DataPresenter>> superInjector,
      Provider<DataPresenter> presenterProvider) {
    return new WinPrizeRevealFragment_MembersInjector(superInjector, presenterProvider);
  }
}
