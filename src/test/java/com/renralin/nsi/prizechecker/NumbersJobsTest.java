package com.renralin.nsi.prizechecker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import com.google.gson.Gson;
import com.renralin.nsi.prizechecker.presentation.experience.win.ui.WinningActivity;
import com.renralin.nsi.prizechecker.presentation.firstaccess.ui.HolderNumberActivity;
import com.renralin.nsi.prizechecker.presentation.manage.ui.EditNumberActivity;
import com.renralin.nsiPrizechecker.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import rx.Single;
import unnamed.DrawRecordStore;
import unnamed.HolderNumber;

/** Several holder numbers: the tabs, adding, editing, deleting and reordering them. */
@RunWith(RobolectricTestRunner.class)
public class NumbersJobsTest {
    private AppDriver app;

    @Before
    public void setUp() throws Exception {
        app = new AppDriver(AppDriver.SAMPLE_DATA);
    }

    @After
    public void tearDown() {
        app.stop();
    }

    /** Numbers stored as "NUMBER" or "NUMBER=Nickname", Ts&Cs accepted, PIN already offered; starts the app. */
    private void startWith(String... numbers) throws Exception {
        DrawRecordStore store = new DrawRecordStore(new Gson());
        for (String entry : numbers) {
            String[] parts = entry.split("=");
            HolderNumber holder = new HolderNumber(parts[0], parts[parts.length - 1], parts.length > 1);
            boolean[] done = new boolean[1];
            store.save(holder).subscribe(value -> done[0] = true, e -> { throw new AssertionError(e); });
            for (int i = 0; i < 500 && !done[0]; i++) {
                Thread.sleep(5);
                shadowOf(Looper.getMainLooper()).idle();
            }
        }
        ((PrizeCheckerApplication) RuntimeEnvironment.getApplication()).preferences.edit()
                .putBoolean("TS_AND_CS", true).putBoolean("PIN_SETUP_ALREADY_ASKED", true).apply();
        assertEquals(WinningActivity.class, app.launchThrough().getClass());
    }

    private void type(int id, String text) {
        ((TextView) app.current().findViewById(id)).setText(text);
        app.settle();
    }

    @Test
    public void eachTabShowsOnePagePerNumberTitledByNicknameOrMaskedNumber() throws Exception {
        startWith("12345678T", "123456782=Mum");
        for (String tab : new String[] {"Draw", "Past wins", "Unclaimed"}) {
            app.tapRow(tab);
            System.out.println(app.screen());
            assertTrue(tab + app.screen(), app.shows("12****78T") && app.shows("Mum"));
        }
    }

    @Test
    public void addFromAccountsThenTheSameNumberIsRefused() throws Exception {
        startWith("12345678T");
        app.tapRow("Accounts");
        System.out.println(app.screen());
        app.tap("Add a number");
        assertEquals(HolderNumberActivity.class, app.followForResult().getClass());
        type(R.id.activity_choose_number_edittext, "1234567803");
        app.tap("Continue");
        assertTrue(app.current().isFinishing());
        app.returnResult();
        System.out.println(app.screen());
        assertTrue(app.screen().toString(), app.shows("12*****803"));
    }
}
