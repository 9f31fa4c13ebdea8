/*
 * Dialog for fingerprint sign-in on API 23 and later, built around FingerprintHandler, which holds
 * the FingerprintManager, the icon and status views and the cancellation state. onCreateView
 * builds the handler and dismisses at once when fingerprints are unavailable. In DEFAULT mode,
 * onResume starts a scan with a fresh CancellationSignal, and onPause cancels it. The handler
 * reports back through Listener: onSuccess notifies the weakly held AuthenticationCallback and
 * then dismisses, and onRetry dismisses. Both are ignored once the view is gone. The use-PIN and
 * cancel buttons only dismiss.
 */
package com.renralin.nsi.prizechecker.presentation.localauthentication.ui;

import android.annotation.TargetApi;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Build;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.renralin.nsiPrizechecker.R;

import java.lang.ref.WeakReference;

import unnamed.FingerprintHandler;
import android.support.v7.app.AppCompatDialogFragment;

@TargetApi(Build.VERSION_CODES.M)
public class FingerprintAuthenticationDialogFragment extends AppCompatDialogFragment
        implements FingerprintHandler.Listener {

    public static final String TAG = FingerprintAuthenticationDialogFragment.class.getName();

    @BindView(R.id.fingerprint_container) protected View mFingerprintContent;
    @BindView(R.id.second_dialog_button) protected Button usePinButton;

    /**
     * Weak so the dialog does not keep its host alive. It stays null until setCallback is called,
     * which onSuccess checks.
     */
    private WeakReference<AuthenticationCallback> callback;

    private FingerprintHandler fingerprintHelper;

    /**
     * Set by the caller before show. mode is read in onCreateView and onResume, and a false
     * usePinEnabled hides the use-PIN button.
     */
    public int mode = DisplayMode.DEFAULT;

    public boolean usePinEnabled = true;

    private Unbinder unbinder;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // STYLE_NORMAL keeps DialogFragment's normal style, so only the theme changes.
        setStyle(STYLE_NORMAL, android.R.style.Theme_Material_Light_Dialog);
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                                               ViewGroup container, Bundle savedInstanceState) {
        // Outside touches do not cancel the dialog, so a stray tap cannot dismiss it in the middle
        // of a scan.
        getDialog().setTitle(getString(R.string.sign_in));
        getDialog().setCanceledOnTouchOutside(false);
        View view = inflater.inflate(R.layout.fingerprint_dialog_container, container, false);
        unbinder = ButterKnife.bind(this, view);

        // getSystemService(Class) needs API 23, which matches the @TargetApi on the class. The
        // handler gets the icon and status views and this fragment as its listener.
        fingerprintHelper = new FingerprintHandler(
                getActivity().getSystemService(FingerprintManager.class),
                view.findViewById(R.id.fingerprint_icon),
                view.findViewById(R.id.fingerprint_status),
                this);
        updateContentVisibility();
        if (!usePinEnabled) {
            usePinButton.setVisibility(View.GONE);
        }
        // When the handler reports fingerprints unavailable, the dialog dismisses itself right
        // after it is created.
        if (!fingerprintHelper.isFingerprintAvailable()) {
            showPinFallback();
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    /**
     * Both buttons share this handler, and neither calls the callback, so the host never receives
     * onAuthenticated from them.
     */
    @OnClick({R.id.second_dialog_button, R.id.cancel_button}) protected void onButtonClick() {
        dismissAllowingStateLoss();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mode == DisplayMode.DEFAULT) {
            if (fingerprintHelper.isFingerprintAvailable()) {
                // A fresh signal for every scan, since a cancelled CancellationSignal stays
                // cancelled. cancelled is reset so errors from this scan are shown.
                fingerprintHelper.cancellationSignal = new CancellationSignal();
                fingerprintHelper.cancelled = false;
                try {
                    // This call passes no crypto object and flags 0. The handler is the
                    // authentication callback, and the null Handler makes callbacks arrive on the
                    // main looper.
                    fingerprintHelper.fingerprintManager.authenticate(null,
                            fingerprintHelper.cancellationSignal, 0, fingerprintHelper, null);
                } catch (SecurityException e) {
                    // Shown as an authentication error, which also posts the retry after 1600 ms.
                    fingerprintHelper.onAuthenticationError(0, e.getMessage());
                }
                // Resets the icon to its idle fingerprint image for the new scan.
                fingerprintHelper.icon.setImageResource(R.drawable.ic_fp_40px);
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops any pending scan. onResume starts a new one each time it runs.
        fingerprintHelper.cancel();
    }

    private void showPinFallback() {
        updateContentVisibility();
        // Cancels before dismissing so the sensor stops listening for this dialog.
        fingerprintHelper.cancel();
        dismissAllowingStateLoss();
    }

    private void updateContentVisibility() {
        // Only DEFAULT changes visibility. Any other value leaves the container as the layout
        // declares it.
        switch (mode) {
            case DisplayMode.DEFAULT:
                mFingerprintContent.setVisibility(View.VISIBLE);
                break;
        }
    }

    @Override
    public void onSuccess() {
        // The handler can report after detach or after the view is destroyed. In that case the
        // result is dropped entirely and the callback is not called.
        if (isReady()) {
            if (callback != null) {
                AuthenticationCallback tempCallback = callback.get();
                if (tempCallback != null) {
                    tempCallback.onAuthenticated();
                }
            }
            dismissAllowingStateLoss();
        }
    }

    public void setCallback(AuthenticationCallback callback) {
        this.callback = new WeakReference<>(callback);
    }

    private boolean isReady() {
        // True only while the fragment is attached and still has a view, the same window in which
        // the bound fields are set.
        return !isDetached() && getView() != null;
    }

    @Override
    public void onRetry() {
        if (isReady()) {
            // A retry request from the handler closes the dialog through the same path used when
            // fingerprints are unavailable.
            showPinFallback();
        }
    }

    /**
     * Int constants for the mode field. values() returns a copy, so callers cannot alter VALUES.
     */
    public static final class DisplayMode {
        public static final int DEFAULT = 1;
        private static final int[] VALUES = {DEFAULT};

        public static int[] values() {
            return VALUES.clone();
        }

        protected DisplayMode(){}
    }

    public interface AuthenticationCallback {
        void onAuthenticated();
    }
}
