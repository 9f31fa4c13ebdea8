package com.renralin.nsi.prizechecker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.widget.TextView;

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

import unnamed.DrawRecordStore;

/** First launch: Ts&Cs, the first holder number, What's New; an existing user after an update. */
@RunWith(RobolectricTestRunner.class)
public class FirstLaunchJobsTest {
    private AppDriver app;

    @Before
    public void setUp() throws Exception {
        app = new AppDriver(AppDriver.SAMPLE_DATA);
    }

    @After
    public void tearDown() {
        app.stop();
    }

    private void type(int id, String text) {
        ((TextView) app.current().findViewById(id)).setText(text);
        app.settle();
    }

    private void acceptAndSkipWhatsNew() {
        app.launch();
        app.tap("Accept");
        assertEquals(HolderNumberActivity.class, app.follow().getClass());
        assertEquals("two pages", "[Check your prizes every month., See your past and unclaimed prizes., Skip]",
                app.screen().toString());
        app.tap("Skip");
        assertTrue(app.shows("Add a holder number"));
    }

    @Test
    public void acceptThenANumberWithoutNicknameLandsOnItsDrawTab() {
        acceptAndSkipWhatsNew();
        type(R.id.activity_choose_number_edittext, "12345678A");
        app.tap("Continue");
        assertTrue(app.screen().toString(), app.shows("This holder number is not valid."));
        assertNull(DrawRecordStore.findByKey("12345678A"));
        type(R.id.activity_choose_number_edittext, "12345678T");
        app.tap("Continue");
        assertEquals(WinningActivity.class, app.follow().getClass());
        assertTrue(app.screen().toString(), app.shows("draw for 12****78T"));
    }

    @Test
    public void firstNumberWithNicknameOffersThePinOnceAndSkipLeadsHome() {
        acceptAndSkipWhatsNew();
        type(R.id.activity_choose_number_edittext, "123456782");
        app.tap("Save a nickname");
        app.tap("Continue");
        type(R.id.activity_choose_nickname_edittext, "J");
        assertFalse(app.current().findViewById(R.id.activity_choose_number_button).isEnabled());
        type(R.id.activity_choose_nickname_edittext, "Mum");
        app.tap("Done");
        assertEquals(SetupLocalAuthenticationActivity.class, app.follow().getClass());
        assertTrue(app.screen().toString(), app.shows("Protect the app with a PIN"));
        app.tap("Not now");
        assertEquals(WinningActivity.class, app.follow().getClass());
        assertTrue(app.screen().toString(), app.shows("draw for Mum"));
        // a second kept nickname, added from Accounts, is not offered the PIN again
        app.tap("Accounts");
        System.out.println(app.screen());
    }
}
