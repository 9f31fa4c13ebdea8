/*
 * Static wrappers over android.util.Log that send every message under TAG, at a level that depends
 * on the method: debug for log(message), warning for log(error, message) and warn, error for
 * logError, and info for info.
 */
package unnamed;

import android.util.Log;

/**
 * Application log: messages and caught errors go to the system log under one tag.
 */
public final class ErrorLogger {
    static final String TAG = "PrizeChecker";

    private ErrorLogger() {
    }

    public static void log(String message) {
        Log.d(TAG, message);
    }

    public static void log(Throwable error, String message) {
        Log.w(TAG, message, error);
    }

    public static void logError(Throwable error, String message) {
        Log.e(TAG, message, error);
    }

    public static void info(String message) {
        Log.i(TAG, message);
    }

    public static void warn(String message) {
        Log.w(TAG, message);
    }
}
