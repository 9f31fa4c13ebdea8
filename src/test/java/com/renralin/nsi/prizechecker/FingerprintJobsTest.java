/*
 * Checks fingerprint unlock through the app's screens, with the shadow FingerprintManager acting
 * as the sensor that the tests set up and trigger. setUp signs the package, reports hardware
 * present and a finger enrolled, and builds a driver on the sample data; each test then changes
 * the sensor or the FINGER_PRINT preference before starting. startOnMore stores a number, accepts
 * the terms, saves PIN 12345 and opens the More tab, while touch reports a successful scan and
 * settles the app. The tests cover onboarding, the More switch, unlock at launch, and the setting
 * being turned off once no finger is enrolled.
 */
package com.renralin.nsi.prizechecker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.Signature;
import android.hardware.fingerprint.FingerprintManager;
import android.provider.Settings;

import com.renralin.nsi.prizechecker.presentation.experience.win.ui.WinningActivity;
import com.renralin.nsi.prizechecker.presentation.localauthentication.ui.PinEntryActivity;
import com.renralin.nsi.prizechecker.presentation.localauthentication.ui.SetupLocalAuthenticationActivity;
import com.renralin.nsiPrizechecker.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowFingerprintManager;

import unnamed.HolderNumber;

/** Fingerprint unlock, with Robolectric's fingerprint sensor standing in for the device's. */
@RunWith(RobolectricTestRunner.class)
public class FingerprintJobsTest {
    private PrizeCheckerApplication application;
    private ShadowFingerprintManager sensor;
    private AppDriver app;

    @Before
    public void setUp() throws Exception {
        application = (PrizeCheckerApplication) RuntimeEnvironment.getApplication();
        AppDriver.signPackage();
        // The shadow taken from the application's own FingerprintManager is what the app's code
        // reads, so changes made here reach the screens.
        sensor = Shadow.extract(application.getSystemService(FingerprintManager.class));
        sensor.setIsHardwareDetected(true);
        sensor.setHasEnrolledFingerprints(true);
        app = new AppDriver(AppDriver.SAMPLE_DATA);
    }

    @After
    public void tearDown() {
        app.stop();
    }

    /** A user with one number and the PIN 12345, unlocked, on the More tab. */
    private void startOnMore() {
        app.store(new HolderNumber("12345678T", "12345678T", false));
        application.preferences.edit().putBoolean("TS_AND_CS", true).apply();
        // Blocking until the PIN is saved means the launch that follows already finds a PIN.
        application.settings.savePin("12345").toBlocking().value();
        app.launchPastSplash();
        app.press("More");
    }

    private void touch() {
        sensor.authenticationSucceeds();
        // A successful scan from the sensor has to be followed by settle so the callback's effects
        // reach the screen and the settings before they are checked.
        app.settle();
    }

    @Test
    public void pinSuggestionWithASensorAddsTheFingerprintStepBeforeSuccess() {
        app.launch();
        app.tap("Accept");
        app.follow();
        app.tap("Skip");
        app.type(R.id.activity_choose_number_edittext, "123456782");
        app.tap("Save a nickname");
        app.tap("Continue");
        app.type(R.id.activity_choose_nickname_edittext, "Mum");
        app.tap("Done");
        assertEquals(SetupLocalAuthenticationActivity.class, app.follow().getClass());
        app.tap("Create PIN");
        app.enter("12345");
        app.current().findViewById(R.id.fragment_pin_setup_confirmation).performClick();
        app.settle();
        app.enter("12345");
        app.touch(app.current().findViewById(R.id.fragment_pin_setup_confirmation));
        // With a sensor present, the fingerprint offer comes before the PIN confirmation screen,
        // not after it.
        assertTrue(app.screen().toString(), app.shows("Unlock with fingerprint") && !app.shows("PIN created"));
        app.tap("Unlock with fingerprint");
        assertTrue(app.screen().toString(), app.shows("Touch the sensor"));
        touch();
        assertTrue(application.settings.isFingerprintEnabled());
        app.tap("Done");
        assertTrue(app.screen().toString(), app.shows("PIN created"));
        app.tap("Done");
        // Only after both Done taps does the flow reach WinningActivity.
        assertEquals(WinningActivity.class, app.follow().getClass());
    }

    @Test
    public void moreSwitchTurnsFingerprintOnAfterATouchAndOffAfterThePin() {
        startOnMore();
        app.press("Fingerprint unlock");
        assertTrue(app.screen().toString(), app.shows("Touch the sensor"));
        touch();
        assertTrue(application.settings.isFingerprintEnabled());
        // Turning the switch off asks for the PIN; entering 12345 is what clears the setting.
        app.press("Fingerprint unlock");
        app.enter("12345");
        assertFalse(application.settings.isFingerprintEnabled());
    }

    @Test
    public void withFingerprintOnTheNextStartOpensTheScanAndARecognisedFingerUnlocks() {
        application.preferences.edit().putBoolean("FINGER_PRINT", true).apply();
        startOnMore();
        // With the cached date cleared, the next launch must go to PinEntryActivity, not straight
        // to the app.
        application.settings.pinStore.cachedDate = null;
        assertEquals(PinEntryActivity.class, app.launchPastSplash().getClass());
        // A failed scan leaves the app on the PIN screen showing not recognised, and a later good
        // touch still unlocks.
        sensor.authenticationFails();
        assertTrue(app.screen().toString(), app.shows("not recognised"));
        touch();
        assertEquals(WinningActivity.class, app.follow().getClass());
    }

    @Test
    public void withNoFingerEnrolledTheSwitchPointsToTheSecuritySettings() {
        sensor.setHasEnrolledFingerprints(false);
        startOnMore();
        app.press("Fingerprint unlock");
        // With no finger enrolled, the switch shows a prompt instead of the scan.
        assertTrue(app.screen().toString(), app.shows("Use your fingerprint?"));
        app.tap("Continue");
        Intent next = shadowOf(application).getNextStartedActivity();
        assertEquals(Settings.ACTION_SECURITY_SETTINGS, next.getAction());
        // Sending the user to security settings leaves the setting off until a finger is enrolled.
        assertFalse(application.settings.isFingerprintEnabled());
    }

    @Test
    public void removingEveryEnrolledFingerTurnsTheSettingOffAtTheNextStart() {
        application.preferences.edit().putBoolean("FINGER_PRINT", true).apply();
        // Calling onCreate again reruns the start-up checks against the current sensor state.
        application.onCreate();
        assertTrue("a finger still enrolled keeps it", application.settings.isFingerprintEnabled());
        sensor.setHasEnrolledFingerprints(false);
        application.onCreate();
        assertFalse(application.settings.isFingerprintEnabled());
    }
}
