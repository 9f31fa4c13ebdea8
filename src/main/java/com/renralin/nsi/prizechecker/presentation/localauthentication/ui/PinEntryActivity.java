/*
 * Locks the next screen behind a PIN, with fingerprint as an alternative, and on success starts
 * the intent carried in "next_view". The injected PinEntryActivityPresenter drives the screen.
 * Every text change goes to verifyPin. The presenter reads the done, forgot and fingerprint clicks
 * exposed as Observables and answers through the PinEntryView methods: errors, prompts and the
 * lockout timer. When the fingerprint dialog succeeds, it calls onAuthenticated. That method
 * caches the current time, stores a count of zero and a null date in the presenter's pin store,
 * and then accepts as if a PIN had passed.
 */
package com.renralin.nsi.prizechecker.presentation.localauthentication.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;

import butterknife.BindView;

import com.renralin.nsi.prizechecker.presentation.components.AuthenticationInformationView;
import com.renralin.nsi.prizechecker.presentation.components.PinInputLayout;
import com.renralin.nsiPrizechecker.R;

import java.util.Date;

import javax.inject.Inject;

import unnamed.BasePresenter;
import unnamed.BasePresenterActivity;
import unnamed.BiometricPinManager;
import unnamed.PinEntryActivityPresenter;
import unnamed.PinEntryView;
import unnamed.ViewUtils;
import com.jakewharton.rxbinding.view.RxView;
import rx.Observable;

public class PinEntryActivity extends BasePresenterActivity
        implements FingerprintAuthenticationDialogFragment.AuthenticationCallback, PinEntryView {

    @Inject public PinEntryActivityPresenter presenter;

    @BindView(R.id.pin_entry_locked) protected AuthenticationInformationView lockContainer;
    @BindView(R.id.pin_entry_container) protected View pinEntryContainer;
    @BindView(R.id.pin_entry_input) protected PinInputLayout pinInput;
    @BindView(R.id.pin_entry_forgot) protected Button forgotButton;
    @BindView(R.id.pin_entry_done) protected Button doneButton;
    @BindView(R.id.pin_entry_fingerprint) protected View fingerPrintLayout;

    @Override
    public BasePresenter createPresenter() {
        return presenter;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_pin_entry;
    }

    /**
     * Same as createIntent, plus the DISPLAY_WHATS_NEW key that TsAndCsFirstFragment also sets.
     */
    public static Intent createIntentWithWhatsNew(Context context, Intent nextView, Boolean displayWhatsNew) {
        Intent pinEntryIntent = new Intent(context, PinEntryActivity.class);

        // The next screen travels as a nested Parcelable intent and is started only in
        // onPinAccepted.
        pinEntryIntent.putExtra("next_view", nextView);
        pinEntryIntent.putExtra("DISPLAY_WHATS_NEW", displayWhatsNew);
        return pinEntryIntent;
    }

    public static Intent createIntent(Context context, Intent nextView) {
        Intent pinEntryIntent = new Intent(context, PinEntryActivity.class);

        pinEntryIntent.putExtra("next_view", nextView);
        return pinEntryIntent;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Injected before super.onCreate, so presenter is already set if the base class asks
        // createPresenter for it there.
        getAppComponent().inject(this);
        // The flag is set before any content is shown. FLAG_SECURE keeps the PIN screen out of
        // screenshots and non-secure displays.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        super.onCreate(savedInstanceState);

        // Runs after super.onCreate, and pinInput must already be bound by then or this line
        // throws.
        pinInput.getPinEditText().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Fires on every edit, including deletions. Typing four digits produces four calls
                // with strings of length 1 to 4.
                presenter.verifyPin(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        showWhatsNewIfNeeded();
    }

    @Override
    public void clearPinField() {
        pinInput.clearPin();
    }

    @Override
    public void showPinError() {
        // Deferred to the view's queue. The null check guards against the binding having been
        // cleared before the runnable runs.
        pinInput.post(new Runnable() {
            @Override
            public void run() {
                if (pinInput != null) {
                    pinInput.requestFocus();
                    pinInput.focusTitle();
                    showKeyboard(pinInput);
                }
            }
        });
    }

    @Override
    public void showMessage(String message) {
        // A null or empty message clears the error. Only a non-empty message is announced to
        // accessibility services.
        pinInput.setError(message);
        if (!TextUtils.isEmpty(message)) {
            pinInput.announceForAccessibility(message);
        }
    }

    @Override
    public void showPinPrompt() {
        fingerPrintLayout.setVisibility(View.GONE);
    }

    @Override
    public void onRetry() {
        // In this activity, a retry means the forgotten-PIN dialog.
        new PinForgottenDialog().show(getSupportFragmentManager(), PinForgottenDialog.TAG);
    }

    @Override
    public void onPinAccepted() {
        // If no next intent was supplied, nothing new starts, but the caller still receives
        // RESULT_OK.
        Intent nextIntent = getIntent().getParcelableExtra("next_view");
        if (nextIntent != null) {
            startActivity(nextIntent);
        }
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void onAuthenticated() {
        // The dialog's callback can arrive after this activity is destroyed, and it is ignored
        // then.
        if (!destroyed) {
            BiometricPinManager pinManager = presenter.settings;
            Date date = new Date();
            // Caches the current time and stores a count of zero and a null date before accepting.
            pinManager.pinStore.cachedDate = date;
            pinManager.pinStore.saveCount(0);
            pinManager.pinStore.saveDate(null);
            onPinAccepted();
        }
    }

    @Override
    public void onBackPressed() {
        // Back first pops any fragment. With nothing to pop, finishAffinity closes this activity
        // and the ones below it with the same affinity, so Back cannot reveal the locked screen.
        if (!getSupportFragmentManager().popBackStackImmediate()) {
            finishAffinity();
        }
    }

    @Override public void showFingerprintPrompt() {
        // A new dialog each time. It holds this activity only weakly, and DEFAULT mode makes its
        // onResume start a scan.
        FingerprintAuthenticationDialogFragment dialog = new FingerprintAuthenticationDialogFragment();
        dialog.setCallback(this);
        dialog.mode = FingerprintAuthenticationDialogFragment.DisplayMode.DEFAULT;
        dialog.show(getSupportFragmentManager(), FingerprintAuthenticationDialogFragment.TAG);
    }

    @Override
    public void showLockoutTimer() {
        // The lockout view replaces the PIN entry. Its title takes focus once the view is ready.
        pinEntryContainer.setVisibility(View.GONE);
        lockContainer.setVisibility(View.VISIBLE);
        ViewUtils.postWeakAction(lockContainer, new ViewUtils.ViewCallback() {
            @Override public void invoke(View view) {
                ((AuthenticationInformationView) view).focusTitle();
            }
        });
    }

    @Override
    public void hideLockoutTimer() {
        pinEntryContainer.setVisibility(View.VISIBLE);
        lockContainer.setVisibility(View.GONE);
        // Clears any error left from before the lockout and gives the input focus again.
        pinInput.setError(null);
        pinInput.requestFocus();
        ViewUtils.postWeakAction(pinInput, new ViewUtils.ViewCallback() {
            @Override public void invoke(View view) {
                ((PinInputLayout) view).focusTitle();
            }
        });
    }

    @Override
    public Observable<Void> pinSubmissions() {
        // The done button and the input's own submit events form one stream, so either one
        // submits.
        return RxView.clicks(doneButton).mergeWith(pinInput.submitEvents());
    }

    @Override
    public Observable<Void> retryClicks() {
        return RxView.clicks(forgotButton);
    }

    @Override public Observable<Void> fingerprintResults() {
        // A tap on the fingerprint area counts as the request for the fingerprint prompt.
        return RxView.clicks(fingerPrintLayout);
    }
}
