/*
 * Tests the screens reached from the More tab: the contact rows, the read-only terms and the
 * monthly theme. setUp stores one number and sets the terms and PIN flags, so launchPastSplash
 * lands on the home screen. The theme test reads the bgDraw attribute of each activity's theme to
 * find which month's background it uses. It then drives the activity lifecycle by hand to check
 * that screens opened before a theme change are recreated.
 */
package com.renralin.nsi.prizechecker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Instrumentation;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.widget.TextView;

import com.renralin.nsi.prizechecker.presentation.other.ui.MoreActivity;
import com.renralin.nsiPrizechecker.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.HolderNumber;

/** The More tab's screens: contact us, Ts&Cs and the theme. */
@RunWith(RobolectricTestRunner.class)
public class MoreJobsTest {
    private PrizeCheckerApplication application;
    private AppDriver app;

    @Before
    public void setUp() throws Exception {
        application = (PrizeCheckerApplication) RuntimeEnvironment.getApplication();
        app = new AppDriver(AppDriver.SAMPLE_DATA);
        app.store(new HolderNumber("12345678T", "12345678T", false));
        // These two flags skip the terms screen and the PIN offer, so every test starts on the
        // home screen.
        application.preferences.edit().putBoolean("TS_AND_CS", true).putBoolean("PIN_SETUP_ALREADY_ASKED", true).apply();
    }

    @After
    public void tearDown() {
        app.stop();
    }

    /** Opens a row of the More tab, from the app's start. */
    private Activity openMore(String row) {
        app.launchPastSplash();
        app.press("More");
        app.press(row);
        // The returned activity is the one the More row opened.
        return app.follow();
    }

    private static String month(int index) {
        Calendar calendar = Calendar.getInstance();
        // The day is set to 1 before the month, so a date such as the 31st cannot roll over.
        // Without it, setting February on 31 January would give early March.
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        calendar.set(Calendar.MONTH, index);
        return new SimpleDateFormat("MMMM", Locale.ENGLISH).format(calendar.getTime());
    }

    /** The month whose draw background the activity's theme gives. */
    private static String themeMonth(Activity activity) {
        TypedValue value = new TypedValue();
        activity.getTheme().resolveAttribute(R.attr.bgDraw, value, true);
        // The resolved resource entry name, for example bg_draw_march, is the value both the
        // current-month check and the chosen-month check compare against.
        return activity.getResources().getResourceEntryName(value.resourceId);
    }

    @Test
    public void contactUsRowsFireTheirIntents() {
        assertEquals(MoreActivity.class, openMore("Contact us").getClass());
        String[][] rows = {{"Website", Intent.ACTION_VIEW, "https://savings.example"},
            {"Twitter", Intent.ACTION_VIEW, "https://twitter.com/example_support"},
            {"01234567890", Intent.ACTION_DIAL, "tel:01234567890"},
            {"Facebook", Intent.ACTION_VIEW, "https://www.facebook.com/ExamplePage"}};
        for (String[] row : rows) {
            app.press(row[0]);
            // Each press should start exactly one activity; reading the next started intent from
            // the application shadow takes it off the queue, so the following row is checked on
            // its own.
            Intent intent = shadowOf(application).getNextStartedActivity();
            // The assertion message is the row label, so a failure names the row whose action or
            // URI differed.
            assertEquals(row[0], row[1] + " " + row[2], intent.getAction() + " " + intent.getData());
        }
    }

    @Test
    public void tsAndCsFromMoreAreReadOnly() {
        openMore("Terms and conditions");
        assertTrue(app.screen().toString(), app.shows("Using this app") && app.shows("information only"));
        // When opened from More, the terms screen has no Accept button.
        assertTrue(app.screen().toString(), !app.shows("Accept"));
    }

    @Test
    public void theMonthsThemeAppliesUntilAnotherIsChosenThenThatOneEverywhere() {
        // Calendar.MONTH counts from 0, the same index that month() and the theme list use.
        int now = Calendar.getInstance().get(Calendar.MONTH);
        Activity home = app.launchPastSplash();
        app.press("More");
        app.press("Theme");
        Activity theme = app.follow();
        assertEquals("bg_draw_" + month(now).toLowerCase(Locale.ENGLISH), themeMonth(theme));
        // Taking modulo 12 wraps December (11) round to January (0).
        String chosen = month((now + 1) % 12);
        RecyclerView months = theme.findViewById(R.id.fragment_theme_recyclerview);
        TextView row = (TextView) months.findViewHolderForAdapterPosition((now + 1) % 12).itemView;
        // This confirms that list positions follow the month order before the row is clicked.
        assertEquals(chosen, row.getText().toString());
        row.performClick();
        // Idling lets the click's posted work run, including recreating the theme screen.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("the theme screen is made again in the new theme", theme.isDestroyed());
        Instrumentation life = new Instrumentation();
        life.callActivityOnPause(home);
        // Instrumentation walks home through pause, stop, restart and start, as happens when it
        // comes back into view, so its start code can see the new theme.
        life.callActivityOnStop(home);
        life.callActivityOnRestart(home);
        life.callActivityOnStart(home);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("so is the screen beneath when it shows again", home.isDestroyed());
        // The old home screen is destroyed, so a new one is launched to check the chosen theme.
        home = app.launchPastSplash();
        app.press("More");
        app.press("Contact us");
        for (Activity screen : new Activity[] {home, app.follow()}) {
            assertEquals("bg_draw_" + chosen.toLowerCase(Locale.ENGLISH), themeMonth(screen));
        }
    }
}
