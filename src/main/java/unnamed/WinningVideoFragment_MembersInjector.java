/*
 * Injects a WinningVideoFragment. Base fields go through the MvpFragment<CountdownPresenter>
 * injector, then countdownPresenter is taken from a CountdownPresenter Provider. The private
 * constructor makes create the single entry point.
 */
package unnamed;

import com.renralin.nsi.prizechecker.presentation.experience.win.ui.WinningVideoFragment;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("unused")
public final class WinningVideoFragment_MembersInjector
    implements MembersInjector<WinningVideoFragment> {
  private final MembersInjector<MvpFragment<CountdownPresenter>> superInjector;
  private final Provider<CountdownPresenter> presenterProvider;

  @SuppressWarnings("unchecked")
  @Override
  public void injectMembers(WinningVideoFragment instance) {
    // Rejects a null instance with NullPointerException up front.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    superInjector.injectMembers(instance);
    // Assigned after the parent injector; the provider is asked again for each injected fragment.
    instance.countdownPresenter = presenterProvider.get();
  }

  private WinningVideoFragment_MembersInjector(
      MembersInjector<MvpFragment<CountdownPresenter>> superInjector,
      Provider<CountdownPresenter> presenterProvider) {
    // The null checks are assert-only and take effect only with assertions enabled.
    assert superInjector != null;
    this.superInjector = superInjector;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Stores the pair as given without resolving either one.
   */
  public static MembersInjector<WinningVideoFragment> create(
      MembersInjector<MvpFragment<CountdownPresenter>> superInjector,
      Provider<CountdownPresenter> presenterProvider) {
    return new WinningVideoFragment_MembersInjector(superInjector, presenterProvider);
  }
}
