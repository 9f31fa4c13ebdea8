/*
 * Injects a WinningFragment: base MvpFragment<DataPresenter> fields first through the parent
 * injector, then the presenter field from a DataPresenter Provider. It is built only through
 * create.
 */
package unnamed;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("unused")
public final class WinningFragment_MembersInjector
    implements MembersInjector<WinningFragment> {
  private final MembersInjector<MvpFragment<DataPresenter>> superInjector;
  private final Provider<DataPresenter> presenterProvider;

  @SuppressWarnings("unchecked")
  @Override
  public void injectMembers(WinningFragment instance) {
    // A null instance stops here with NullPointerException.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    superInjector.injectMembers(instance);
    // Set last, after the parent injector has finished.
    instance.presenter = presenterProvider.get();
  }

  private WinningFragment_MembersInjector(
      MembersInjector<MvpFragment<DataPresenter>> superInjector,
      Provider<DataPresenter> presenterProvider) {
    // The null checks rely on assert and run only with assertions enabled.
    assert superInjector != null;
    this.superInjector = superInjector;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<WinningFragment> create(
      MembersInjector<MvpFragment<DataPresenter>> superInjector,
      Provider<DataPresenter> presenterProvider) {
    return new WinningFragment_MembersInjector(superInjector, presenterProvider);
  }
}
