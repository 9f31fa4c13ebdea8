/*
 * Runs the lock rules through the live application under Robolectric: each test begins with a
 * saved PIN, then either sends screen-off broadcasts and reads whether the lock has expired, or
 * stores a number and runs the PIN reset to see what it wipes.
 */
package com.renralin.nsi.prizechecker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.KeyguardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.Signature;
import android.os.Looper;

import com.google.gson.Gson;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import rx.Single;
import unnamed.DrawRecordStore;
import unnamed.HolderNumber;
import unnamed.PinResetter;

/** The lock's rules that go through the running application: screen off and reset. */
@RunWith(RobolectricTestRunner.class)
public class AppLockTest {
    private PrizeCheckerApplication app;

    @Before
    public void setUp() {
        app = (PrizeCheckerApplication) RuntimeEnvironment.getApplication();
        AppDriver.signPackage();
        // Blocking on the save means both tests begin with a PIN already stored, never racing its
        // write.
        app.settings.savePin("12345").toBlocking().value();
    }

    /**
     * Polls up to 500 times, 10 ms apart (about five seconds), idling the main looper each pass so
     * work posted there can run; an error becomes an AssertionError, and a Single that never emits
     * fails the final assert.
     */
    private static <T> void await(Single<T> single) throws InterruptedException {
        // A one-element array, because the lambda cannot assign a local variable.
        boolean[] done = new boolean[1];
        single.subscribe(value -> done[0] = true, e -> { throw new AssertionError(e); });
        for (int i = 0; i < 500 && !done[0]; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done[0]);
    }

    @Test
    public void screenOffOnASecuredDeviceEndsTheUnlock() {
        assertTrue(app.settings.isLockExpired().toBlocking().value());
        // The shadow keyguard starts out unlocked, so this broadcast must leave the expired state
        // as it was.
        app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("an unsecured screen keeps it", app.settings.isLockExpired().toBlocking().value());
        // Once the keyguard reports the device locked, the same broadcast must turn isLockExpired
        // to false.
        shadowOf((KeyguardManager) app.getSystemService(Context.KEYGUARD_SERVICE)).setIsDeviceLocked(true);
        app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(app.settings.isLockExpired().toBlocking().value());
    }

    @Test
    public void resetDeletesTheNumbersAndClearsThePreferences() throws Exception {
        DrawRecordStore store = new DrawRecordStore(new Gson());
        await(store.save(new HolderNumber("12345678T", "Mum", true)));
        // The reset runs only after the save has finished, so the null lookup below shows the
        // number was removed, not that it was never written.
        await(new PinResetter(app.firstRunStore, store).resetPin());
        assertEquals(null, DrawRecordStore.findByKey("12345678T"));
        assertTrue(app.preferences.getAll().isEmpty());
        assertFalse(app.settings.hasLocalAuthentication());
    }
}
