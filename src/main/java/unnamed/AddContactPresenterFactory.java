package unnamed;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds AddContactPresenter through its constructor, then runs member injection on it.
 */
public final class AddContactPresenterFactory implements Factory<AddContactPresenter> {
  private final MembersInjector<AddContactPresenter> addContactPresenterMembersInjector;
  private final Provider<ThisMonthUseCase> contactStoreProvider;
  private final Provider<DrawRecordStore> useCaseProvider;
  private final Provider<BiometricPinManager> repositoryProvider;

  @Override
  public AddContactPresenter get() {
    // A fresh presenter on every get(). The BiometricPinManager from repositoryProvider becomes
    // the presenter's navigator.
    AddContactPresenter instance = new AddContactPresenter(
        contactStoreProvider.get(), useCaseProvider.get(), repositoryProvider.get());
    // Member injection runs after the constructor, so the constructor cannot use injected fields.
    addContactPresenterMembersInjector.injectMembers(instance);
    return instance;
  }

  private AddContactPresenterFactory(
      MembersInjector<AddContactPresenter> addContactPresenterMembersInjector,
      Provider<ThisMonthUseCase> contactStoreProvider,
      Provider<DrawRecordStore> useCaseProvider,
      Provider<BiometricPinManager> repositoryProvider) {
    // Asserts only check for null when assertions are enabled.
    assert addContactPresenterMembersInjector != null;
    this.addContactPresenterMembersInjector = addContactPresenterMembersInjector;
    assert contactStoreProvider != null;
    this.contactStoreProvider = contactStoreProvider;
    assert useCaseProvider != null;
    this.useCaseProvider = useCaseProvider;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  public static Factory<AddContactPresenter> create(
      MembersInjector<AddContactPresenter> addContactPresenterMembersInjector,
      Provider<ThisMonthUseCase> contactStoreProvider,
      Provider<DrawRecordStore> useCaseProvider,
      Provider<BiometricPinManager> repositoryProvider) {
    return new AddContactPresenterFactory(
        addContactPresenterMembersInjector,
        contactStoreProvider,
        useCaseProvider,
        repositoryProvider);
  }
}
