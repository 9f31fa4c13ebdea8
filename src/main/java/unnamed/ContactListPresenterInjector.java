package unnamed;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills ContactListPresenter's protected useCase and repository fields.
 */
public final class ContactListPresenterInjector
    implements MembersInjector<ContactListPresenter> {
  private final MembersInjector<BasePresenter<ManageView>> superInjector;

  private final Provider<DrawRecordStore> useCaseProvider;

  private final Provider<MaskedRecordsLoader> repositoryProvider;

  @Override
  public void injectMembers(ContactListPresenter instance) {
    // A null instance throws before either provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // BasePresenter<ManageView> members are injected before the subclass fields.
    superInjector.injectMembers(instance);
    instance.useCase = useCaseProvider.get();
    instance.repository = repositoryProvider.get();
  }

  private ContactListPresenterInjector(
      MembersInjector<BasePresenter<ManageView>> superInjector,
      Provider<DrawRecordStore> useCaseProvider,
      Provider<MaskedRecordsLoader> repositoryProvider) {
    // Asserts run only with assertions enabled. Otherwise a null provider fails on the first
    // injectMembers call.
    assert superInjector != null;
    this.superInjector = superInjector;
    assert useCaseProvider != null;
    this.useCaseProvider = useCaseProvider;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<ContactListPresenter> create(
      MembersInjector<BasePresenter<ManageView>> superInjector,
      Provider<DrawRecordStore> useCaseProvider,
      Provider<MaskedRecordsLoader> repositoryProvider) {
    return new ContactListPresenterInjector(
        superInjector, useCaseProvider, repositoryProvider);
  }
}
