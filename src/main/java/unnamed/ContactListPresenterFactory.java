package unnamed;

import dagger.MembersInjector;
import dagger.internal.Factory;

/**
 * Returns a new presenter per get(). The no-arg constructor leaves recordStore and
 * maskedRecordsLoader to the member injector.
 */
public final class ContactListPresenterFactory implements Factory<ContactListPresenter> {
  private final MembersInjector<ContactListPresenter> contactListPresenterMembersInjector;

  @Override
  public ContactListPresenter get() {
    ContactListPresenter instance = new ContactListPresenter();
    // Skipping this leaves recordStore and maskedRecordsLoader null.
    contactListPresenterMembersInjector.injectMembers(instance);
    return instance;
  }

  private ContactListPresenterFactory(
      MembersInjector<ContactListPresenter> contactListPresenterMembersInjector) {
    assert contactListPresenterMembersInjector != null;
    this.contactListPresenterMembersInjector = contactListPresenterMembersInjector;
  }

  public static Factory<ContactListPresenter> create(
      MembersInjector<ContactListPresenter> contactListPresenterMembersInjector) {
    return new ContactListPresenterFactory(contactListPresenterMembersInjector);
  }
}
