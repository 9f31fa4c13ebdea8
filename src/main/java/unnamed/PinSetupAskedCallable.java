/*
 * Reads the PIN_SETUP_ALREADY_ASKED flag that AppPreferences.setPinSetupAsked writes, reporting
 * false when it was never written. The read runs on whichever thread invokes call().
 */
package unnamed;

import java.util.concurrent.Callable;

public final class PinSetupAskedCallable implements Callable<Boolean> {

    final AppPreferences appPreferences;

    public PinSetupAskedCallable(AppPreferences appPreferences) {
        this.appPreferences = appPreferences;
    }

    @Override
    public Boolean call() throws Exception {
        return appPreferences.preferences.getBoolean("PIN_SETUP_ALREADY_ASKED", false);
    }
}
