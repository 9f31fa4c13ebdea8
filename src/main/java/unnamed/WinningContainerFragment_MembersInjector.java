/*
 * Injects a WinningContainerFragment. The MvpFragment<HistoryPresenter> injector runs first for
 * the base fields, then historyPresenter is set from a HistoryPresenter Provider. The private
 * constructor leaves create as the only way to build one.
 */
package unnamed;

import com.renralin.nsi.prizechecker.presentation.experience.win.ui.WinningContainerFragment;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("unused")
public final class WinningContainerFragment_MembersInjector
    implements MembersInjector<WinningContainerFragment> {
  private final MembersInjector<MvpFragment<HistoryPresenter>> superInjector;
  private final Provider<HistoryPresenter> presenterProvider;

  @SuppressWarnings("unchecked")
  @Override
  public void injectMembers(WinningContainerFragment instance) {
    // Null targets are refused with NullPointerException before any field is written.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    superInjector.injectMembers(instance);
    // Assigned after base injection; the provider is queried again on every call.
    instance.historyPresenter = presenterProvider.get();
  }

  private WinningContainerFragment_MembersInjector(
      MembersInjector<MvpFragment<HistoryPresenter>> superInjector,
      Provider<HistoryPresenter> presenterProvider) {
    // Null arguments are caught here only when assertions are enabled.
    assert superInjector != null;
    this.superInjector = superInjector;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Stores both arguments without resolving either one.
   */
  public static MembersInjector<WinningContainerFragment> create(
      MembersInjector<MvpFragment<HistoryPresenter>> superInjector,
      Provider<HistoryPresenter> presenterProvider) {
    return new WinningContainerFragment_MembersInjector(superInjector, presenterProvider);
  }
}
