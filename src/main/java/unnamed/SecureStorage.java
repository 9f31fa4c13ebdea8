/*
 * Opens an app-private SharedPreferences file and a SHA-256 MessageDigest at construction,
 * alongside a SecureRandom and a static JSON parser and UTF-8 charset. The nested RandomFix.apply
 * seeds the native random generator, but only on API 16 to 18.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;

import com.google.gson.JsonParser;

import java.io.DataInputStream;
import java.io.FileInputStream;
import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public final class SecureStorage {
    public static final JsonParser jsonHelper = new JsonParser();
    public static final Charset UTF8 = Charset.forName("UTF-8");
    public final SecureRandom random = new SecureRandom();
    public final Context context;
    public final SharedPreferences prefs;
    public final MessageDigest digest;

    @Inject
    public SecureStorage(Context context) {
        this.context = context;
        this.prefs = context.getSharedPreferences("prize_checker_a", Context.MODE_PRIVATE);
        try {
            // getInstance throws NoSuchAlgorithmException when no provider offers SHA-256.
            // Rethrowing lets digest stay final and makes construction fail instead of producing
            // an instance without a digest.
            this.digest = MessageDigest.getInstance("SHA-256");
        } catch (NoSuchAlgorithmException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * On Android 4.1 to 4.3 (API 16 to 18) the OpenSSL generator behind SecureRandom may be seeded
     * poorly: this seeds it from /dev/urandom before random bytes are drawn. Newer versions need
     * nothing.
     */
    public static final class RandomFix {
        public static void apply() throws Exception {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN || Build.VERSION.SDK_INT > Build.VERSION_CODES.JELLY_BEAN_MR2) {
                return;
            }
            byte[] seed = new byte[1024];
            DataInputStream in = new DataInputStream(new FileInputStream("/dev/urandom"));
            try {
                // readFully throws EOFException if fewer than 1024 bytes arrive, and the finally
                // block closes the stream either way.
                in.readFully(seed);
            } finally {
                in.close();
            }
            // RAND_seed is static, so invoke gets null as its receiver; any lookup or call failure
            // propagates out of apply.
            Class.forName("org.apache.harmony.xnet.provider.jsse.NativeCrypto")
                    .getMethod("RAND_seed", byte[].class).invoke(null, (Object) seed);
        }
    }
}
