/*
 * Dagger factory that builds an AddContactPresenter from three providers and then runs the members
 * injector on the new instance. The constructor is private, so create() is the only way to get a
 * factory. Each get() pulls one value from each provider in the order the constructor takes them,
 * then injects members before returning.
 */
package unnamed;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddContactPresenterFactory implements Factory<AddContactPresenter> {
  private final MembersInjector<AddContactPresenter> addContactPresenterMembersInjector;
  private final Provider<ThisMonthUseCase> thisMonthUseCaseProvider;
  private final Provider<DrawRecordStore> recordStoreProvider;
  private final Provider<BiometricPinManager> pinManagerProvider;

  @Override
  public AddContactPresenter get() {
    // A fresh presenter on every get(). The BiometricPinManager from pinManagerProvider becomes
    // the presenter's pinManager.
    AddContactPresenter instance = new AddContactPresenter(
        thisMonthUseCaseProvider.get(), recordStoreProvider.get(), pinManagerProvider.get());
    // This runs after construction, so member injection sees the constructor's final fields
    // already set. The instance is returned only once both steps have finished.
    addContactPresenterMembersInjector.injectMembers(instance);
    return instance;
  }

  private AddContactPresenterFactory(
      MembersInjector<AddContactPresenter> addContactPresenterMembersInjector,
      Provider<ThisMonthUseCase> thisMonthUseCaseProvider,
      Provider<DrawRecordStore> recordStoreProvider,
      Provider<BiometricPinManager> pinManagerProvider) {
    // These asserts apply only when JVM assertions are enabled. Without them a null provider is
    // stored anyway and throws a NullPointerException on the first get().
    assert addContactPresenterMembersInjector != null;
    this.addContactPresenterMembersInjector = addContactPresenterMembersInjector;
    assert thisMonthUseCaseProvider != null;
    this.thisMonthUseCaseProvider = thisMonthUseCaseProvider;
    assert recordStoreProvider != null;
    this.recordStoreProvider = recordStoreProvider;
    assert pinManagerProvider != null;
    this.pinManagerProvider = pinManagerProvider;
  }

  public static Factory<AddContactPresenter> create(
      MembersInjector<AddContactPresenter> addContactPresenterMembersInjector,
      Provider<ThisMonthUseCase> thisMonthUseCaseProvider,
      Provider<DrawRecordStore> recordStoreProvider,
      Provider<BiometricPinManager> pinManagerProvider) {
    return new AddContactPresenterFactory(
        addContactPresenterMembersInjector,
        thisMonthUseCaseProvider,
        recordStoreProvider,
        pinManagerProvider);
  }
}
