/*
 * Test driver that runs the app end to end under Robolectric. A GatewayStub serves the given data
 * over local HTTP, and its base URL goes into the gateway.url system property. Activities are
 * built from the intents the app itself starts, and the driver advances the main looper in 50 ms
 * steps until the visible texts stop changing. Screens are read and tapped by walking the view
 * tree of the top dialog or the current activity. Activities started for a result are kept on a
 * caller stack, so their results can be handed back with the lifecycle calls Android would make.
 */
package com.renralin.nsi.prizechecker;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.Instrumentation;
import android.content.Intent;
import android.content.pm.Signature;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowDialog;

import com.google.gson.Gson;

import gateway.GatewayStub;
import unnamed.DrawRecordStore;
import unnamed.HolderNumber;

/**
 * Runs the app under Robolectric as a person uses it: the stand-in gateway on this machine, the
 * launcher first, then each screen the app starts, read and tapped by its visible texts.
 */
public final class AppDriver {

    /**
     * A relative path, so it resolves against the working directory of the test run.
     */
    public static final Path SAMPLE_DATA = Path.of("stubs/gateway/data.txt");

    /**
     * Owned by this driver; stop shuts it down.
     */
    private GatewayStub gateway;
    /**
     * The activity that screen, tap and the follow methods work from; every open, follow, return
     * and recreate replaces it.
     */
    private Activity current;

    /** Starts the stand-in gateway on 127.0.0.1 with the given data and points the app at it. */
    public AppDriver(Path data) throws IOException {
        // Port 0 lets the stub take a free port, which baseUrl then reports.
        gateway = GatewayStub.start(0, data);
        // Set before any activity is launched, so the app uses this URL from its first screen.
        System.setProperty("gateway.url", gateway.baseUrl());
    }

    /** The same with data given as the lines of a data file. */
    public static AppDriver withData(String... lines) throws IOException {
        // Each call writes a new temp file with one line per argument and starts a separate
        // gateway on it.
        Path file = Files.createTempFile("gateway", ".txt");
        Files.write(file, List.of(lines));
        return new AppDriver(file);
    }

    public void stop() {
        gateway.stop();
    }

    /** Starts the launcher activity, as tapping the app's icon does. */
    public Activity launch() {
        return open(launcher());
    }

    private static Intent launcher() {
        Application app = RuntimeEnvironment.getApplication();
        // The package manager's launch intent names the launcher activity, which open then builds
        // by class name.
        return app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
    }

    public Activity open(Intent intent) {
        // setup runs create, start, postCreate, resume and visible, so the activity is on screen
        // before the driver waits for it to settle.
        current = Robolectric.buildActivity(activityClass(intent), intent).setup().get();
        settle();
        return current;
    }

    /** Opens the next activity the app has asked for, if any, and returns the one on screen. */
    public Activity follow() {
        // Takes the intent off Robolectric's queue of started activities; when the queue is empty
        // the current activity stays.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return next == null ? current : open(next);
    }

    public Activity current() {
        return current;
    }

    /**
     * Lets the app run (its timers, its background work, the gateway's answers) until the screen
     * has shown the same texts for most of a second, for at most ten seconds.
     */
    public void settle() {
        // One-element arrays let the lambda update the last texts seen and the time they last
        // changed.
        long[] since = {System.currentTimeMillis()};
        List<?>[] last = {screen()};
        waitFor(() -> {
            List<String> now = screen();
            if (!now.equals(last[0])) {
                last[0] = now;
                since[0] = System.currentTimeMillis();
            }
            // An empty screen never counts as settled; example: texts that last changed at 1000 ms
            // are settled at the first check after 1800 ms.
            return !now.isEmpty() && System.currentTimeMillis() - since[0] > 800;
        });
    }

    /** Lets the app run until the condition holds, for at most ten seconds. */
    public void waitFor(BooleanSupplier done) {
        // The failure message includes what is on screen, to show where the app stopped.
        if (!waitFor(done, 10000)) {
            throw new AssertionError("timed out; the screen shows " + screen());
        }
    }

    private boolean waitFor(BooleanSupplier done, long millis) {
        // A wall-clock deadline: each turn advances the looper by 50 ms and runs what is due, then
        // sleeps 5 ms so background threads can post their results.
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            // The condition is checked after idling, so work queued before the call has already
            // run.
            if (done.getAsBoolean()) {
                return true;
            }
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        return false;
    }

    /** The texts shown: the top dialog's if one is showing, else the current activity's. */
    public List<String> screen() {
        List<String> texts = new ArrayList<>();
        collect(root(), texts);
        return texts;
    }

    /** The top dialog's window if one is showing, else the current activity's. */
    private View root() {
        // getLatestDialog returns the last dialog created; once that dialog is dismissed, the
        // activity's window is used again.
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() ? dialog.getWindow().getDecorView()
                : current.getWindow().getDecorView();
    }

    public boolean shows(String text) {
        // Substring match, so shows("Prize") also matches "Prize 50".
        return screen().stream().anyMatch(t -> t.contains(text));
    }

    /** Taps the shown view whose text contains the given text. */
    public void tap(String text) {
        View view = find(root(), text);
        if (view == null) {
            throw new AssertionError("no \"" + text + "\" on " + screen());
        }
        // performClick runs only this view's own click listener; press climbs to a clickable
        // parent instead.
        view.performClick();
        settle();
    }

    private static View find(View view, String text) {
        // A hidden view and everything under it are skipped, so text in a GONE panel can be
        // neither found nor tapped.
        if (!view.isShown()) {
            return null;
        }
        // Depth-first, and the first match wins: the earliest view in child order whose text
        // contains the given text.
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static void collect(View view, List<String> texts) {
        if (!view.isShown()) {
            return;
        }
        // Empty texts are left out and line breaks become spaces, so a two-line label reads as one
        // entry.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString().replace('\n', ' '));
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts);
            }
        }
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> activityClass(Intent intent) {
        try {
            // Needs an explicit intent whose component names the activity class.
            return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Starts the launcher and opens the activity that it routes to, for a start whose splash
     * shows no text (a holder number already stored).
     */
    public Activity launchPastSplash() {
        // Unlike launch, this does not wait to settle on the launcher, because a screen with no
        // text never settles.
        return passThrough(launcher());
    }

    /** Opens the activity, which shows nothing and moves on, then the one that it routes to. */
    private Activity passThrough(Intent intent) {
        current = Robolectric.buildActivity(activityClass(intent), intent).setup().get();
        // Waits without settle for the same reason; peek leaves the intent queued so that follow
        // can take it.
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        return follow();
    }

    /**
     * Hands the result of the current activity, which has finished, to the activity that started
     * it for a result, and shows that one again.
     */
    public Activity returnTo(Activity caller) {
        // The finished activity's own intent tells Robolectric which of the caller's requests this
        // result answers.
        shadowOf(caller).receiveResult(current.getIntent(), shadowOf(current).getResultCode(),
                shadowOf(current).getResultIntent());
        current = caller;
        settle();
        return current;
    }

    /**
     * Taps the shown text as a finger does: the nearest view around it that takes clicks (a tab,
     * a list row) gets the click.
     */
    public void press(String text) {
        View view = find(root(), text);
        // Climbs the parents until one is clickable; example: a title TextView inside a list row
        // hands the click to the row.
        while (view != null && !view.isClickable()) {
            view = view.getParent() instanceof View ? (View) view.getParent() : null;
        }
        if (view == null) {
            throw new AssertionError("nothing to press at \"" + text + "\" on " + screen());
        }
        view.performClick();
        settle();
    }

    /**
     * Stack of caller and request-code pairs, so nested followForResult calls are answered in
     * reverse order.
     */
    private final Deque<Object[]> callers = new ArrayDeque<>();

    /**
     * Opens the activity that the current one started for a result, with the current one as its
     * caller, which stops meanwhile; returnResult() hands the result back.
     */
    public Activity followForResult() {
        Activity caller = current;
        // The caller's record of its request gives both the intent and the request code.
        IntentForResult next =
                shadowOf(caller).getNextStartedActivityForResult();
        // Also removes the same intent from the application's queue, so a later follow does not
        // open it a second time.
        shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        callers.push(new Object[] {caller, next.requestCode});
        Instrumentation life = new Instrumentation();
        // The caller is paused before the new activity starts and stopped after it is resumed, the
        // order Android uses.
        life.callActivityOnPause(caller);
        ActivityController<? extends Activity> started =
                Robolectric.buildActivity(activityClass(next.intent), next.intent);
        // Lets the new activity learn who called it, for example through getCallingActivity.
        shadowOf(started.get()).setCallingActivity(caller.getComponentName());
        // Kept so that recreate can rebuild this activity.
        controller = started;
        current = started.setup().get();
        life.callActivityOnStop(caller);
        settle();
        return current;
    }

    private ActivityController<? extends Activity> controller;

    /** Recreates the activity that followForResult opened, as a rotation does. */
    public Activity recreate() {
        // Needs a prior followForResult to set controller; the old instance's saved state is
        // handed to the new one.
        current = controller.recreate().get();
        settle();
        return current;
    }

    /** Returns to the caller of the current (finished) activity with its result, as Android does. */
    public Activity returnResult() {
        Activity done = current;
        // Pops the most recent caller, together with the request code it originally used.
        Object[] caller = callers.pop();
        current = (Activity) caller[0];
        Instrumentation life = new Instrumentation();
        // Restart, start, result, resume: the order in which a stopped caller receives
        // onActivityResult.
        life.callActivityOnRestart(current);
        life.callActivityOnStart(current);
        shadowOf(current).callOnActivityResult((Integer) caller[1], shadowOf(done).getResultCode(),
                shadowOf(done).getResultIntent());
        life.callActivityOnResume(current);
        settle();
        return current;
    }

    /** Touches the view as a finger does: a down and an up sent to its window at its centre. */
    public void touch(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        // The centre in window coordinates; example: a view at (10, 20) sized 100 by 40 is touched
        // at (60, 40).
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            // Dispatched from the root view, so normal touch routing, including parents that
            // intercept, decides which view handles it.
            view.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0));
        }
        settle();
    }

    /** Types the text into the first shown empty field (the top dialog's first), as a keyboard does. */
    public void enter(String text) {
        // The first empty, enabled field in tree order, so repeated calls fill a form's fields one
        // after another.
        EditText field = emptyField(root());
        if (field == null) {
            throw new AssertionError("no empty field on " + screen());
        }
        // setText fires the field's TextWatchers as typing does, but once for the whole text
        // rather than once per key.
        field.setText(text);
        settle();
    }

    /** Types the text into the current screen's field with this id. */
    public void type(int id, String text) {
        ((TextView) current.findViewById(id)).setText(text);
        settle();
    }

    private static EditText emptyField(View view) {
        if (!view.isShown()) {
            return null;
        }
        // Disabled fields and fields that already hold text are passed over.
        if (view instanceof EditText && view.isEnabled()
                && ((TextView) view).getText().length() == 0) {
            return (EditText) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            EditText found = emptyField(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /**
     * Shows again the given activity, which the current one covered, as Android does once the
     * current one finishes: it is stopped and restarted.
     */
    public Activity backTo(Activity under) {
        Instrumentation life = new Instrumentation();
        // open never paused the activity underneath, so the whole pause-to-resume cycle is run on
        // it here.
        life.callActivityOnPause(under);
        life.callActivityOnStop(under);
        life.callActivityOnRestart(under);
        life.callActivityOnStart(under);
        life.callActivityOnResume(under);
        current = under;
        settle();
        return current;
    }

    /**
     * Opens the next activity the app has asked for, when that one shows nothing and moves on (the
     * launcher without its splash), and then the one that it routes to.
     */
    public Activity followPastSplash() {
        // Takes the next started intent off the queue and goes through it the same way
        // launchPastSplash does.
        return passThrough(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    /** Stores a holder number as the app does, and waits until it is saved. */
    public void store(HolderNumber holder) {
        boolean[] saved = new boolean[1];
        // A one-element array lets the callback flag completion; an error fails the test from
        // inside the callback.
        new DrawRecordStore(new Gson()).save(holder).subscribe(v -> saved[0] = true, e -> {
            throw new AssertionError(e);
        });
        // The looper is idled while waiting, so a save that finishes on the main thread still
        // completes.
        waitFor(() -> saved[0]);
    }

    /** Gives the app's package a signing certificate, which SecureStorage salts the PIN with. */
    public static void signPackage() {
        Application app = RuntimeEnvironment.getApplication();
        // Changes the installed package info in place, so signatures read by the app afterwards
        // include this one.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName())
                .signatures = new Signature[] {new Signature("0102")};
    }
}
