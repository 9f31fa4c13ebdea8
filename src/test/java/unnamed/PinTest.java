/*
 * Builds BiometricPinManager by hand over one "prefs" SharedPreferences file, which
 * PreferenceStore and AppPreferences share, plus SecureStorage and the configuration from
 * PinConfigurationModule, and saves PIN 12345 before every test. Single results are read with
 * toBlocking, and time is moved by rewriting PreferenceStore's date instead of waiting. The tests
 * read the configured limits off the results: five failures before the lock, a one-minute lock and
 * a twenty-minute unlock.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.Signature;
import android.hardware.fingerprint.FingerprintManager;

import java.util.Date;

import com.renralin.nsi.prizechecker.AppDriver;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowFingerprintManager;

/** PIN rules through BiometricPinManager, as the app's component wires it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PinTest {
    private static final long MINUTE = 60000;
    private Context context;
    private SharedPreferences prefs;
    private PreferenceStore store;
    private BiometricPinManager manager;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        AppDriver.signPackage();
        prefs = context.getSharedPreferences("prefs", Context.MODE_PRIVATE);
        store = new PreferenceStore(prefs);
        manager = new BiometricPinManager(store, new SecureStorage(context), new AppPreferences(prefs),
                new PinConfigurationModule().providePinConfiguration(), context);
        manager.savePin("12345").toBlocking().value();
    }

    /**
     * verifyPin answers 0 for the right PIN, 1 for a wrong one and 2 while locked, and the tests
     * below rely on these codes.
     */
    private int verify(String pin) {
        return manager.verifyPin(pin).toBlocking().value();
    }

    private boolean unlocked() {
        return manager.isLockExpired().toBlocking().value();
    }

    @Test
    public void savedPinVerifiesAndWrongOneCountsAttempt() {
        assertTrue(manager.hasLocalAuthentication());
        assertEquals(1, verify("54321"));
        assertEquals(1, prefs.getInt("b", 0));
        assertEquals(0, verify("12345"));
        assertEquals(0, prefs.getInt("b", 0));
    }

    @Test
    public void locksPastConfiguredAttemptsAndFreesAfterLockTime() {
        // Failures one to five give 1 and the sixth gives 2; from then on even 12345 is refused
        // with 2.
        for (int i = 0; i < 5; i++) {
            assertEquals(1, verify("00000"));
        }
        assertEquals(2, verify("00000"));
        assertEquals(2, verify("12345"));
        // A date 58 s back is still inside the one-minute lock and one 61 s back is past it. The
        // one- and two-second margins keep the outcome from depending on how long the test runs.
        store.saveDate(new Date(System.currentTimeMillis() - MINUTE + 2000));
        assertTrue(manager.isLockedNow().toBlocking().value());
        store.saveDate(new Date(System.currentTimeMillis() - MINUTE - 1000));
        assertEquals(0, verify("12345"));
    }

    @Test
    public void unlockStaysValidForConfiguredMinutes() {
        assertTrue(unlocked());
        // cachedDate is set directly. At 19 minutes back the manager still counts as unlocked, at
        // 21 minutes back it does not, and with no date at all it reads as locked while a PIN
        // exists.
        store.cachedDate = new Date(System.currentTimeMillis() - 19 * MINUTE);
        assertTrue(unlocked());
        store.cachedDate = new Date(System.currentTimeMillis() - 21 * MINUTE);
        assertFalse(unlocked());
        store.cachedDate = null;
        assertFalse(unlocked());
    }

    @Test
    public void removingPinClearsHashAndFingerprintAndOffersSetupUntilAsked() throws Exception {
        manager.setFingerprintEnabled(true);
        new ClearPinCallable(manager).call();
        assertFalse(manager.hasLocalAuthentication());
        assertFalse(manager.isFingerprintEnabled());
        // With the PIN gone, a missing date now reads as unlocked, unlike the same case in the
        // previous test.
        store.cachedDate = null;
        assertTrue(unlocked());
        assertTrue(manager.shouldAskPinSetup().toBlocking().value());
        manager.markPinSetupAsked();
        assertFalse(manager.shouldAskPinSetup().toBlocking().value());
    }

    @Test
    public void fingerprintStatusFollowsTheSensor() {
        // The status follows the shadowed sensor: 0 with no hardware, 1 with hardware but nothing
        // enrolled, 2 once a fingerprint is enrolled.
        ShadowFingerprintManager sensor = Shadow.extract(context.getSystemService(FingerprintManager.class));
        sensor.setIsHardwareDetected(false);
        assertEquals(0, manager.getFingerprintStatus());
        sensor.setIsHardwareDetected(true);
        sensor.setHasEnrolledFingerprints(false);
        assertEquals(1, manager.getFingerprintStatus());
        sensor.setHasEnrolledFingerprints(true);
        assertEquals(2, manager.getFingerprintStatus());
    }
}
