/*
 * Member injector for ContactListPresenter. The base-class injector runs first, then each field
 * receives one fresh value from its provider on every call. The constructor is private, so
 * instances come only from create().
 */
package unnamed;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills ContactListPresenter's protected recordStore and maskedRecordsLoader fields.
 */
public final class ContactListPresenterInjector
    implements MembersInjector<ContactListPresenter> {
  private final MembersInjector<BasePresenter<ManageView>> superInjector;

  private final Provider<DrawRecordStore> recordStoreProvider;

  private final Provider<MaskedRecordsLoader> maskedRecordsLoaderProvider;

  @Override
  public void injectMembers(ContactListPresenter instance) {
    // A null target fails fast with a clear message rather than at the first field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Parent members are injected first, so base-class injection has finished before the
    // subclass's two fields are assigned.
    superInjector.injectMembers(instance);
    instance.recordStore = recordStoreProvider.get();
    instance.maskedRecordsLoader = maskedRecordsLoaderProvider.get();
  }

  private ContactListPresenterInjector(
      MembersInjector<BasePresenter<ManageView>> superInjector,
      Provider<DrawRecordStore> recordStoreProvider,
      Provider<MaskedRecordsLoader> maskedRecordsLoaderProvider) {
    // These null checks hold only when assertions are enabled; otherwise a null provider surfaces
    // as a NullPointerException inside injectMembers.
    assert superInjector != null;
    this.superInjector = superInjector;
    assert recordStoreProvider != null;
    this.recordStoreProvider = recordStoreProvider;
    assert maskedRecordsLoaderProvider != null;
    this.maskedRecordsLoaderProvider = maskedRecordsLoaderProvider;
  }

  public static MembersInjector<ContactListPresenter> create(
      MembersInjector<BasePresenter<ManageView>> superInjector,
      Provider<DrawRecordStore> recordStoreProvider,
      Provider<MaskedRecordsLoader> maskedRecordsLoaderProvider) {
    return new ContactListPresenterInjector(
        superInjector, recordStoreProvider, maskedRecordsLoaderProvider);
  }
}
