/*
 * Drives the DBFlow-backed holder-number store through the same helper classes the app uses. It
 * covers saving and lookup, the unique number and nickname columns, the masked and ordered list,
 * reordering, deleting, the upgrade from a version-3 database and choosing a lose-screen fact.
 * Saves and deletes report back through the main looper, so each goes through await, while
 * findByKey and the list loader answer directly. Every test calls init before touching the store;
 * the upgrade test first writes its old database file.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.database.sqlite.SQLiteConstraintException;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.raizlabs.android.dbflow.config.FlowConfig;
import com.raizlabs.android.dbflow.config.FlowManager;
import com.renralin.nsi.prizechecker.data.entities.Fact;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import rx.Single;

/** The holder-number store and the lose screen's facts, as the app calls them. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class StorageTest {

    private final Context context = RuntimeEnvironment.getApplication();
    private final DrawRecordStore store = new DrawRecordStore(new Gson());

    private void init() {
        // openDatabasesOnInit(true) makes FlowManager open the database, and upgrade it if needed,
        // during init, so the table exists before the first save.
        FlowManager.init(new FlowConfig.Builder(context).openDatabasesOnInit(true).build());
    }

    /** Subscribes, then idles the main looper until the transaction reports; gives the error, if any. */
    private static Throwable await(Single<?> single) throws InterruptedException {
        // Single-element arrays let the callbacks hand results to the test thread; done is set on
        // success and on error alike.
        final Throwable[] error = new Throwable[1];
        final boolean[] done = new boolean[1];
        single.subscribe(value -> done[0] = true, e -> { error[0] = e; done[0] = true; });
        // At most 500 rounds of 10 ms, about five seconds. If the transaction never reports,
        // assertTrue fails instead of the test hanging.
        for (int i = 0; i < 500 && !done[0]; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done[0]);
        return error[0];
    }

    /** Without a nickname the number is stored as its own nickname and not kept, as the app does. */
    private Throwable save(String number, String nickname) throws InterruptedException {
        // So save("123456782", null) stores nickname 123456782 with isSaved false, which
        // DeleteUnsavedRecords later removes.
        return await(store.save(new HolderNumber(number, nickname == null ? number : nickname, nickname != null)));
    }

    private List<HolderNumber> list() {
        return new MaskedRecordsLoader(store).loadMaskedRecords().toBlocking().value();
    }

    private List<String> numbers() {
        List<String> numbers = new ArrayList<>();
        for (HolderNumber holder : list()) {
            numbers.add(holder.getNumber());
        }
        return numbers;
    }

    @Test
    public void savedNumberIsFoundByKeyAndTicketStoresRevealDate() throws Exception {
        init();
        assertNull(save("12345678T", "Mum"));
        HolderNumber found = DrawRecordStore.findByKey("12345678T");
        assertEquals("Mum", found.getNickname());
        assertTrue(found.isSaved());
        // The reveal date stays null after a save and is set only once TicketSaver saves a ticket
        // for the number; the list still holds one entry afterwards.
        assertNull(found.getRevealDate());
        assertNull(DrawRecordStore.findByKey("87654321Y"));
        assertNull(await(new TicketSaver(store, null).saveTicket("12345678T")));
        assertTrue(DrawRecordStore.findByKey("12345678T").getRevealDate() != null);
        assertEquals(1, numbers().size());
    }

    @Test
    public void sameNumberOrNicknameFailsNamingItsColumn() throws Exception {
        init();
        save("12345678T", "Mum");
        Throwable sameNumber = save("12345678T", "Dad");
        // A clash rejects the save with SQLiteConstraintException whose message names the clashing
        // column, which tells a number clash from a nickname clash.
        assertTrue(sameNumber instanceof SQLiteConstraintException);
        assertTrue(sameNumber.getMessage().contains(HolderNumberColumns.numberColumn.getContainerKey()));
        Throwable sameNickname = save("123456782", "Mum");
        assertTrue(sameNickname instanceof SQLiteConstraintException);
        assertFalse(sameNickname.getMessage().contains(HolderNumberColumns.numberColumn.getContainerKey()));
        assertTrue(sameNickname.getMessage().contains(HolderNumberColumns.nicknameColumn.getContainerKey()));
        assertEquals(Arrays.asList("12345678T"), numbers());
    }

    @Test
    public void listIsMaskedAndOrderedByPositionWhichReorderRewrites() throws Exception {
        init();
        save("12345678T", null);
        save("1234567803", "Dad");
        save("12345678909", null);
        List<HolderNumber> items = list();
        // Without a reorder the list follows save order. Masking keeps the first two and last
        // three characters of the 9- and 10-character numbers: 12345678T gives 12****78T.
        assertEquals(Arrays.asList("12345678T", "1234567803", "12345678909"), numbers());
        assertEquals("12****78T", items.get(0).getHideNumber());
        assertEquals("12*****803", items.get(1).getHideNumber());
        assertEquals("12******8909", items.get(2).getHideNumber());
        // Reversing and renumbering gives positions 0, 1 and 2 in the new order; UpdateRecords
        // writes them back, and the reread list follows them.
        Collections.reverse(items);
        for (int i = 0; i < items.size(); i++) {
            items.get(i).setPosition(i);
        }
        assertNull(await(Single.create(new UpdateRecords(store, items))));
        assertEquals(Arrays.asList("12345678909", "1234567803", "12345678T"), numbers());
    }

    @Test
    public void deleteOneThenTheUnsavedThenAll() throws Exception {
        init();
        save("12345678T", "Mum");
        save("123456782", null);
        save("1234567803", "Dad");
        assertNull(await(Single.create(new DeleteRecord(store, DrawRecordStore.findByKey("1234567803")))));
        assertEquals(Arrays.asList("12345678T", "123456782"), numbers());
        assertNull(await(Single.create(new DeleteUnsavedRecords(store))));
        assertEquals(Arrays.asList("12345678T"), numbers());
        assertNull(await(Single.create(new DeleteAllRecords(store))));
        assertTrue(numbers().isEmpty());
    }

    @Test
    public void version3DatabaseGainsLastFactIdSeenOnceOnUpgrade() throws Exception {
        // Writes a version-3 database by hand, with no lastFactIdSeen column, and closes it so
        // that init opens it and runs the upgrade. The existing row must survive with that field
        // null.
        SQLiteDatabase old = context.openOrCreateDatabase("AppDatabase.db", 0, null);
        old.execSQL("CREATE TABLE `HolderNumber`(`id` INTEGER PRIMARY KEY AUTOINCREMENT,`number` TEXT UNIQUE ON CONFLICT FAIL,"
                + "`hideNumber` TEXT,`nickname` TEXT UNIQUE ON CONFLICT FAIL,`position` INTEGER,`type` INTEGER,"
                + "`revealDate` INTEGER,`isSaved` INTEGER)");
        old.execSQL("INSERT INTO `HolderNumber`(`number`,`nickname`,`position`,`isSaved`) VALUES (?,?,?,?)",
                new Object[] {"12345678T", "Mum", 1, 1});
        old.setVersion(3);
        old.close();
        init();
        HolderNumber kept = DrawRecordStore.findByKey("12345678T");
        assertEquals("Mum", kept.getNickname());
        assertNull(kept.getLastFactIdSeen());
        kept.setLastFactIdSeen(3);
        assertNull(await(store.save(kept)));
        // A second init on the upgraded file must keep the value saved through the new column.
        init();
        assertEquals(Integer.valueOf(3), DrawRecordStore.findByKey("12345678T").getLastFactIdSeen());
    }

    private static Fact pick(FactSelector selector, String number) throws InterruptedException {
        final Fact[] fact = new Fact[1];
        // Zips the holder lookup with fact.json read through AssetFileSingle, combines the two
        // with ChooseFactFunc, then flatMaps through SelectFactFunc for the number; doOnSuccess
        // keeps the fact for the caller.
        assertNull(await(Single.zip(selector.findHolderNumber(number),
                Single.fromCallable(new AssetFileSingle(selector.factLoader, "fact.json")), new ChooseFactFunc(selector))
                .flatMap(new SelectFactFunc(selector, number)).doOnSuccess(value -> fact[0] = value)));
        assertTrue(fact[0].getChildren().get(0).getContent() != null);
        return fact[0];
    }

    @Test
    public void factSelectionDoesNotRepeatTheLastFactSeen() throws Exception {
        init();
        save("12345678T", "Mum");
        Gson gson = new GsonBuilder().registerTypeAdapterFactory(new TypeAdapterFactoryImpl()).create();
        FactSelector selector = new FactSelector(store, new FactLoader(context, gson), new RandomGenerator());
        Integer last = null;
        // Twelve draws with a real RandomGenerator. Each shown fact's order must differ from the
        // last one stored, and afterwards the stored value equals the fact just shown.
        for (int i = 0; i < 12; i++) {
            Integer shown = pick(selector, "12345678T").getOrder();
            assertNotEquals(last, shown);
            last = DrawRecordStore.findByKey("12345678T").getLastFactIdSeen();
            assertEquals(shown, last);
        }
        // A number that was never saved still gets a fact, with no error and its first child's
        // content set.
        pick(selector, "87654321Y");
    }
}
