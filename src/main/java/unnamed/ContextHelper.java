/*
 * Static helper that asks the system connectivity service for the active network and reports
 * whether that network is connected.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public final class ContextHelper {

    private ContextHelper() {
        // this is a helper class and should not be instantiated
    }

    /**
     * Whether the device has a connected network. The load screens pass it on as the retryable
     * flag: a failed load shows the generic error when online and the connection error when not.
     */
    public static boolean isConnected(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = manager.getActiveNetworkInfo();
        // No active network gives false, and so does a network that exists but is not yet
        // connected.
        return network != null && network.isConnected();
    }
}
