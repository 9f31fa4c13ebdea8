/*
 * Full-screen PIN entry screen that works either as a shown dialog or as a fragment placed in an
 * activity's container. Every edit to the PIN field passes the whole current text to the injected
 * presenter, and the PinEntryView methods below are how the presenter drives the screen: showing
 * errors, moving focus, swapping in the lockout view, or accepting the PIN. Done-button clicks
 * merged with the input's own submit events, and forgot-button clicks, are handed to the presenter
 * as observables. On acceptance the public listener is notified and the fragment dismisses itself,
 * so a host must set listener before a PIN can be accepted.
 */
package com.renralin.nsi.prizechecker.presentation.changepin.ui;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.renralin.nsi.prizechecker.presentation.components.AuthenticationInformationView;
import com.renralin.nsi.prizechecker.presentation.components.PinInputLayout;
import com.renralin.nsi.prizechecker.presentation.localauthentication.ui.PinForgottenDialog;
import com.renralin.nsiPrizechecker.R;

import javax.inject.Inject;

import unnamed.BasePresenter;
import unnamed.BasePresenterFragment;
import unnamed.PinEntryPresenter;
import unnamed.PinEntryView;
import unnamed.ViewUtils;
import com.jakewharton.rxbinding.view.RxView;
import rx.Observable;

public class PinEntryDialogFragment extends BasePresenterFragment implements PinEntryView {
    public static final String TAG = PinEntryDialogFragment.class.getSimpleName();

    @BindView(R.id.pin_entry_done)
    protected Button doneButton;
    @BindView(R.id.pin_entry_forgot)
    protected Button forgotButton;
    @BindView(R.id.pin_entry_locked)
    protected AuthenticationInformationView lockContainer;
    @BindView(R.id.pin_entry_container)
    protected View pinEntryContainer;
    @BindView(R.id.pin_entry_input)
    protected PinInputLayout pinInput;

    @Inject
    public PinEntryPresenter presenter;

    /**
     * The arguments bundle is empty; nothing in this class reads arguments back.
     */
    public static PinEntryDialogFragment newInstance() {
        Bundle args = new Bundle();
        PinEntryDialogFragment fragment = new PinEntryDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Injection comes before super.onCreate, so presenter is already non-null when base-class
        // onCreate code runs.
        getAppComponent().inject(this);
        super.onCreate(savedInstanceState);
        // Theme 0 keeps the default dialog theme and only drops the title.
        setStyle(STYLE_NO_TITLE, 0);
    }

    @Override
    public final BasePresenter createPresenter() {
        return presenter;
    }

    @Override
    public final void onResume() {
        super.onResume();
        // getDialog() is null when the fragment sits in a container, as SettingsActivity places
        // it, so this block runs only when it is shown as a dialog.
        Dialog dialog = getDialog();
        if (dialog != null) {
            // Stretches the live window to full screen and makes its background transparent, so
            // only the layout's own background shows.
            WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            params.height = ViewGroup.LayoutParams.MATCH_PARENT;
            dialog.getWindow().setAttributes(params);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // Keeps the soft keyboard open for PIN typing whenever the dialog window has focus.
            dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        }
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        final Dialog dialog = super.onCreateDialog(savedInstanceState);
        // requestFeature must run before the dialog gets its content view, which DialogFragment
        // sets only after onCreateView.
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        return dialog;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_pin_entry, container, false);
        // Binds the annotated fields and the back-control click through
        // PinEntryDialogFragment_ViewBinding.
        ButterKnife.bind(this, root);
        return root;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Each change sends the full current text, not the typed character: after "123", typing 4
        // calls verifyPin("1234"), and deleting back to "12" calls verifyPin("12").
        pinInput.getPinEditText().addTextChangedListener(new TextWatcher() {
            @Override
            public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public final void onTextChanged(CharSequence s, int start, int before, int count) {
                presenter.verifyPin(s.toString());
            }

            @Override
            public final void afterTextChanged(Editable s) {
            }
        });
    }

    @Override
    public final void clearPinField() {
        pinInput.clearPin();
    }

    @Override
    public final void showFingerprintPrompt() {
    }

    @Override
    public final void showPinPrompt() {
    }

    @Override
    public final Observable<Void> fingerprintResults() {
        return null;
    }

    @Override
    public final void showPinError() {
        // Focus moves in a posted runnable, after the current UI pass; the null check covers the
        // binding's unbind having cleared pinInput before the runnable runs.
        pinInput.post(new Runnable() {
            @Override
            public final void run() {
                if (pinInput != null) {
                    pinInput.requestFocus();
                    pinInput.focusTitle();
                }
            }
        });
    }

    @Override
    public final void showMessage(String message) {
        // A null or empty message still reaches setError, but only a non-empty one is announced to
        // accessibility services.
        pinInput.setError(message);
        if (!TextUtils.isEmpty(message)) {
            pinInput.announceForAccessibility(message);
        }
    }

    @Override
    public final void onPinAccepted() {
        // The host is told first and the fragment dismisses itself afterwards; listener must
        // already be set, as SettingsActivity.onCreate does.
        listener.onPinVerified();
        dismiss();
    }

    @Override
    public final void showLockoutTimer() {
        // Hides the PIN form and shows the lockout view, then moves focus to its title through
        // ViewUtils.postWeakAction, which hands the view back to the callback.
        pinEntryContainer.setVisibility(View.GONE);
        lockContainer.setVisibility(View.VISIBLE);
        ViewUtils.postWeakAction(lockContainer, new ViewUtils.ViewCallback() {
            @Override
            public final void invoke(View view) {
                ((AuthenticationInformationView) view).focusTitle();
            }
        });
    }

    @Override
    public final void hideLockoutTimer() {
        pinEntryContainer.setVisibility(View.VISIBLE);
        lockContainer.setVisibility(View.GONE);
        // Clears any earlier error text so the restored form starts clean.
        pinInput.setError(null);
        pinInput.requestFocus();
        ViewUtils.postWeakAction(pinInput, new ViewUtils.ViewCallback() {
            @Override
            public final void invoke(View view) {
                ((PinInputLayout) view).focusTitle();
            }
        });
    }

    @OnClick(R.id.fragment_pin_entry_back)
    protected void onBackClick() {
        /* shown as a dialog: dismiss it, otherwise close the hosting activity */
        if (getDialog() != null) {
            dismiss();
        } else {
            getActivity().finish();
        }
    }

    @Override
    public final Observable<Void> pinSubmissions() {
        // Both sources emit Void, so the presenter cannot tell a done-button click from a submit
        // from the input.
        return RxView.clicks(doneButton).mergeWith(pinInput.submitEvents());
    }

    @Override
    public final Observable<Void> retryClicks() {
        return RxView.clicks(forgotButton);
    }

    public interface PinVerifiedListener {
        void onPinVerified();
    }

    @Override
    public final void onRetry() {
        // Uses the activity's fragment manager, so the forgotten-PIN dialog does not depend on
        // this fragment staying on screen.
        new PinForgottenDialog().show(getActivity().getSupportFragmentManager(), PinForgottenDialog.TAG);
    }

    /**
     * Public so a host can assign it directly before the fragment is added.
     */
    public PinVerifiedListener listener;
}
