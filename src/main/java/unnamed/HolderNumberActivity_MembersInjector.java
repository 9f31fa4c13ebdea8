/*
 * Fills the injected fields of a HolderNumberActivity: the base activity's fields go through a
 * parent injector, then presenter comes from its Provider. Instances are built only through
 * create.
 */
package unnamed;

import com.renralin.nsi.prizechecker.presentation.firstaccess.ui.HolderNumberActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("unused")
public final class HolderNumberActivity_MembersInjector
    implements MembersInjector<HolderNumberActivity> {
  private final MembersInjector<BasePresenterActivity<HolderNumberPresenter>> superInjector;
  private final Provider<HolderNumberPresenter> presenterProvider;

  @SuppressWarnings("unchecked")
  @Override
  public void injectMembers(HolderNumberActivity instance) {
    // A null target fails fast with NullPointerException before either injector runs.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Parent fields go first, so presenter is written after the base class's injection.
    superInjector.injectMembers(instance);
    instance.presenter = presenterProvider.get();
  }

  private HolderNumberActivity_MembersInjector(
      MembersInjector<BasePresenterActivity<HolderNumberPresenter>> superInjector,
      Provider<HolderNumberPresenter> presenterProvider) {
    // The asserts guard against null arguments only when the JVM runs with assertions enabled.
    assert superInjector != null;
    this.superInjector = superInjector;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<HolderNumberActivity> create(
      MembersInjector<BasePresenterActivity<HolderNumberPresenter>> superInjector,
      Provider<HolderNumberPresenter> presenterProvider) {
    return new HolderNumberActivity_MembersInjector(superInjector, presenterProvider);
  }
}
