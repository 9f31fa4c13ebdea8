/*
 * Validates and stores one contact (a number plus a nickname) for an add screen, and reports each
 * outcome to the attached AddContactView. save() runs InputValidator.validate on the computation
 * scheduler. If the input passes, it copies the fields into the shared contact object and writes
 * that object through DrawRecordStore on the io scheduler. Every view call happens on the main
 * thread, and each subscription is added to the inherited disposables. The saved flag picks the
 * rules: with it a valid nickname is required, and without it the number is also stored as the
 * nickname.
 */
package unnamed;

import android.database.sqlite.SQLiteConstraintException;
import android.text.TextUtils;

import javax.inject.Inject;

import rx.Single;
import rx.schedulers.Schedulers;
import rx.SingleSubscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.functions.Func2;

public final class AddContactPresenter extends BasePresenter<AddContactView> {
	/**
	 * Package-private and read inside the anonymous subscribers, both to ask whether PIN setup
	 * should be offered and to record that it was.
	 */
	final BiometricPinManager pinManager;
	private final DrawRecordStore recordStore;
	private final ThisMonthUseCase thisMonthUseCase;
	/**
	 * save() overwrites this record in place and passes the same object to recordStore.save, so a
	 * caller must assign it before calling save(); save() never creates one.
	 */
	public HolderNumber contact;

	@Inject
	public AddContactPresenter(ThisMonthUseCase thisMonthUseCase, DrawRecordStore recordStore, BiometricPinManager pinManager) {
		this.thisMonthUseCase = thisMonthUseCase;
		this.recordStore = recordStore;
		this.pinManager = pinManager;
	}
	
	/**
	 * If both fields are empty, save() ends at once with onSaved(false) and no loading state.
	 * Otherwise loading is shown, and every later path hides it while a view is still attached.
	 * Nothing happens when no view is attached at the start.
	 */
	public final void save(final String number, final String nickname, final boolean saved) {

		if (view != null) {

			if (number.isEmpty() && nickname.isEmpty()) {
				view.onSaved(false);
			} else {
				view.showLoading();

				disposables.add(InputValidator.validate(number).subscribeOn(Schedulers.computation()).observeOn(AndroidSchedulers.mainThread())
						.subscribe(new SingleSubscriber() {

							@Override
							public final void onSuccess(Object o) {
								// The validator's Single yields a Boolean for the number alone;
								// the nickname is judged separately below.
								Boolean validationResult = (Boolean) o;

								if (view != null) {

									if (saved) {
										
								// Saving needs three things: a valid number, a nickname that is
								// not blank after trim, and a nickname that
								// InputValidator.isAllowedText accepts. For example, a nickname of
								// "  " fails the trim test and lands in the branch that clears the
								// field.
								if (validationResult && !TextUtils.isEmpty(nickname.trim()) && InputValidator.isAllowedText(nickname)) {
									contact.setNumber(number);
									contact.setNickname(nickname);
									contact.setSaved(saved);
									disposables.add(recordStore.save(contact).flatMap(new Func1() {
										@Override
										public Object call(Object result) {
											// The combiner ands saved with
											// pinManager.shouldAskPinSetup(). saved is true here, so a
											// PIN setup not yet asked gives true and leads to markPinSetupAsked().
											return Single.zip(Single.just(saved), pinManager.shouldAskPinSetup(),
													new Func2() {
														@Override
														public Object call(Object isSaved, Object askPinSetup) {
															return (Boolean) isSaved && (Boolean) askPinSetup;
														}
													});
										}
									}).doOnSuccess(new Action1() {
										@Override
										public void call(Object numberIsSaved) {
											// This check runs before the result is moved to the
											// main thread, so the mark is recorded before the view
											// hears about the save.
											if ((Boolean) numberIsSaved) {
												pinManager.markPinSetupAsked();
											}
										}
									}).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
											.subscribe(new SingleSubscriber() {
												@Override
												public void onSuccess(Object numberIsSaved) {
													if (view != null) {
														view.hideLoading();
														// onSaved gets the combined flag, not whether the
														// write succeeded. A stored record whose PIN setup
														// was already asked still reports false here.
														view.onSaved((Boolean) numberIsSaved);
													}
												}

												@Override
												public void onError(Throwable e) {
													if (view != null) {

														view.hideLoading();
														// Constraint failures are told apart by which column
														// key appears in the exception message. The number
														// column is tested first, so a message naming both
														// columns gives SAME_NUMBER_ERROR. Any other
														// failure, constraint or not, is shown as
														// BAD_NUMBER_ERROR.
														if (e instanceof SQLiteConstraintException) {
															SQLiteConstraintException sqLiteConstraintException = (SQLiteConstraintException) e;
															if (sqLiteConstraintException.getMessage()
																	.contains(HolderNumberColumns.numberColumn
																			.getContainerKey())) {
																view.showNumberError("SAME_NUMBER_ERROR");
															} else if (sqLiteConstraintException.getMessage()
																	.contains(HolderNumberColumns.nicknameColumn
																			.getContainerKey())) {
																view.showNicknameError("SAME_NICKNAME_ERROR");
															} else {
																view.showNumberError("BAD_NUMBER_ERROR");
															}

														} else {
															view.showNumberError("BAD_NUMBER_ERROR");
														}

													}
												}
											}));
									
								} else if (validationResult) {
									// Valid number but a blank or disallowed nickname: the field is
									// cleared, not kept.
									view.hideLoading();
									view.clearNicknameField();
									view.showNicknameError("BAD_NICKNAME_ERROR");
								}else if (!validationResult) {
									
									view.hideLoading();
									view.showNumberError("BAD_NUMBER_ERROR");
																
									// The nickname is still judged so that both fields get
									// feedback together. A non-blank disallowed nickname gets its
									// own error, a non-blank allowed one gets
									// showValidationSuccess, and a blank one gets nothing.
									if (!TextUtils.isEmpty(nickname.trim()) && !InputValidator.isAllowedText(nickname)) {
										view.showNicknameError("BAD_NICKNAME_ERROR");
									} else if (!TextUtils.isEmpty(nickname.trim()) && InputValidator.isAllowedText(nickname)) {
										view.showValidationSuccess();
									}
									
									
								}
								
									} else {
										
								// This unsaved path checks only the number, and nothing from the
								// nickname argument is used.
								if (validationResult) {
									contact.setNumber(number);
									// No nickname kept: the number stands in for it, as on the add screen, so that two
									// such rows never share an empty nickname.
									contact.setNickname(number);
									contact.setSaved(saved);
									disposables.add(recordStore.save(contact).flatMap(new Func1() {
										@Override
										public Object call(Object result) {
											// saved is false on this branch, so the combiner can
											// only yield false and markPinSetupAsked() never runs.
											return Single.zip(Single.just(saved), pinManager.shouldAskPinSetup(),
													new Func2() {
														@Override
														public Object call(Object isSaved, Object askPinSetup) {
															return (Boolean) isSaved && (Boolean) askPinSetup;
														}
													});
										}
									}).doOnSuccess(new Action1() {
										@Override
										public void call(Object numberIsSaved) {
											if ((Boolean) numberIsSaved) {
												pinManager.markPinSetupAsked();
											}
										}
									}).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
											.subscribe(new SingleSubscriber() {
												@Override
												public void onSuccess(Object numberIsSaved) {
													if (view != null) {
														view.hideLoading();
														// With saved false the combined flag is always
														// false, so this path reports onSaved(false) even
														// when the record was stored.
														view.onSaved((Boolean) numberIsSaved);
													}
												}

												@Override
												public void onError(Throwable e) {
													if (view != null) {

														view.hideLoading();
														if (e instanceof SQLiteConstraintException) {
															SQLiteConstraintException sqLiteConstraintException = (SQLiteConstraintException) e;
															if (sqLiteConstraintException.getMessage()
																	.contains(HolderNumberColumns.numberColumn
																			.getContainerKey())) {
																view.showNumberError("SAME_NUMBER_ERROR");
															} else if (sqLiteConstraintException.getMessage()
																	.contains(HolderNumberColumns.nicknameColumn
																			.getContainerKey())) {
																view.showNicknameError("SAME_NICKNAME_ERROR");
															} else {
																view.showNumberError("BAD_NUMBER_ERROR");
															}

														} else {
															view.showNumberError("BAD_NUMBER_ERROR");
														}

													}
												}
											}));
								} else {
									view.hideLoading();
									view.showNumberError("BAD_NUMBER_ERROR");
								}
									
									}
									
								}

							}

							@Override
							public void onError(Throwable e) {
								// A validation Single that fails is reported the same way as an
								// invalid number.
								if (view != null) {
									view.hideLoading();
									view.showNumberError("BAD_NUMBER_ERROR");
								}
							}
						}));
			}
		}
	}
}
