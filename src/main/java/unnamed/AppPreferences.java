/*
 * Wraps one injected SharedPreferences store with typed getters and setters for app flags. Each
 * setter writes its key through an editor and apply(), which queues the write instead of finishing
 * it before returning. Each getter falls back to a fixed default when its key is absent.
 */
package unnamed;

import android.content.SharedPreferences;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public final class AppPreferences {
    public final SharedPreferences preferences;

    @Inject
    public AppPreferences(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    public void disableFingerprint() {
        preferences.edit().putBoolean("FINGER_PRINT", false).apply();
    }

    public void setFacebookClosed() {
        preferences.edit().putBoolean("FACEBOOK_CLOSE", true).apply();
    }

    public boolean isFacebookClosed() {
        return preferences.getBoolean("FACEBOOK_CLOSE", false);
    }

    public void setPinSetupAsked(boolean pinSetupAsked) {
        preferences.edit().putBoolean("PIN_SETUP_ALREADY_ASKED", pinSetupAsked).apply();
    }

    public int getLastVersion() {
        return preferences.getInt("LAST_VERSION", -1);
    }

    public void setLastVersion() {
        // Stores the constant 19 instead of a computed value, so getLastVersion reports -1 until
        // this has run once and 19 from then on.
        preferences.edit().putInt("LAST_VERSION", 19).apply();
    }

    /**
     * Defaults to true, so a store that has never held WHATS_NEW reports it as set.
     */
    public boolean isWhatsNew() {
        return preferences.getBoolean("WHATS_NEW", true);
    }
}
