/*
 * Base for the app's screens. On creation it injects the theme and session managers, applies the
 * stored theme, optionally goes fullscreen, and inflates the subclass layout with view binding and
 * an optional toolbar. On every start it waits for the session manager's lock check, unless the
 * screen is the PIN entry or first-access screen. A false result launches PIN entry wrapping the
 * first-access intent. Otherwise, if the stored theme no longer matches the one applied at
 * creation, the activity is recreated. Fragment helpers swap content in the main container.
 */
package unnamed;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.accessibility.AccessibilityEvent;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.renralin.nsi.prizechecker.PrizeCheckerApplication;
import com.renralin.nsi.prizechecker.presentation.firstaccess.ui.FirstAccessActivity;
import com.renralin.nsi.prizechecker.presentation.localauthentication.ui.PinEntryActivity;
import com.renralin.nsi.prizechecker.presentation.whatsnew.ui.WhatsNewDialog;
import com.renralin.nsiPrizechecker.R;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicReference;

import javax.inject.Inject;

import rx.Single;
import rx.SingleSubscriber;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;
import android.support.v7.app.AppCompatActivity;
import rx.Subscription;
import rx.exceptions.Exceptions;

/**
 * A base activity providing theming, toolbar setup and the PIN lock check.
 */
public abstract class BaseActivity extends AppCompatActivity {

    /**
     * Its getTheme() value is applied in onCreate and compared again in onStart; set by the
     * members injector during inject(this).
     */
    @Inject protected ClaimPresenter themeManager;
    /**
     * Its isLockExpired() Single decides in onStart whether the user is sent to PIN entry.
     */
    @Inject protected BiometricPinManager sessionManager;

    protected Toolbar toolbar;
    protected TextView toolbarTitle;

    /**
     * Theme applied when this Activity was created, which might be out of sync with the
     * theme manager once the user has changed their theme setting whilst in this
     * activity.
     */
    private int currentTheme;
    private Unbinder unbinder;
    /**
     * Public flag set false in onCreate and true at the start of onDestroy, so other code can tell
     * whether this activity has been torn down.
     */
    public boolean destroyed = false;

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection has to come before the next line, which reads themeManager.
        getAppComponent().inject(this);
        currentTheme = themeManager.getTheme();
        // setTheme runs before setContentView below so the inflated views pick up this theme.
        setTheme(currentTheme);
        destroyed = false;
        // Subclasses opt in by overriding isFullscreen; the base returns false.
        if (isFullscreen()) {
            View decorView = getWindow().getDecorView();
            int flags = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_FULLSCREEN;
            // On KitKat and later the status bar is made translucent and immersive mode joins the
            // flags; older versions get only the two fullscreen flags.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                flags = View.SYSTEM_UI_FLAG_IMMERSIVE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_FULLSCREEN;
            }
            decorView.setSystemUiVisibility(flags);
        }
        // A layout id of 0 skips setContentView, binding and toolbar setup, leaving unbinder and
        // toolbar null.
        if (getLayoutResId() != 0) {
            setContentView(getLayoutResId());
            // Binding follows setContentView because ButterKnife looks views up in the inflated
            // layout; the Unbinder is released in onDestroy.
            unbinder = ButterKnife.bind(this);
            toolbar = (Toolbar) findViewById(R.id.toolbar);
            // The toolbar is optional; setToolbarTitle, getToolbarTitle and focusTitleForAccessibility
            // need a toolbar with a title view.
            if (toolbar != null) {
                toolbarTitle = (TextView) toolbar.findViewById(R.id.toolbar_title);
                setSupportActionBar(toolbar);
                // The built-in title is hidden so only toolbarTitle's text shows.
                getSupportActionBar().setDisplayShowTitleEnabled(false);
                //noinspection ConstantConditions
                toolbar.setTitle(null);
            }
        }
    }

    @Override protected void onStart() {
        boolean shouldRedirect;
        // Exact class comparison, so subclasses of these two screens still go through the lock
        // check.
        if (getClass() != PinEntryActivity.class && getClass() != FirstAccessActivity.class) {
            // Block until the lock state is known
            Single single = sessionManager.isLockExpired();
            final AtomicReference result = new AtomicReference<>();
            final AtomicReference error = new AtomicReference<>();
            final CountDownLatch latch = new CountDownLatch(1);
            // Each callback stores its value or error and counts the latch down, so exactly one of
            // result or error is set once the latch reaches 0.
            Subscription subscription = single.subscribe(new SingleSubscriber<Object>() {
                @Override public void onSuccess(Object value) {
                    result.set(value);
                    latch.countDown();
                }

                @Override public void onError(Throwable e) {
                    error.set(e);
                    latch.countDown();
                }
            });
            // If the Single already delivered during subscribe the count is 0 and no wait happens;
            // otherwise this thread waits on the latch until a callback fires.
            if (latch.getCount() != 0L) {
                try {
                    latch.await();
                } catch (InterruptedException e) {
                    // On interruption the subscription is dropped, the interrupt flag restored,
                    // and onStart fails with an IllegalStateException.
                    subscription.unsubscribe();
                    Thread.currentThread().interrupt();
                    throw new IllegalStateException("Interrupted while waiting for subscription to complete.", e);
                }
            }
            Throwable throwable = (Throwable) error.get();
            if (throwable != null) {
                // Errors from the lock check are rethrown unchecked, so onStart itself fails.
                throw Exceptions.propagate(throwable);
            }
            // A true value keeps the user here and false redirects; the cast expects the Single to
            // emit a non-null Boolean.
            shouldRedirect = !((Boolean) result.get()).booleanValue();
        } else {
            shouldRedirect = false;
        }
        if (shouldRedirect) {
            // The what's-new extra is forwarded to PIN entry; in both branches the first-access
            // intent is handed to PinEntryActivity.
            if (getIntent().getExtras() != null && getIntent().getExtras().getBoolean("DISPLAY_WHATS_NEW")) {
                startActivity(PinEntryActivity.createIntentWithWhatsNew(this, FirstAccessActivity.newIntent(this), true));
            } else {
                startActivity(PinEntryActivity.createIntent(this, FirstAccessActivity.newIntent(this)));
            }
        } else if (currentTheme != themeManager.getTheme()) {
            recreate();
        }
        super.onStart();
    }

    @Override protected void onDestroy() {
        // Set before super.onDestroy so the flag is already true for the rest of teardown.
        destroyed = true;
        super.onDestroy();
        // Null when getLayoutResId returned 0 and nothing was bound.
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    @Override protected void attachBaseContext(Context newBase) {
        // Wrapping the base context lets Calligraphy handle fonts for views inflated through this
        // activity.
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }

    public final ApplicationComponent getAppComponent() {
        return PrizeCheckerApplication.getAppComponent();
    }

    /**
     * Requires the toolbar title view found in onCreate; the text is set first, then faded in with
     * fill-after so it stays visible when the animation ends.
     */
    public final void setToolbarTitle(CharSequence title) {
        toolbarTitle.setText(title);
        Animation animation = AnimationUtils.loadAnimation(this, R.anim.fade_in);
        animation.setFillAfter(true);
        toolbarTitle.startAnimation(animation);
    }

    public final CharSequence getToolbarTitle() {
        return toolbarTitle.getText();
    }

    /**
     * Null fragments are ignored; commitAllowingStateLoss lets the commit go through even after
     * state is saved, though the change can be lost if the activity is restored.
     */
    public final void replaceFragment(Fragment fragment, String tag) {
        if (fragment != null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.main_container, fragment, tag).commitAllowingStateLoss();
        }
    }

    /**
     * Like replaceFragment, but the transaction is recorded so Back restores the previous
     * fragment.
     */
    public final void replaceFragmentWithBackStack(Fragment fragment, String tag) {
        if (fragment != null) {
            getSupportFragmentManager().beginTransaction().addToBackStack(null)
                .replace(R.id.main_container, fragment, tag).commitAllowingStateLoss();
        }
    }

    /**
     * Adds on top of whatever is in main_container instead of replacing it, without touching the
     * back stack.
     */
    public final void addFragment(Fragment fragment, String tag) {
        if (fragment != null) {
            getSupportFragmentManager().beginTransaction().add(R.id.main_container, fragment, tag).commitAllowingStateLoss();
        }
    }

    /**
     * Layout to inflate in onCreate; return 0 to skip setContentView, binding and toolbar setup.
     */
    public abstract int getLayoutResId();

    @Override public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's home/up button behaves like the Back key.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public final void setStatusBarColor(int color) {
        // Does nothing below Lollipop; the translucent flag that onCreate may set is cleared, and
        // system bar backgrounds enabled, so the given colour shows.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(color);
        }
    }

    /**
     * Clears focus, sends a focus event to accessibility services, then requests focus so screen
     * readers land on the title; requires the toolbar title view.
     */
    public final void focusTitleForAccessibility() {
        toolbarTitle.clearFocus();
        toolbarTitle.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
        toolbarTitle.requestFocus();
        toolbarTitle.setFocusableInTouchMode(true);
    }

    public boolean isFullscreen() {
        return false;
    }

    /**
     * Shows the dialog only when the launching intent carries DISPLAY_WHATS_NEW as true, the same
     * extra onStart forwards to PIN entry.
     */
    public final void showWhatsNewIfNeeded() {
        if (getIntent().getExtras() != null && getIntent().getExtras().getBoolean("DISPLAY_WHATS_NEW")) {
            new WhatsNewDialog().show(getSupportFragmentManager(), WhatsNewDialog.TAG);
        }
    }

    public void showKeyboard(View view) {
        // Null views are ignored; flag 0 asks for the keyboard with no extra options.
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.showSoftInput(view, 0);
        }
    }
}
