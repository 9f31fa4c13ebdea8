/*
 * Manages a PIN for local authentication and reports whether fingerprint login can be offered.
 * derivePinHash turns a PIN into a PBKDF2 hash whose salt mixes device, package and signing
 * identity with a random value kept in SecureStorage. savePin stores that hash, and verifyPin
 * compares a fresh hash against it while counting wrong entries in pinStore. Once the count passes
 * the configured maximum, verifyPin saves a date, and isLockedAt treats that date as the start of
 * a lock window. pinStore.cachedDate is set on save and on each match, and starts the validity
 * window that isLockExpired reads.
 */
package unnamed;

import android.Manifest;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Pair;

import java.util.Date;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;
import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Single;
import rx.functions.Func1;
import rx.functions.Func2;

/**
 * Helpers such as StoreStringAction, NullFunc and ClearPinCallable reach its stores directly
 * through these package-visible fields.
 */
@Singleton
public final class BiometricPinManager {
    final SecureStorage deviceInfo;
    final AppPreferences preferences;
    public final PreferenceStore pinStore;
    final PinConfiguration pinConfiguration;
    private final Context context;

    @Inject
    public BiometricPinManager(
        PreferenceStore pinStore,
        SecureStorage deviceInfo,
        AppPreferences preferences,
        PinConfiguration pinConfiguration,
        Context context) {
        this.pinStore = pinStore;
        this.deviceInfo = deviceInfo;
        this.preferences = preferences;
        this.pinConfiguration = pinConfiguration;
        this.context = context;
    }

    /**
     * Emits true when a non-empty PIN hash is stored.
     */
    public Single<Boolean> isFingerprintPromptNeeded() {
        // Null and empty strings both count as no stored PIN.
        return pinStore.loadString().map(new Func1() {
            @Override
            public Object call(Object s) {
                return !TextUtils.isEmpty((String) s);
            }
        });
    }

    /**
     * Emits true when no PIN hash is stored and the preferences flag is not set.
     */
    public Single<Boolean> shouldAskPinSetup() {
        Single<Boolean> promptNeeded = isFingerprintPromptNeeded();
        // The flag is read from preferences each time the result is subscribed, not once when this
        // method is called.
        Single<Boolean> flagSet = Single.fromCallable(new PinSetupAskedCallable(preferences));
        return Single.zip(promptNeeded, flagSet, new Func2() {
            @Override
            public Object call(Object pinStored, Object flag) {
                // Example: with a hash stored the result is false whatever the flag is; with no
                // hash and the flag false it is true.
                return !(Boolean) pinStored && !(Boolean) flag;
            }
        });

    }

    /**
     * Stores the hash of the new PIN and starts the validity window; emits null when done.
     */
    public Single<Object> savePin(String pin) {
        // Order matters: the hash is derived, then stored and cachedDate is stamped, then the
        // value is replaced with null so the hash is not emitted to callers.
        return derivePinHash(pin).doOnSuccess(new StoreStringAction(this)).map(new NullFunc(this));
    }

    public boolean hasLocalAuthentication() {
        // Blocks the calling thread until the stored hash has been loaded.
        return isFingerprintPromptNeeded().toBlocking().value();
    }

    public void markPinSetupAsked() {
        preferences.setPinSetupAsked(true);
    }

    /**
     * Verifies the entered PIN, clearing the attempt count on success or
     * saving the date to start a lock once too many attempts are reached.
     *
     * @param pin to verify
     * @return a status of the verification attempt: 0 matched, 1 wrong PIN, 2 locked
     */
    public Single<Integer> verifyPin(final String pin) {
        // One timestamp, taken when this method is called rather than on subscription, is used for
        // the lock check, for cachedDate and for any new lock date.
        final Date date = new Date();
        return isLockedAt(date).flatMap(new Func1() {

            @Override
            public Object call(Object isLocked) {

                if ((Boolean) isLocked) {
                    // While locked, no hash is derived and the attempt count is left unchanged.
                    return Single.just(2);
                }
                Single<Boolean> comparisonSingle =
                    Single.zip(derivePinHash(pin), pinStore.loadString(), new Func2() {

                        @Override
                        public Object call(Object left, Object right) {
                            return ((String) left).equals(right);
                        }
                    });
                return comparisonSingle.map(new Func1() {

                    @Override
                    public Object call(Object isMatching) {
                        int attempts = 0;
                        if ((Boolean) isMatching) {
                            // A match restarts the validity window, resets the count to 0 and
                            // clears any lock date.
                            pinStore.cachedDate = date;
                            pinStore.saveCount(0);
                            pinStore.saveDate(null);
                            attempts = 0;
                        } else {
                            // Example with the default limit of 5: the fifth consecutive wrong
                            // entry stores 5 and returns 1. The sixth gives 6, which is more than
                            // 5, so the count goes back to 0, the date is saved and 2 is returned.
                            attempts = pinStore.preferences.getInt("b", 0);
                            attempts++;
                            if (attempts > pinConfiguration.getPinMaxAttempts()) {
                                pinStore.saveCount(0);
                                pinStore.saveDate(date);
                                // From here on the variable holds the status code to return, not
                                // the count.
                                attempts = 2;
                            } else {
                                pinStore.saveCount(attempts);
                                attempts = 1;
                            }
                        }
                        return attempts;
                    }
                });
            }
        });
    }

    /**
     * The work runs on subscription, and it reads package and signature data that can throw; any
     * exception becomes an error on the Single.
     */
    public Single<String> derivePinHash(final String pin) {
        return Single.fromCallable(new Callable<String>() {
            @Override
            public String call() throws Exception {
                SecureStorage storage = deviceInfo;
                // the salt combines device and app identity with a stored random value
                StringBuilder builder = new StringBuilder();
                builder.append(Build.SERIAL);
                builder.append(Build.PRODUCT);
                builder.append(Settings.Secure.getString(storage.context.getContentResolver(), "android_id"));
                String packageName = storage.context.getPackageName();
                ApplicationInfo applicationInfo = storage.context.getPackageManager().getApplicationInfo(packageName, 0);
                builder.append(packageName);
                builder.append(String.valueOf(applicationInfo.uid));
                Signature[] signatures = storage.context.getPackageManager()
                    .getPackageInfo(storage.context.getPackageName(), PackageManager.GET_SIGNATURES).signatures;
                for (Signature signature : signatures) {
                    builder.append(signature.toCharsString());
                }
                // The random part is created on first use and persisted, so later hashes reuse it;
                // removing it makes the next hash differ from the stored one.
                String randomPart = storage.prefs.getString("a", null);
                if (randomPart == null) {
                    SecureStorage.RandomFix.apply();
                    // 32 random bytes give a 44-character Base64 string without line breaks.
                    byte[] randomBytes = new byte[32];
                    storage.random.nextBytes(randomBytes);
                    randomPart = Base64.encodeToString(randomBytes, Base64.NO_WRAP);
                    storage.prefs.edit().putString("a", randomPart).apply();
                }
                String material = builder.append(randomPart).append("01").toString();
                // The salt is a digest of the whole material string, encoded with
                // SecureStorage.UTF8.
                byte[] salt = storage.digest.digest(material.getBytes(SecureStorage.UTF8));
                // A 256-bit key gives 32 bytes, that is 44 Base64 characters; the iteration count
                // comes from the configuration (7000 by default).
                return Base64.encodeToString(SecretKeyFactory.getInstance("PBKDF2WithHmacSHA1")
                    .generateSecret(new PBEKeySpec(pin.toCharArray(), salt, pinConfiguration.getPbkdfIterations(), 256))
                    .getEncoded(), Base64.NO_WRAP);
            }
        });
    }

    /**
     * Returns 0 below Android M, without the USE_FINGERPRINT permission or without hardware; 1
     * when hardware exists but no fingerprint is enrolled; 2 when fingerprints can be used.
     */
    public int getFingerprintStatus() {
        int status = 0;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                && context.getPackageManager().checkPermission(Manifest.permission.USE_FINGERPRINT, context.getPackageName()) == PackageManager.PERMISSION_GRANTED) {

            FingerprintManager fingerprintManager = (FingerprintManager) context.getSystemService(Context.FINGERPRINT_SERVICE);

            if (!fingerprintManager.isHardwareDetected()) {
                return status;
            }

            if (!fingerprintManager.hasEnrolledFingerprints()) {
                return 1;
            }

            status = 2;
        }

        return status;
    }

    public void setFingerprintEnabled(boolean enabled) {
        if (enabled) {
            // Enabling writes the flag directly, while disabling goes through
            // AppPreferences.disableFingerprint.
            preferences.preferences.edit().putBoolean("FINGER_PRINT", true).apply();
        } else {
            preferences.disableFingerprint();
        }
    }

    public boolean isFingerprintEnabled() {
        return preferences.preferences.getBoolean("FINGER_PRINT", false);
    }

    public boolean isFingerprintAvailable() {
        // This is also true for status 1, when hardware exists but nothing is enrolled.
        return (getFingerprintStatus() > 0);
    }

    /**
     * Example with the default 60-second lock: a lock date of 12:00:00 gives an end of 12:01:00,
     * so 12:00:30 is locked and 12:01:00 is not, because before() is strict. No saved date means
     * not locked.
     */
    private Single<Boolean> isLockedAt(final Date nowDate) {
        return Single.fromCallable(new LoadDateCallable(pinStore)).map(new Func1() {
            @Override
            public Object call(Object o) {
                Date date = (Date) o;
                boolean locked = false;
                if (date != null) {
                    Pair<Integer, TimeUnit> lockDurationValue = pinConfiguration.getPinLockDuration();
                    long time = date.getTime() + lockDurationValue.second.toMillis(lockDurationValue.first);
                    Date lockUntilDate = new Date(time);
                    //check if current date is before
                    if (nowDate.before(lockUntilDate)) {
                        //the lock is still valid
                        locked = true;
                    }
                }
                return locked;
            }
        });
    }

    /**
     * Emits true while the last successful verification is within the validity
     * duration, and true when no PIN hash is stored.
     */
    public Single<Boolean> isLockExpired() {
        // The reference time is taken when this method is called.
        final Date now = new Date();
        Single<Boolean> promptNeeded = isFingerprintPromptNeeded();
        return promptNeeded.flatMap(new Func1() {

            @Override
            public Object call(Object pinStored) {
                // With no PIN stored, the result is true without looking at cachedDate.
                if ((Boolean) pinStored) {
                    // A null cachedDate becomes a null end date, which the next step maps to
                    // false.
                    return Single.just(pinStore.cachedDate).map(new Func1() {
                        @Override
                        public Object call(Object o) {
                            Date cachedDate = (Date) o;
                            Date until = null;
                            if (cachedDate != null) {
                                // Example with the default 20 minutes: after a save or match at
                                // 10:00, the result is true until 10:20.
                                long time = cachedDate.getTime() + pinConfiguration.getPinValidityDuration().second.toMillis(pinConfiguration.getPinValidityDuration().first);
                                until = new Date(time);
                            }
                            return until;
                        }
                    }).map(new Func1() {
                        @Override
                        public Object call(Object o) {
                            Date date = (Date) o;
                            if (date == null) {
                                return false;
                            }
                            return now.before(date);
                        }
                    });

                } else {
                    return Single.just(true);
                }
            }
        });
    }

    public Single<Boolean> isLockedNow() {
        // Takes a fresh timestamp on every call.
        return isLockedAt(new Date());
    }
}
