/*
 * Fills a PinEntryDialogFragment's injected fields. It first runs the injector for its
 * BasePresenterFragment<BasePinEntryPresenter> supertype, then assigns a PinEntryPresenter from
 * the provider to presenter. The supertype injector is typed on BasePinEntryPresenter, while the
 * provider yields the PinEntryPresenter subclass, and that subclass instance is what gets
 * assigned.
 */
package unnamed;

import com.renralin.nsi.prizechecker.presentation.changepin.ui.PinEntryDialogFragment;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class PinEntryDialogFragment_MembersInjector implements MembersInjector<PinEntryDialogFragment> {
  /**
   * A null instance fails here with NullPointerException. Supertype members are injected first,
   * then presenter receives a new instance from the provider.
   */
  @Override
  public void injectMembers(PinEntryDialogFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    membersInjector.injectMembers(instance);
    instance.presenter = presenterProvider.get();
  }

  public static MembersInjector<PinEntryDialogFragment> create(MembersInjector<BasePresenterFragment<BasePinEntryPresenter>> membersInjector, Provider<PinEntryPresenter> presenterProvider) {
    return new PinEntryDialogFragment_MembersInjector(membersInjector, presenterProvider);
  }

  private PinEntryDialogFragment_MembersInjector(MembersInjector<BasePresenterFragment<BasePinEntryPresenter>> membersInjector, Provider<PinEntryPresenter> presenterProvider) {
    // Assertions run only when enabled in the JVM. Without them, a null dependency is stored and
    // fails at the first injectMembers call.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  private final MembersInjector<BasePresenterFragment<BasePinEntryPresenter>> membersInjector;
  private final Provider<PinEntryPresenter> presenterProvider;
}
