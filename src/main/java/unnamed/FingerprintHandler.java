/*
 * Drives a fingerprint prompt's icon and status text from FingerprintManager authentication
 * callbacks and reports outcomes through Listener. Errors, help and failed reads go through
 * showMessage, which shows a warning and schedules hintResetTask to restore the hint after 1600
 * ms. Success cancels that reset, shows the success state and calls onSuccess 1300 ms later.
 * cancel() acts only on a signal stored in the public cancellationSignal field.
 */
package unnamed;

import android.annotation.TargetApi;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Build;
import android.os.CancellationSignal;
import android.widget.ImageView;
import android.widget.TextView;

import com.renralin.nsiPrizechecker.R;

@TargetApi(Build.VERSION_CODES.M)
public final class FingerprintHandler extends FingerprintManager.AuthenticationCallback {

    public final FingerprintManager fingerprintManager;
    public CancellationSignal cancellationSignal;
    /**
     * Set by cancel() and never reset in this class, so any error arriving afterwards is neither
     * shown nor followed by onRetry.
     */
    public boolean cancelled;
    public final ImageView icon;
    private final TextView statusText;
    final Listener listener;

    /**
     * Restores the idle hint colour, text and icon. It is posted on statusText and removed before
     * each repost, so only the latest message's timer is pending.
     */
    private Runnable hintResetTask = new Runnable() {
        @Override
        public void run() {
            statusText.setTextColor(statusText.getResources().getColor(R.color.hint_color, null));
            statusText.setText(statusText.getResources().getString(R.string.fingerprint_hint));
            icon.setImageResource(R.drawable.ic_fp_40px);
        }
    };



    public FingerprintHandler(final FingerprintManager fingerprintManager, final ImageView icon,
                              final TextView hint, final Listener listener) {
        this.fingerprintManager = fingerprintManager;
        this.icon = icon;
        this.statusText = hint;
        this.listener = listener;
    }

    public boolean isFingerprintAvailable() {

        boolean isAvailable = false;

        try {
            // Both checks must pass. A SecurityException from either call is swallowed and
            // reported as unavailable.
            isAvailable = fingerprintManager.isHardwareDetected() && fingerprintManager.hasEnrolledFingerprints();
        } catch (SecurityException ignored) {}

        return isAvailable;

    }

    public void cancel() {
        if(cancellationSignal != null) {
            // The flag is set before the signal is cancelled, because cancelling can lead to an
            // error callback that has to be ignored.
            cancelled = true;
            cancellationSignal.cancel();
            cancellationSignal = null;
        }
    }

    @Override
    public void onAuthenticationError(final int errMsgId, final CharSequence errString) {
        if (!cancelled) {
            showMessage(errString);
            // This is posted on icon rather than statusText, so removing hintResetTask does not
            // drop this retry.
            icon.postDelayed(new Runnable() {
                @Override
                public void run() {
                    listener.onRetry();
                }
            }, 1600L);
        }
    }

    @Override
    public void onAuthenticationHelp(final int helpMsgId, final CharSequence helpString) {
        showMessage(helpString);
    }

    @Override
    public void onAuthenticationFailed() {
        showMessage(icon.getResources().getString(R.string.fingerprint_not_recognized));
    }

    @Override
    public void onAuthenticationSucceeded(final FingerprintManager.AuthenticationResult result) {

        // Drops any pending hint reset, so it cannot overwrite the success state during the 1300
        // ms before onSuccess.
        statusText.removeCallbacks(hintResetTask);
        icon.setImageResource(R.drawable.ic_fingerprint_success);
        statusText.setTextColor(statusText.getResources().getColor(R.color.success_color, null));
        statusText.setText(statusText.getResources().getString(R.string.fingerprint_success));
        icon.postDelayed(new Runnable() {
            @Override
            public void run() {
                listener.onSuccess();
            }
        }, 1300L);
    }

    public void showMessage(final CharSequence error) {
        icon.setImageResource(R.drawable.ic_fingerprint_error);
        statusText.setText(error);
        statusText.setTextColor(statusText.getResources().getColor(R.color.warning_color, null));
        statusText.removeCallbacks(hintResetTask);
        statusText.postDelayed(hintResetTask, 1600L);
    }

    public interface Listener {
        void onSuccess();
        void onRetry();
    }
}
