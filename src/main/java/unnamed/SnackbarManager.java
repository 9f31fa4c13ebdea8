/*
 * Tracks the current and next snackbar records under a lock and runs their timeouts on the main
 * thread. scheduleTimeout posts a delayed message that carries the record. When the message fires,
 * handleMessage checks that the record is still current or next and then drops its pending
 * messages. dismiss and restoreTimeout act only when the caller owns the current record.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.lang.ref.WeakReference;

public final class SnackbarManager {
    private static SnackbarManager instance;
    public final Object lock = new Object();
    /**
     * Using the main looper means timeouts arrive on the UI thread whichever thread scheduled
     * them; message 0 is the timeout, and other codes are left unhandled.
     */
    private final Handler handler = new Handler(Looper.getMainLooper(), new Handler.Callback() {
        @Override
        public final boolean handleMessage(Message message) {
            switch (message.what) {
                case 0:
                    SnackbarManager snackbarManager = SnackbarManager.this;
                    SnackbarRecord record = (SnackbarRecord) message.obj;
                    synchronized (snackbarManager.lock) {
                        // A record that was replaced in the meantime is ignored, so a late timeout
                        // cannot touch the snackbar now shown.
                        if (snackbarManager.current == record || snackbarManager.next == record) {
                            snackbarManager.dismissRecord(record);
                        }
                    }
                    return true;
                default:
                    return false;
            }
        }
    });
    public SnackbarRecord current;
    public SnackbarRecord next;

    public static final class SnackbarRecord {
        public WeakReference<SnackbarCallback> callbackRef;
        int duration;

        final boolean matches(SnackbarCallback callback) {
            // Callbacks are compared by identity through a weak reference, so a null or collected
            // callback never matches.
            return callback != null && this.callbackRef.get() == callback;
        }
    }

    public interface SnackbarCallback {
    }

    public static SnackbarManager getInstance() {
        // The instance is created on the first call and reused afterwards, and the handler lives
        // with that one instance.
        if (instance == null) {
            instance = new SnackbarManager();
        }
        return instance;
    }

    private SnackbarManager() {
    }

    public final void dismiss(SnackbarCallback callback) {
        synchronized (this.lock) {
            if (isCurrent(callback)) {
                // Removing the current record's messages stops its pending timeout, while other
                // records keep theirs.
                this.handler.removeCallbacksAndMessages(this.current);
            }
        }
    }

    public final void restoreTimeout(SnackbarCallback callback) {
        synchronized (this.lock) {
            if (isCurrent(callback)) {
                scheduleTimeout(this.current);
            }
        }
    }

    public final boolean isCurrentOrNext(SnackbarCallback callback) {
        boolean currentOrNext;
        synchronized (this.lock) {
            currentOrNext = isCurrent(callback) || isNext(callback);
        }
        return currentOrNext;
    }

    public final boolean dismissRecord(SnackbarRecord record) {
        // If the callback has already been collected, this returns false and leaves the record's
        // messages queued.
        if (record.callbackRef.get() == null) {
            return false;
        }
        this.handler.removeCallbacksAndMessages(record);
        return true;
    }

    public final boolean isCurrent(SnackbarCallback callback) {
        return this.current != null && this.current.matches(callback);
    }

    public final boolean isNext(SnackbarCallback callback) {
        return this.next != null && this.next.matches(callback);
    }

    public final void scheduleTimeout(SnackbarRecord r) {
        // -2 never times out, -1 is the short duration, positive values are milliseconds
        if (r.duration != -2) {
            int durationMs = 2750;
            if (r.duration > 0) {
                durationMs = r.duration;
            } else if (r.duration == -1) {
                durationMs = 1500;
            }
            // Clearing first keeps at most one pending timeout per record, so a restart begins the
            // full duration again. Example: a duration of 0 or -3 gets the 2750 ms default, -1
            // gets 1500 ms, and 4000 gets 4000 ms.
            this.handler.removeCallbacksAndMessages(r);
            this.handler.sendMessageDelayed(Message.obtain(this.handler, 0, r), (long) durationMs);
        }
    }
}
