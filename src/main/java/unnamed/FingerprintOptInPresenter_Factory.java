/*
 * Dagger factory for the dependency-free FingerprintOptInPresenter. get makes a new instance on
 * every call and passes it to the members injector before returning it.
 */
package unnamed;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class FingerprintOptInPresenter_Factory implements Factory<FingerprintOptInPresenter> {
  private final MembersInjector<FingerprintOptInPresenter> membersInjector;
  
  public FingerprintOptInPresenter get() {
    FingerprintOptInPresenter presenter = new FingerprintOptInPresenter();
    membersInjector.injectMembers(presenter);
    return presenter;
  }

  private FingerprintOptInPresenter_Factory(MembersInjector<FingerprintOptInPresenter> membersInjector) {  
    // The assert checks the injector only when Java assertions are enabled; otherwise a null shows
    // up later as a NullPointerException in get.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  public static Factory<FingerprintOptInPresenter> create(MembersInjector<FingerprintOptInPresenter> membersInjector) {  
    return new FingerprintOptInPresenter_Factory(membersInjector);
  }
}
