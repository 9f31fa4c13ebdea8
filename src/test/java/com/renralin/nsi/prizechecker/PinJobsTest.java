/*
 * Tests the PIN's whole life from launch: creating it, unlocking, the lockout after repeated
 * failures, forgetting it, changing it and removing it. start stores one number, sets the terms
 * and PIN flags and can save a PIN, then launches past the splash. view and click first look for
 * the id in the showing dialog, then on the screen, so dialog buttons are reached by id. setUpPin
 * follows the set-up screen's two entries. Results are checked both on screen and through
 * application.settings, for example with verifyPin.
 */
package com.renralin.nsi.prizechecker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.pm.Signature;
import android.view.View;

import com.renralin.nsi.prizechecker.presentation.changepin.ui.SettingsActivity;
import com.renralin.nsi.prizechecker.presentation.experience.win.ui.WinningActivity;
import com.renralin.nsi.prizechecker.presentation.firstaccess.ui.FirstAccessActivity;
import com.renralin.nsi.prizechecker.presentation.localauthentication.ui.PinEntryActivity;
import com.renralin.nsi.prizechecker.presentation.localauthentication.ui.SetupLocalAuthenticationActivity;
import com.renralin.nsiPrizechecker.R;

import java.util.Date;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import unnamed.HolderNumber;

/** The PIN: set up, unlock, forgotten, changed and removed, from the app's start. */
@RunWith(RobolectricTestRunner.class)
public class PinJobsTest {
    private PrizeCheckerApplication application;
    private AppDriver app;

    @Before
    public void setUp() throws Exception {
        application = (PrizeCheckerApplication) RuntimeEnvironment.getApplication();
        AppDriver.signPackage();
        app = new AppDriver(AppDriver.SAMPLE_DATA);
    }

    @After
    public void tearDown() {
        app.stop();
    }

    /** A user with one number; with a PIN, the app starts afresh (no unlock yet in this process). */
    private Activity start(boolean withPin) {
        app.store(new HolderNumber("12345678T", "12345678T", false));
        application.preferences.edit().putBoolean("TS_AND_CS", true).putBoolean("PIN_SETUP_ALREADY_ASKED", true).apply();
        if (withPin) {
            // toBlocking().value() waits until the PIN is saved, so the launch below finds it.
            application.settings.savePin("12345").toBlocking().value();
            application.settings.pinStore.cachedDate = null;
        }
        return app.launchPastSplash();
    }

    /** The view with this id: the top dialog's, if one shows it, else the screen's. */
    private View view(int id) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The latest dialog may already be dismissed, so it is used only while it is showing, and
        // only if it has the id.
        View view = dialog != null && dialog.isShowing() ? dialog.findViewById(id) : null;
        return view != null ? view : app.current().findViewById(id);
    }

    private void click(int id) {
        view(id).performClick();
        // settle lets the work posted by the click run before the next step.
        app.settle();
    }

    /** Two entries of a new PIN on the set-up screen, each confirmed by a touch on Confirm. */
    private void setUpPin(String pin, String confirmation) {
        app.enter(pin);
        app.touch(view(R.id.fragment_pin_setup_confirmation));
        app.enter(confirmation);
        // After a mismatch, the screen has already left the confirm step, so the second touch
        // happens only when the two entries match.
        if (pin.equals(confirmation)) {
            app.touch(view(R.id.fragment_pin_setup_confirmation));
        }
    }

    @Test
    public void createPinFromMoreThenMoreOffersToChangeIt() {
        Activity home = start(false);
        app.press("More");
        app.press("Create a PIN");
        assertEquals(SetupLocalAuthenticationActivity.class, app.follow().getClass());
        setUpPin("12345", "12354");
        // A mismatch shows the error and returns to the first entry, not to the confirmation.
        assertTrue(app.screen().toString(), app.shows("The PINs do not match.") && !app.shows("Confirm your PIN"));
        setUpPin("12345", "12345");
        assertTrue(app.screen().toString(), app.shows("PIN created"));
        app.tap("Done");
        assertTrue(app.current().isFinishing());
        app.backTo(home);
        assertTrue(app.screen().toString(), app.shows("Change or remove PIN") && !app.shows("Create a PIN"));
        // verifyPin gives 0 for the saved PIN; changePinThenTheOldOneNoLongerUnlocks shows 1 for a
        // replaced one.
        assertEquals(0, (int) application.settings.verifyPin("12345").toBlocking().value());
    }

    @Test
    public void nextStartAsksForThePinWrongOneShowsTheErrorRightOneGoesHome() {
        assertEquals(PinEntryActivity.class, start(true).getClass());
        app.enter("54321");
        assertTrue(app.screen().toString(), app.shows("Incorrect PIN"));
        app.enter("12345");
        assertEquals(WinningActivity.class, app.follow().getClass());
    }

    @Test
    public void pastTheValidityTimeComingBackToAScreenAsksForThePinAgain() {
        start(true);
        app.enter("12345");
        Activity home = app.follow();
        // This moves the last unlock 21 minutes back, which the test expects to be beyond the
        // validity time.
        application.settings.pinStore.cachedDate = new Date(System.currentTimeMillis() - 21 * 60000);
        app.backTo(home);
        assertEquals(PinEntryActivity.class, app.follow().getClass());
        app.enter("12345");
        // Coming back after the unlock passes through the splash, so followPastSplash is used.
        assertEquals(WinningActivity.class, app.followPastSplash().getClass());
    }

    @Test
    public void pastTheAllowedAttemptsTheLockViewShowsUntilTheLockTimeEnds() {
        start(true);
        for (int i = 0; i < 6; i++) {
            app.enter("00000");
        }
        // While the lock view shows, Forgot PIN? is hidden.
        assertTrue(app.screen().toString(), app.shows("Too many tries") && !app.shows("Forgot PIN?"));
        // starting again does not end the lock
        app.launchPastSplash();
        assertTrue(app.screen().toString(), app.shows("Too many tries"));
        // Moving the stored date 61 seconds back is expected to end the lock time; waitFor polls
        // until Forgot PIN? shows again.
        application.settings.pinStore.saveDate(new Date(System.currentTimeMillis() - 61000));
        app.waitFor(() -> app.shows("Forgot PIN?"));
        app.enter("12345");
        // The right PIN finishes the entry screen.
        assertTrue(app.current().isFinishing());
    }

    @Test
    public void forgottenPinResetsEverythingAndStartsTheFirstLaunchAgain() {
        start(true);
        app.tap("Forgot PIN?");
        assertFalse(view(R.id.dialog_pin_forgotten_continue).isEnabled());
        app.tap("I understand");
        app.tap("Continue");
        assertEquals(FirstAccessActivity.class, app.follow().getClass());
        assertTrue(app.screen().toString(), app.shows("Accept"));
        // The reset also removes the PIN, so hasLocalAuthentication reports none.
        assertFalse(application.settings.hasLocalAuthentication());
    }

    @Test
    public void changePinThenTheOldOneNoLongerUnlocks() {
        start(true);
        app.enter("12345");
        app.follow();
        app.press("More");
        app.press("Change or remove PIN");
        assertEquals(SettingsActivity.class, app.follow().getClass());
        app.enter("12345");
        app.tap("Change PIN");
        assertTrue(app.screen().toString(), app.shows("Enter a new 5-digit PIN"));
        setUpPin("24680", "24680");
        assertTrue(app.screen().toString(), app.shows("PIN changed"));
        app.tap("Done");
        // After the change, the old PIN gives 1 and the new one gives 0.
        assertEquals(1, (int) application.settings.verifyPin("12345").toBlocking().value());
        assertEquals(0, (int) application.settings.verifyPin("24680").toBlocking().value());
    }

    @Test
    public void removePinThenNoPromptOnTheNextStartAndMoreOffersToCreateOne() {
        start(true);
        app.enter("12345");
        Activity home = app.follow();
        app.press("More");
        app.press("Change or remove PIN");
        app.follow();
        app.enter("12345");
        app.tap("Remove PIN");
        app.tap("Cancel");
        // Cancelling the remove dialog keeps the PIN.
        assertTrue(application.settings.hasLocalAuthentication());
        app.tap("Remove PIN");
        // The dialog's continue button is clicked by id through view(), which finds it in the
        // showing dialog.
        click(R.id.dialog_remove_pin_continue);
        assertTrue(app.screen().toString(), app.shows("PIN removed"));
        app.tap("Done");
        app.backTo(home);
        assertTrue(app.screen().toString(), app.shows("Create a PIN"));
        // Clearing the unlock date would make a remaining PIN ask for entry at launch, so landing
        // on the draw screen shows that no PIN is left.
        application.settings.pinStore.cachedDate = null;
        assertEquals(WinningActivity.class, app.launchPastSplash().getClass());
    }
}
