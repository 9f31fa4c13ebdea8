package unnamed;

import java.util.List;

import javax.inject.Inject;

import rx.Single;
import rx.schedulers.Schedulers;
import rx.SingleSubscriber;
import rx.android.schedulers.AndroidSchedulers;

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
	protected DrawRecordStore recordStore;
	@Inject
	protected MaskedRecordsLoader maskedRecordsLoader;

	public final void loadItems() {
		if (view != null) {
			view.showLoading();
			disposables.add(
					maskedRecordsLoader.loadMaskedRecords().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
							.subscribe(new SingleSubscriber() {
								@Override
								public void onSuccess(Object o) {
									List<HolderNumber> numbers = (List<HolderNumber>) o;
									if (view != null) {
										view.hideLoading();
										items = numbers;
										view.onItemsReordered(numbers);
									}
								}

								@Override
								public void onError(Throwable e) {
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
		// hideLoading. Not held in disposables: the deletes committed as the screen is left
		// (onPause) must not be cancelled when the view detaches right after.
		Single.create(new DeleteRecord(recordStore, item)).subscribeOn(Schedulers.computation()).observeOn(AndroidSchedulers.mainThread())
				.subscribe(new SingleSubscriber() {
					@Override
					public void onSuccess(Object result) {
						if (view != null) {
							view.hideLoading();
						}
					}

					@Override
					public void onError(Throwable e) {
						if (view != null) {
							view.hideLoading();
						}
					}
				});
	}

	public final void saveOrder(final List<HolderNumber> items) {
		// Positions are rewritten from 1 in the caller's list order, as new records take count+1
		// (0 means unassigned), e.g. moving the third item first gives it 1.
		for (int i = 0; i < items.size(); i++) {
			HolderNumber number = items.get(i);
			number.setPosition(i + 1);
		}
		
		disposables.add(Single.create(new UpdateRecords(recordStore, items)).subscribeOn(Schedulers.computation()).observeOn(AndroidSchedulers.mainThread())
				.subscribe(new SingleSubscriber() {
					@Override
					public void onSuccess(Object result) {
						if (view != null) {
							view.hideLoading();
						}
					}

					@Override
					public void onError(Throwable e) {
						if (view != null) {
							view.hideLoading();
						}
					}
				}));
	}
	
	
}
