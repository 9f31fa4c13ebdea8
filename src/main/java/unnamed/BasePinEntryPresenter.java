/*
 * PIN-entry presenter built on RxJava 1 streams. attachView wires four inputs into the view: a
 * lock-state subject that switches between prompt, lockout timer and cleared field, the view's
 * submit stream, retry clicks, and fingerprint results. A one-off lockout check then seeds the
 * lock state. verifyPin records every entry in pinSubject and verifies complete PINs directly.
 * Verification and polling run on the computation scheduler and results are handled on the main
 * thread. settings and context must be set, through the two-argument constructor or by hand,
 * before attachView or verifyPin is called.
 */
package unnamed;

import android.content.Context;

import com.renralin.nsiPrizechecker.R;

import java.util.concurrent.TimeUnit;


import rx.schedulers.Schedulers;
import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.subjects.ReplaySubject;

/**
 * Drives PIN entry: checks lockout on attach, verifies submitted PINs, and polls while locked out
 * until the manager reports unlocked.
 */
public class BasePinEntryPresenter extends BasePresenter<PinEntryView> {

    /**
     * Answers isLockedNow, isFingerprintEnabled and verifyPin; it is null after the no-argument
     * constructor.
     */
    public BiometricPinManager settings = null;
    /**
     * Read only to fetch the incorrect-PIN message string.
     */
    public Context context = null;

    /**
     * Holds only the latest entry; the submit stream reads it with getValue instead of using the
     * submission event.
     */
    ReplaySubject<CharSequence> pinSubject = ReplaySubject.createWithSize(1);
    // 0: ready for input, 1: locked out, 2: lockout over
    ReplaySubject<Integer> lockStateSubject = ReplaySubject.createWithSize(1);

    /**
     * At most one polling subscription is kept. It is cancelled before a new one starts and on
     * detach.
     */
    Subscription lockoutSubscription = null;

    /**
     * Takes 1 or 2 from the lockout handling below. Nothing here sets it back to 0.
     */
    int pinState = 0;

    @Override
    public final void attachView(PinEntryView view) {

        super.attachView(view);

        // As a size-one replay subject, a later subscriber receives the last lock state at once;
        // for example, a view attached again during a lockout gets 1 and restarts the timer and
        // poll.
        disposables.add(
                lockStateSubject.subscribe(lockState -> {

                    // State 0 resets the field and offers the fingerprint prompt when the manager
                    // has it enabled, or the PIN prompt otherwise.
                    if (lockState == 0) {

                        view.clearPinField();
                        view.hideLockoutTimer();
                        if (settings.isFingerprintEnabled()) {
                            view.showFingerprintPrompt();
                        } else {
                            view.showPinPrompt();
                        }
                    } else if (lockState == 2) {

                        view.clearPinField();
                        view.hideLockoutTimer();
                    } else if (lockState == 1) {

                        view.showLockoutTimer();

                        // poll every second until the lockout is over
                        cancelLockout();
                        // Cancelling first means a repeated lockout value replaces the running
                        // poll instead of adding a second one.
                        lockoutSubscription = Observable.interval(1, TimeUnit.SECONDS, Schedulers.computation())
                                .observeOn(Schedulers.computation())
                                .flatMap(aLong -> settings.isLockedNow().toObservable())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(lockedNow -> {

                                    // While the manager still reports locked, nothing happens and
                                    // the interval keeps ticking; the first false stops the poll.
                                    if (!lockedNow) {
                                        // Value 2 is handled by the branch above, which clears the
                                        // PIN field and hides the timer.
                                        lockStateSubject.onNext(2);
                                        pinState = 2;
                                        cancelLockout();
                                    }
                                });
                    }
                })
        );

        // Each submission shows loading on the emitting thread, then verifies the PIN held in
        // pinSubject; the result codes are handled the same way as in verifyPin.
        disposables.add(
            view.pinSubmissions()
                .doOnNext(on -> view.showLoading())
                .observeOn(Schedulers.computation())
                .flatMap(on -> settings.verifyPin(pinSubject.getValue().toString()).toObservable())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(v -> view.hideLoading())
                .subscribe(verificationResult -> {
                    // 0: correct, 1: wrong, 2: locked out
                    if (verificationResult == 0) {
                        view.onPinAccepted();
                    } else if (verificationResult == 1) {
                        view.showMessage(context.getString(R.string.pin_entry_incorrect));
                        view.clearPinField();
                        view.showPinError();
                    } else if (verificationResult == 2) {

                        // Goes through the state-1 branch above, which shows the timer and starts
                        // the one-second poll.
                        lockStateSubject.onNext(1);
                    }
                })
        );

        // Retry clicks are handed straight back to the view.
        disposables.add(
            view.retryClicks().subscribe(v -> view.onRetry())
        );

        // The view may return null here, and then no fingerprint subscription is made.
        if (view.fingerprintResults() != null) {

            // Every fingerprint result only shows the fingerprint prompt again.
            disposables.add(
                view.fingerprintResults().subscribe(v -> view.showFingerprintPrompt())
            );
        }

        // Seeds the lock state once per attach; the check runs on the io scheduler and its answer
        // is handled on the main thread.
        disposables.add(
            settings.isLockedNow()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(lockedNow -> {

                    // Locked at attach starts the timer and poll through state 1; unlocked shows
                    // the prompt through state 0.
                    if (lockedNow) {
                        lockStateSubject.onNext(1);
                        pinState = 1;
                    } else {
                        lockStateSubject.onNext(0);
                    }
                })
        );
    }

    public BasePinEntryPresenter() {}

    /**
     * Used by subclasses that receive both collaborators through injection.
     */
    public BasePinEntryPresenter(BiometricPinManager pinManager, Context context) {
        this.settings = pinManager;
        this.context = context;
    }

    /**
     * Only a 5-character PIN is verified. A shorter non-empty one shows an empty message, and null
     * or empty does nothing.
     */
    public final void verifyPin(String pin) {
        // Kept as the current entry, which a Done click or keyboard submit verifies.
        pinSubject.onNext(pin);

        // Verification fires when the entry is exactly five characters, so typing one digit at a
        // time verifies once, at the fifth digit, and a sixth character verifies nothing; view
        // must be attached here.
        if (pin != null && pin.length() == 5) {
            view.showLoading();
            // Runs on the computation scheduler and returns to the main thread, using the same
            // result codes as the submit stream: 0 correct, 1 wrong, 2 locked out.
            settings.verifyPin(pin)
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    view.hideLoading();
                    if (result == 0) {
                        view.onPinAccepted();
                    } else if (result == 1) {

                        view.showMessage(context.getString(R.string.pin_entry_incorrect));
                        view.clearPinField();
                        view.showPinError();
                    } else if (result == 2) {

                        // A lockout found here is recorded both as lock state 1, which starts the
                        // poll, and in pinState.
                        lockStateSubject.onNext(1);
                        pinState = 1;
                    }
                });
        } else if (pin != null && pin.length() > 0) {
            view.showMessage("");
        }
    }

    @Override
    public void detachView() {
        // The poll is held outside disposables, so it is cancelled here separately after the base
        // detach.
        super.detachView();
        // Ends the lockout poll so it does not outlive the attached view.
        cancelLockout();
    }

    /**
     * Works when nothing is running. The field is always null on return.
     */
    final void cancelLockout() {
        // The isUnsubscribed check skips a subscription that has already ended.
        if (lockoutSubscription != null && !lockoutSubscription.isUnsubscribed()) {
            lockoutSubscription.unsubscribe();
        }
        lockoutSubscription = null;
    }
}
