/*
 * Injects a LaunchFragment by running the FirstAccessFragment injector first and then setting
 * presenter to a FirstAccessPresenter from its Provider.
 */
package unnamed;

import com.renralin.nsi.prizechecker.presentation.firstaccess.ui.LaunchFragment;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("unused")
public final class LaunchFragment_MembersInjector
    implements MembersInjector<LaunchFragment> {
  private final MembersInjector<FirstAccessFragment<FirstAccessPresenter>> superInjector;
  private final Provider<FirstAccessPresenter> presenterProvider;

  @SuppressWarnings("unchecked")
  @Override
  public void injectMembers(LaunchFragment instance) {
    // Null targets are rejected with NullPointerException ahead of any injection.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    superInjector.injectMembers(instance);
    // Each call asks the provider again; whether it returns a shared presenter or a new one
    // depends on the provider.
    instance.presenter = presenterProvider.get();
  }

  private LaunchFragment_MembersInjector(
      MembersInjector<FirstAccessFragment<FirstAccessPresenter>> superInjector,
      Provider<FirstAccessPresenter> presenterProvider) {
    // These checks use assert only, so they run only when assertions are enabled.
    assert superInjector != null;
    this.superInjector = superInjector;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<LaunchFragment> create(
      MembersInjector<FirstAccessFragment<FirstAccessPresenter>> superInjector,
      Provider<FirstAccessPresenter> presenterProvider) {
    return new LaunchFragment_MembersInjector(superInjector, presenterProvider);
  }
}
