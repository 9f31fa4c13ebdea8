/*
 * Presenter for a two-step PIN setup, where step 0 takes the new PIN, step 1 its confirmation, and
 * stepSubject holds the current step. attachView forwards the view's PIN and confirmation text
 * into ReplaySubjects and reacts to each. A 5-character PIN shows the confirm control, and a
 * matching 5-character confirmation keeps it shown. A mismatch sets an error and returns to step
 * 0. Back clicks advance from step 0 to step 1; at step 1 they save the confirmation through the
 * repository, showing loading and then success.
 */
package unnamed;

import android.content.Context;

import com.renralin.nsiPrizechecker.R;

import javax.inject.Inject;

import rx.schedulers.Schedulers;
import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.subjects.ReplaySubject;

public final class PinSetupPresenter extends BasePresenter<PinSetupView> {

    public final Context context;
    public final BiometricPinManager repository;

    /**
     * Keeps the last two steps; getValue returns the latest one, which the filters and the
     * back-click handler read as the current step.
     */
    ReplaySubject<Integer> stepSubject = ReplaySubject.createWithSize(2);
    /**
     * Size 1 keeps only the latest text, so getValue gives the current PIN when the confirmation
     * is compared.
     */
    ReplaySubject<CharSequence> pinSubject = ReplaySubject.createWithSize(1);
    ReplaySubject<CharSequence> confirmSubject = ReplaySubject.createWithSize(1);

    @Override
    public final void attachView(PinSetupView view) {
        super.attachView(view);

        // The step is pushed before the handler below subscribes; because stepSubject replays,
        // that handler still receives step 0.
        goToStep(0);

        // The view's text streams feed the subjects so that later logic can read the latest text
        // synchronously with getValue.
        disposables.add(
            view.pinChanges().subscribe(pinSubject)
        );
        disposables.add(
            view.confirmChanges().subscribe(confirmSubject)
        );

        // Both steps end by hiding the confirm control; a step value other than 0 or 1 does only
        // that.
        disposables.add(
            stepSubject
                .doOnNext(step -> {
                    if (step == 0) {

                        view.setFirstPinVisible(false);
                        view.setInputEnabled(true);
                        view.showStep();
                    } else if (step == 1) {

                        view.setFirstPinVisible(true);
                        view.setInputEnabled(false);
                        view.clearInput();
                        view.setError(null);
                    }

                    view.setConfirmVisible(false);
                })
                .subscribe()
        );

        disposables.add(
            pinSubject.filter(pin -> stepSubject.getValue() == 0)
                .doOnNext(pin -> {
                    // Exactly five characters shows confirm; for example, 4 or 6 characters hide
                    // it.
                    if (pin.length() == 5) {
                        view.setConfirmVisible(true);
                    } else {
                        view.setConfirmVisible(false);
                    }

                    // Any non-empty input clears an earlier error, such as the mismatch message
                    // set when returning from step 1.
                    if (pin.length() > 0) {
                        view.setError(null);
                    }
                })
                .subscribe()
        );

        disposables.add(
            confirmSubject.filter(pin -> stepSubject.getValue() == 1)
                .doOnNext(confirm -> {

                    // Comparison waits for a full five-character confirmation; shorter input just
                    // keeps confirm hidden.
                    if (confirm.length() == 5) {

                        final String pin = pinSubject.getValue().toString();
                        final String confirmPin = confirm.toString();
                        // The stored PIN must also have exactly five characters, so a confirmation
                        // 12345 matches only a stored PIN equal to 12345.
                        final boolean pinsMatch = pin != null && confirmPin != null ? pin.length() == 5 && pin.equals(confirmPin) : false;

                        if (pinsMatch) {
                            view.setConfirmVisible(true);
                        } else {
                            view.setError(context.getString(R.string.fragment_pin_setup_wrong_pins));
                            view.setConfirmVisible(false);

                            // Returning to step 0 re-enables input and hides the first PIN through
                            // the step handler.
                            goToStep(0);
                        }
                    } else {
                        view.setConfirmVisible(false);
                    }
                })
                .subscribe()
        );

        disposables.add(
            Observable.merge(view.backClicks().map(click -> {
                final int currentStep = stepSubject.getValue();

                if (currentStep == 0) {

                    // At step 0 a click moves to confirmation, and the step handler disables and
                    // clears the input.
                    goToStep(1);
                } else if (currentStep == 1) {

                    // The saved value is the latest confirmation text, read from confirmSubject at
                    // the moment of the click.
                    String topNewPin = confirmSubject.getValue().toString();

                    this.view.showLoading();

                    // Saving runs on the computation scheduler and view updates on the main
                    // thread; an error ends only the inner stream, so later back clicks are still
                    // handled.
                    return repository.savePin(topNewPin)
                            .subscribeOn(Schedulers.computation())
                            .observeOn(AndroidSchedulers.mainThread())
                            .doOnSuccess(result -> {
                                    this.view.hideLoading();
                                    this.view.showSuccess();
                            })
                            .toObservable()
                            .onErrorResumeNext(Observable.empty());
                }

                return Observable.empty();
            })).subscribe()
        );

        // Reset returns to step 0 from either step.
        disposables.add(
            view.resetClicks().doOnNext(v -> goToStep(0)).subscribe()
        );

        // Next and submit clicks are treated alike, and both end setup.
        disposables.add(
            view.nextClicks()
                .mergeWith(view.submitClicks())
                .subscribe(v -> view.finishSetup())
        );
    }

    @Inject
    public PinSetupPresenter(Context context, BiometricPinManager repository) {
        this.context = context;
        this.repository = repository;
    }

    // step 0: entering the new PIN, step 1: confirming it
    final void goToStep(int step) {
        stepSubject.onNext(step);
    }
}
