/*
 * Listens for the screen turning off and, if the device is locked at that moment, clears
 * cachedDate in the injected PreferenceStore.
 */
package unnamed;

import android.app.KeyguardManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.renralin.nsi.prizechecker.PrizeCheckerApplication;

import javax.inject.Inject;

public final class ScreenOffReceiver extends BroadcastReceiver {
    @Inject
    protected PreferenceStore pinManager;

    public ScreenOffReceiver() {
        // The framework injects nothing into receivers, so the app component fills pinManager
        // here, before onReceive can use it.
        PrizeCheckerApplication.getAppComponent().inject(this);
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        KeyguardManager myKM;
        if (!"android.intent.action.SCREEN_OFF".equals(intent.getAction())) {
            ErrorLogger.warn("bad action received");
            return;
        }
        ErrorLogger.info("Screen is turned off");
        myKM = (KeyguardManager) context.getSystemService("keyguard");
        // API 22 and up ask isDeviceLocked, and older versions fall back to isKeyguardLocked.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1 ? myKM.isDeviceLocked() : myKM.isKeyguardLocked()) {
            ErrorLogger.info("Screen is secured: reset the last PIN entry in the application to force authentication again");
            this.pinManager.cachedDate = null;
        }
    }
}
