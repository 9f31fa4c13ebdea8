/*
 * Drives the first-run flow end to end through AppDriver under Robolectric, checking which
 * activity each step opens and which texts the screen shows. Every test gets a new driver built
 * with the sample data. acceptAndSkipWhatsNew has to run before any number is typed, because the
 * number entry only appears after the terms are accepted and the What's New pager is skipped. The
 * upgrade test writes an old database and old preferences by hand before the app starts. Other
 * tests store a number and preference flags before launch, so the app skips parts of the flow.
 */
package com.renralin.nsi.prizechecker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Looper;
import android.widget.CheckBox;

import com.renralin.nsi.prizechecker.presentation.experience.win.ui.WinningActivity;
import com.renralin.nsi.prizechecker.presentation.firstaccess.ui.HolderNumberActivity;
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

import unnamed.DrawRecordStore;
import unnamed.HolderNumber;

/** First launch: Ts&Cs, the first holder number, What's New; an existing user after an update. */
@RunWith(RobolectricTestRunner.class)
public class FirstLaunchJobsTest {
    private AppDriver app;

    @Before
    public void setUp() throws Exception {
        // Each test builds its own driver with AppDriver.SAMPLE_DATA, so no screen or stored
        // number from an earlier test is reused.
        app = new AppDriver(AppDriver.SAMPLE_DATA);
    }

    @After
    public void tearDown() {
        // JUnit runs this after every test, even one that failed, so the driver is always stopped.
        app.stop();
    }

    /**
     * The first pager text is a parameter because it depends on whether fingerprint hardware is
     * detected, as droppingTheNicknameSavesTheNumberAloneWithoutThePinSuggestion shows.
     */
    private void acceptAndSkipWhatsNew(String firstPage) {
        app.launch();
        app.tap("Accept");
        assertEquals(HolderNumberActivity.class, app.follow().getClass());
        // The whole visible text list is compared, so the pager must show exactly these three
        // strings in this order, and any extra text makes the test fail.
        assertEquals("two pages", "[" + firstPage + ", See your past and unclaimed prizes., Skip]",
                app.screen().toString());
        app.tap("Skip");
        assertTrue(app.shows("Add a holder number"));
    }

    @Test
    public void acceptThenANumberWithoutNicknameLandsOnItsDrawTab() {
        acceptAndSkipWhatsNew("Check your prizes every month.");
        app.type(R.id.activity_choose_number_edittext, "12345678A");
        app.tap("Continue");
        assertTrue(app.screen().toString(), app.shows("This holder number is not valid."));
        // The invalid number is refused on the entry screen, and no draw record is created under
        // it.
        assertNull(DrawRecordStore.findByKey("12345678A"));
        app.type(R.id.activity_choose_number_edittext, "12345678T");
        app.tap("Continue");
        assertEquals(WinningActivity.class, app.follow().getClass());
        // With no nickname, the draw page is titled by the masked number.
        assertTrue(app.screen().toString(), app.shows("draw for 12****78T"));
    }

    @Test
    public void firstNumberWithNicknameOffersThePinOnceAndSkipLeadsHome() {
        acceptAndSkipWhatsNew("Check your prizes every month.");
        app.type(R.id.activity_choose_number_edittext, "123456782");
        app.tap("Save a nickname");
        app.tap("Continue");
        app.type(R.id.activity_choose_nickname_edittext, "J");
        // A one-letter nickname leaves the continue button disabled; the next line types a longer
        // one that the flow accepts.
        assertFalse(app.current().findViewById(R.id.activity_choose_number_button).isEnabled());
        app.type(R.id.activity_choose_nickname_edittext, "Mum");
        app.tap("Done");
        // The first number saved with a nickname leads to the PIN offer, because the PIN has not
        // been asked for yet.
        assertEquals(SetupLocalAuthenticationActivity.class, app.follow().getClass());
        assertTrue(app.screen().toString(), app.shows("Protect the app with a PIN"));
        app.tap("Not now");
        assertEquals(WinningActivity.class, app.follow().getClass());
        assertTrue(app.screen().toString(), app.shows("draw for Mum"));
        // a second kept nickname, added from Accounts, is not offered the PIN again
        app.press("Accounts");
        app.tap("Add a number");
        // Accounts opens the number entry for a result, so followForResult is used instead of
        // follow.
        app.followForResult();
        app.type(R.id.activity_choose_number_edittext, "12345678T");
        app.tap("Save a nickname");
        app.tap("Continue");
        app.type(R.id.activity_choose_nickname_edittext, "Dad");
        app.tap("Done");
        // The second number only finishes the entry screen back to Accounts, and no new activity
        // is started, so the PIN screen is not offered twice.
        assertTrue(app.current().isFinishing());
        assertNull(shadowOf(app.current()).peekNextStartedActivity());
    }

    @Test
    public void existingUserAfterAnUpdateAcceptsTheTsAndCsThenIsOfferedThePin() {
        PrizeCheckerApplication application = (PrizeCheckerApplication) RuntimeEnvironment.getApplication();
        // what the version before left: a version-3 database, preferences without a version
        application.deleteDatabase("AppDatabase.db");
        SQLiteDatabase old = application.openOrCreateDatabase("AppDatabase.db", 0, null);
        old.execSQL("CREATE TABLE `HolderNumber`(`id` INTEGER PRIMARY KEY AUTOINCREMENT,`number` TEXT UNIQUE ON CONFLICT FAIL,"
                + "`hideNumber` TEXT,`nickname` TEXT UNIQUE ON CONFLICT FAIL,`position` INTEGER,`type` INTEGER,"
                + "`revealDate` INTEGER,`isSaved` INTEGER)");
        old.execSQL("INSERT INTO `HolderNumber`(`number`,`nickname`,`position`,`isSaved`) VALUES (?,?,?,?)",
                new Object[] {"123456782", "Mum", 1, 1});
        // Setting user_version to 3 makes the app's database opener treat this file as an older
        // schema the next time it opens it.
        old.setVersion(3);
        old.close();
        // The preferences are cleared down to one boolean flag, with no LAST_VERSION and no
        // accepted terms, so the app behaves as it would for a user of the old version.
        application.preferences.edit().clear().putBoolean("FACEBOOK_CLOSE", true).commit();
        // the updated app starts and hears that it was updated
        application.onCreate();
        // setPackage limits the broadcast to this app's receivers; idling the main looper lets the
        // receiver run before the version is checked.
        application.sendBroadcast(new Intent(Intent.ACTION_MY_PACKAGE_REPLACED).setPackage(application.getPackageName()));
        shadowOf(Looper.getMainLooper()).idle();
        // The default of -1 makes the assertion fail if the receiver wrote nothing under
        // LAST_VERSION.
        assertEquals(19, application.preferences.getInt("LAST_VERSION", -1));
        app.launch();
        app.tap("Accept");
        // After accepting the terms, this user goes straight to the PIN offer with no pager and no
        // number entry, because a number with a nickname already exists.
        assertEquals(SetupLocalAuthenticationActivity.class, app.follow().getClass());
        app.tap("Not now");
        assertEquals(WinningActivity.class, app.follow().getClass());
        assertTrue(app.screen().toString(), app.shows("draw for Mum"));
        // the lose screens store the fact shown in the column that the upgrade added
        app.current().findViewById(R.id.fragment_draw_component).performClick();
        // waitFor polls because the record is written asynchronously; a non-null lastFactIdSeen
        // shows that the migrated table can store the fact.
        app.waitFor(() -> DrawRecordStore.findByKey("123456782").getLastFactIdSeen() != null);
    }

    @Test
    public void droppingTheNicknameSavesTheNumberAloneWithoutThePinSuggestion() {
        FingerprintManager fingerprints = (FingerprintManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.FINGERPRINT_SERVICE);
        ((ShadowFingerprintManager) Shadow.extract(fingerprints)).setIsHardwareDetected(true);
        acceptAndSkipWhatsNew("Check your prizes and unlock with your fingerprint.");
        app.type(R.id.activity_choose_number_edittext, "123456782");
        app.tap("Save a nickname");
        app.tap("Continue");
        app.type(R.id.activity_choose_nickname_edittext, "Mum");
        app.tap("Save a nickname");
        // Cancelling the untick dialog keeps the checkbox ticked, as the next assertion checks.
        app.tap("Cancel");
        assertTrue(((CheckBox) app.current().findViewById(R.id.activity_choose_number_checkbox)).isChecked());
        app.tap("Save a nickname");
        app.tap("OK");
        // OK removes the nickname field entirely, so the number is saved with no nickname.
        assertFalse(app.shows("Nickname"));
        app.tap("Done");
        assertEquals(WinningActivity.class, app.follow().getClass());
        // The number is saved without the PIN screen and is titled by its masked form.
        assertTrue(app.screen().toString(), app.shows("draw for 12****782"));
    }

    @Test
    public void existingUserAlreadyOfferedThePinGoesHomeOnAccept() {
        // The boolean is false here, as the helper in NumbersJobsTest passes for a number with no
        // nickname.
        app.store(new HolderNumber("12345678T", "12345678T", false));
        ((PrizeCheckerApplication) RuntimeEnvironment.getApplication()).preferences.edit()
                .putBoolean("PIN_SETUP_ALREADY_ASKED", true).apply();
        app.launch();
        app.tap("Accept");
        assertEquals(WinningActivity.class, app.follow().getClass());
    }
}
