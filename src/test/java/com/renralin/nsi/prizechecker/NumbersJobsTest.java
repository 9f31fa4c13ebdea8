/*
 * Tests a user with several holder numbers: the page titles on each tab, adding up to the limit,
 * editing, and deleting with undo and drag reordering. startWith stores numbers from short
 * strings, sets the terms and PIN flags, and launches to the draw screen. The swipe helper uses
 * reflection to find the Accounts list's touch-helper callback. It keeps the list and the callback
 * in fields, and the drag step in deleteWithUndoReorderAndDeleteTheLast reuses them. Most edits go
 * through followForResult and returnResult, so the result gets back to Accounts.
 */
package com.renralin.nsi.prizechecker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.renralin.nsi.prizechecker.presentation.experience.win.ui.WinningActivity;
import com.renralin.nsi.prizechecker.presentation.firstaccess.ui.HolderNumberActivity;
import com.renralin.nsi.prizechecker.presentation.manage.ui.EditNumberActivity;
import com.renralin.nsiPrizechecker.R;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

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
        for (String entry : numbers) {
            // For example, "123456782=Mum" splits into two parts and is stored with the name Mum
            // and true. "12345678T" is one part, so its name is the number itself and the flag is
            // false.
            String[] parts = entry.split("=");
            app.store(new HolderNumber(parts[0], parts[parts.length - 1], parts.length > 1));
        }
        ((PrizeCheckerApplication) RuntimeEnvironment.getApplication()).preferences.edit()
                .putBoolean("TS_AND_CS", true).putBoolean("PIN_SETUP_ALREADY_ASKED", true).apply();
        // Each test checks its seeding here and fails at once if the launch does not land on the
        // draw screen.
        assertEquals(WinningActivity.class, app.launchPastSplash().getClass());
    }

    @Test
    public void eachTabShowsOnePagePerNumberTitledByNicknameOrMaskedNumber() throws Exception {
        startWith("12345678T", "123456782=Mum");
        for (String tab : new String[] {"Draw", "Past wins", "Unclaimed"}) {
            app.press(tab);
            assertTrue(tab + app.screen(), app.shows("12****78T") && app.shows("Mum"));
        }
    }

    @Test
    public void addFromAccountsRefusesAStoredNumberAndAnEleventh() throws Exception {
        // Nine numbers are stored here; the valid one typed below makes ten, and then Add is
        // refused.
        startWith("12345678T", "87654321Y", "11111111R", "123456782", "200000006", "5555555566",
                "12345678909", "00000000019", "876543216");
        app.press("Accounts");
        app.tap("Add a number");
        assertEquals(HolderNumberActivity.class, app.followForResult().getClass());
        app.type(R.id.activity_choose_number_edittext, "12345678T");
        app.tap("Continue");
        assertTrue(app.screen().toString(), app.shows("This holder number is already saved."));
        app.type(R.id.activity_choose_number_edittext, "1234567803");
        app.tap("Continue");
        assertTrue(app.current().isFinishing());
        // returnResult passes the finished entry screen's result back to Accounts, which then
        // lists ten rows.
        app.returnResult();
        assertEquals(10, ((RecyclerView) app.current().findViewById(R.id.fragment_manage_recycler))
                .getAdapter().getItemCount());
        app.tap("Add a number");
        assertTrue(app.screen().toString(), app.shows("You have saved the most numbers allowed."));
        // When the limit is reached, only a message is shown and no entry screen is started.
        assertEquals(null, shadowOf(app.current()).getNextStartedActivity());
    }

    @Test
    public void editShowsTheChangeAndRefusesAnotherRowsNickname() throws Exception {
        startWith("12345678T", "123456782=Mum", "1234567803=Dad");
        app.press("Accounts");
        app.press("Dad");
        assertEquals(EditNumberActivity.class, app.followForResult().getClass());
        // a rotation keeps the stored number and the nickname choice
        app.recreate();
        // A nickname of only spaces is refused with the letters-only message.
        app.type(R.id.activity_edit_nickname_edittext, "  ");
        app.tap("Continue");
        assertTrue(app.screen().toString(), app.shows("Nicknames use letters only"));
        app.type(R.id.activity_edit_nickname_edittext, "Mum");
        app.tap("Continue");
        assertTrue(app.screen().toString(), app.shows("This nickname is already used."));
        app.type(R.id.activity_edit_nickname_edittext, "Pop");
        app.tap("Continue");
        app.returnResult();
        assertTrue(app.screen().toString(), app.shows("Pop") && !app.shows("Dad"));
    }

    @Test
    public void twoNumbersWithoutNicknameCanBothBeEdited() throws Exception {
        startWith("12345678T", "123456782");
        app.press("Accounts");
        // Each pair is the masked row title to press and the new number to type for that row.
        for (String[] edit : new String[][] {{"12****78T", "12345678909"}, {"12****782", "1234567803"}}) {
            app.press(edit[0]);
            app.followForResult();
            app.type(R.id.activity_edit_number_edittext, edit[1]);
            app.tap("Continue");
            app.returnResult();
        }
        // Both edits are kept, and each row now shows its new number masked.
        assertTrue(app.screen().toString(), app.shows("12******8909") && app.shows("12*****803"));
    }

    /**
     * These fields are set by swipe and reused by the drag in
     * deleteWithUndoReorderAndDeleteTheLast; swipe(-1) only refreshes them.
     */
    private RecyclerView list;
    private ItemTouchHelper.Callback gestures;

    /** What a person's swipe or drag on the Accounts list hands to the list's touch helper. */
    private void swipe(int row) throws Exception {
        list = (RecyclerView) app.current().findViewById(R.id.fragment_manage_recycler);
        // This reads the private support-library fields mItemDecorations and mCallback, so
        // renaming either field in that library breaks the helper. If several touch helpers are
        // attached, the last one found is used.
        Field decorations = RecyclerView.class.getDeclaredField("mItemDecorations");
        decorations.setAccessible(true);
        for (Object decoration : (List<?>) decorations.get(list)) {
            if (decoration instanceof ItemTouchHelper) {
                Field callback = ItemTouchHelper.class.getDeclaredField("mCallback");
                callback.setAccessible(true);
                gestures = (ItemTouchHelper.Callback) callback.get(decoration);
            }
        }
        if (row >= 0) {
            // Calling onSwiped with LEFT copies what a finished swipe hands over. Idling 100 ms
            // lets the work posted by the delete run before the next step.
            gestures.onSwiped(list.findViewHolderForAdapterPosition(row), ItemTouchHelper.LEFT);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    private List<String> tabs() {
        // The filter keeps screen order, so the list gives the tab order among the titles this
        // test uses.
        return app.screen().stream().filter(text -> text.equals("Mum") || text.equals("Dad") || text.equals("Pa")
                || text.equals("12****78T")).collect(Collectors.toList());
    }

    @Test
    public void deleteWithUndoReorderAndDeleteTheLast() throws Exception {
        startWith("12345678T", "123456782=Mum", "1234567803=Dad");
        app.press("Accounts");
        swipe(0);
        app.tap("Undo");
        assertTrue(app.screen().toString(), app.shows("12****78T"));
        swipe(0);
        // The second swipe is not undone, so the row leaves the list.
        assertTrue(app.screen().toString(), !app.shows("12****78T"));
        app.press("Draw");
        // The Draw tab loads the numbers while the delete runs; the next visit shows it gone.
        app.waitFor(() -> DrawRecordStore.findByKey("12345678T") == null);
        app.press("Accounts");
        swipe(-1);
        // With 12345678T gone, the list is Mum at 0 and Dad at 1; moving 1 onto 0 puts Dad first,
        // as the Draw tab then shows.
        gestures.onMove(list, list.findViewHolderForAdapterPosition(1), list.findViewHolderForAdapterPosition(0));
        app.settle();
        app.press("Draw");
        assertEquals(Arrays.asList("Dad", "Mum"), tabs());
        // an edit of the row now on top keeps the order
        app.press("Accounts");
        app.press("Dad");
        app.followForResult();
        app.type(R.id.activity_edit_nickname_edittext, "Pa");
        app.tap("Continue");
        app.returnResult();
        app.press("Draw");
        assertEquals(Arrays.asList("Pa", "Mum"), tabs());
        app.press("Accounts");
        swipe(0);
        swipe(1);
        app.settle();
        // With no rows left, Accounts finishes and opens the number entry.
        assertTrue(app.current().isFinishing());
        assertEquals(HolderNumberActivity.class, app.follow().getClass());
        // the next start goes straight to the number entry
        assertEquals(HolderNumberActivity.class, app.launchPastSplash().getClass());
        assertTrue(app.screen().toString(), app.shows("Add a holder number"));
    }
}
