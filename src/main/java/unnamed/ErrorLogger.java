package unnamed;

import android.util.Log;

/** The app's log. */
public final class ErrorLogger {

    private static final String TAG = "PrizeChecker";

    private ErrorLogger() {
    }

    public static void log(String message) {
        Log.d(TAG, message);
    }

    public static void log(Throwable error, String message) {
        Log.e(TAG, message, error);
    }
}
