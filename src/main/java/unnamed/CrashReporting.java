/*
 * Keeps the first Crashlytics instance passed to init in a static field and logs the app's package
 * name once when it does.
 */
package unnamed;

import android.content.Context;
import android.util.Log;

import com.crashlytics.android.Crashlytics;

/**
 * Starts crash reporting once, when the application is created.
 */
public final class CrashReporting {
    private static Crashlytics kit;

    private CrashReporting() {
    }

    public static synchronized void init(Context context, Crashlytics crashlytics) {
        // Later calls change nothing; synchronized prevents two simultaneous first calls from both
        // storing.
        if (kit == null) {
            kit = crashlytics;
            Log.i(ErrorLogger.TAG, "crash reporting started for " + context.getPackageName());
        }
    }
}
