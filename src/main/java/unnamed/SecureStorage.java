package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * One instance per component, sharing a single MessageDigest and preferences file.
 */
@Singleton
public final class SecureStorage {
    public static final jq jsonHelper = new jq();
    public static final Charset UTF8 = Charset.forName("UTF-8");
    public final SecureRandom random = new SecureRandom();
    public final Context context;
    public final SharedPreferences prefs;
    public final MessageDigest digest;

    @Inject
    public SecureStorage(Context context) {
        this.context = context;
        // Mode 0 is MODE_PRIVATE.
        this.prefs = context.getSharedPreferences("prize_checker_a", 0);
        try {
            this.digest = MessageDigest.getInstance("SHA-256");
        } catch (NoSuchAlgorithmException e) {
            // SHA-256 is required on every Java platform, so this is not expected.
            throw new RuntimeException(e);
        }
    }
}
