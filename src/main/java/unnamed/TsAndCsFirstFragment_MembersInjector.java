/*
 * Sets up a TsAndCsFirstFragment by passing the base fields to the FirstAccessFragment injector
 * and then assigning presenter from a TsAndCsPresenter Provider. Instances come from create.
 */
package unnamed;

import com.renralin.nsi.prizechecker.presentation.firstaccess.ui.TsAndCsFirstFragment;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("unused")
public final class TsAndCsFirstFragment_MembersInjector
    implements MembersInjector<TsAndCsFirstFragment> {
  private final MembersInjector<FirstAccessFragment<TsAndCsPresenter>> superInjector;
  private final Provider<TsAndCsPresenter> presenterProvider;

  @SuppressWarnings("unchecked")
  @Override
  public void injectMembers(TsAndCsFirstFragment instance) {
    // Rejects a null target before touching any field.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base injection comes first, and presenter is assigned last.
    superInjector.injectMembers(instance);
    instance.presenter = presenterProvider.get();
  }

  private TsAndCsFirstFragment_MembersInjector(
      MembersInjector<FirstAccessFragment<TsAndCsPresenter>> superInjector,
      Provider<TsAndCsPresenter> presenterProvider) {
    // The null guards are assert statements, active only with assertions enabled.
    assert superInjector != null;
    this.superInjector = superInjector;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Pairs a parent injector with the presenter provider; nothing is resolved until injectMembers
   * is called.
   */
  public static MembersInjector<TsAndCsFirstFragment> create(
      MembersInjector<FirstAccessFragment<TsAndCsPresenter>> superInjector,
      Provider<TsAndCsPresenter> presenterProvider) {
    return new TsAndCsFirstFragment_MembersInjector(superInjector, presenterProvider);
  }
}
