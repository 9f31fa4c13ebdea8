package unnamed;

import java.util.List;

import javax.inject.Inject;

import rx.Single;
import rx.schedulers.Schedulers;

public final class ContactListPresenter extends BasePresenter<ManageView> {

	/**
	 * Holds the last loaded list. It is set only on a successful load.
	 */
	List<HolderNumber> items;

	@Inject
	public ContactListPresenter() {
	}

	/**
	 * Field-injected, so null until the member injector runs.
	 */
	@Inject
	protected DrawRecordStore useCase;
	@Inject
	protected MaskedRecordsLoader repository;

	public final void loadItems() {
		if (view != null) {
			view.showLoading();
			disposables.a(
					repository.loadMaskedRecords().b(Schedulers.io()).a(abz.a())
							.a(new abt() {
								@Override
								public void a(Object o) {
									List<HolderNumber> numbers = (List<HolderNumber>) o;
									if (view != null) {
										view.hideLoading();
										items = numbers;
										view.onItemsReordered(numbers);
									}
								}

								@Override
								public void a(Throwable e) {
									// On failure only loading is hidden, and items keeps its
									// previous value.
									if (view != null) {
										view.hideLoading();
									}

								}
							}));
		}
	}

	public final void deleteItem(final HolderNumber item) {
		// Unlike loadItems, this neither checks the view nor calls showLoading. Both outcomes call
		// hideLoading.
		disposables.a(Single.a(new DrawRecordStore$3(useCase, item)).b(Schedulers.computation()).a(abz.a())
				.a(new abt() {
					@Override
					public void a(Object result) {
						if (view != null) {
							view.hideLoading();
						}
					}

					@Override
					public void a(Throwable e) {
						if (view != null) {
							view.hideLoading();
						}
					}
				}));
	}

	public final void saveOrder(final List<HolderNumber> items) {
		// Positions are rewritten to list indices in the caller's list, e.g. moving the third item
		// first gives it 0.
		for (int i = 0; i < items.size(); i++) {
			HolderNumber entryStub = items.get(i);
			entryStub.setPosition(i);
		}
		
		disposables.a(Single.a(new DrawRecordStore$5(useCase, items)).b(Schedulers.computation()).a(abz.a())
				.a(new abt() {
					@Override
					public void a(Object result) {
						if (view != null) {
							view.hideLoading();
						}
					}

					@Override
					public void a(Throwable e) {
						if (view != null) {
							view.hideLoading();
						}
					}
				}));
	}
	
	
}
