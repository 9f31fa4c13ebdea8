/*
 * Creates a fresh HolderNumberPresenter on every get(), passing the store and PIN manager from
 * their providers, then runs member injection on the result.
 */
package unnamed;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class HolderNumberPresenter_Factory
    implements Factory<HolderNumberPresenter> {
  private final MembersInjector<HolderNumberPresenter> membersInjector;

  private final Provider<DrawRecordStore> repositoryProvider;

  private final Provider<BiometricPinManager> useCaseProvider;

  @SuppressWarnings("unchecked")
  @Override
  public HolderNumberPresenter get() {
    // The argument order matches the constructor: repository before useCase.
    HolderNumberPresenter instance =
        new HolderNumberPresenter(repositoryProvider.get(), useCaseProvider.get());
    // Injection runs on the already constructed instance, after its final fields are set.
    membersInjector.injectMembers(instance);
    return instance;
  }

  private HolderNumberPresenter_Factory(
      MembersInjector<HolderNumberPresenter> membersInjector,
      Provider<DrawRecordStore> repositoryProvider,
      Provider<BiometricPinManager> useCaseProvider) {
    // These are assert-based null checks; with assertions off, a null provider is stored
    // unchecked.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
    assert useCaseProvider != null;
    this.useCaseProvider = useCaseProvider;
  }

  /**
   * The only way to obtain this factory, since the constructor is private.
   */
  public static Factory<HolderNumberPresenter> create(
      MembersInjector<HolderNumberPresenter> membersInjector,
      Provider<DrawRecordStore> repositoryProvider,
      Provider<BiometricPinManager> useCaseProvider) {
    return new HolderNumberPresenter_Factory(membersInjector, repositoryProvider, useCaseProvider);
  }
}
