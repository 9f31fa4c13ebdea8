/*
 * Creates a new SettingsPinPresenter on each get through its no-argument constructor, then runs
 * the members injector on it. create is the only way to build the factory, and its assert on the
 * injector applies only when assertions are enabled.
 */
package unnamed;

import dagger.MembersInjector;
import dagger.internal.Factory;

@SuppressWarnings("unchecked")
public final class SettingsPinPresenterFactory implements Factory<SettingsPinPresenter> {

  @Override public SettingsPinPresenter get() {
    SettingsPinPresenter instance = new SettingsPinPresenter();
    membersInjector.injectMembers(instance);
    return instance;
  }

  private SettingsPinPresenterFactory(MembersInjector<SettingsPinPresenter> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  public static Factory<SettingsPinPresenter> create(MembersInjector<SettingsPinPresenter> membersInjector) {
    return new SettingsPinPresenterFactory(membersInjector);
  }

  private final MembersInjector<SettingsPinPresenter> membersInjector;
}
