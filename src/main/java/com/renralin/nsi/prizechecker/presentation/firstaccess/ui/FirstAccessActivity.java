/*
 * Hosts the launch fragment of the first-access flow and gives it two ways out. newIntent sets
 * with_splashscreen to false; an intent built any other way has no such extra, so the default of
 * true shows the splash screen. The fragment is added only on a fresh start, because a restored
 * activity already has it. openHolderNumber keeps this activity on the back stack, while
 * openWinning finishes it.
 */
package com.renralin.nsi.prizechecker.presentation.firstaccess.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.renralin.nsi.prizechecker.presentation.experience.win.ui.WinningActivity;
import com.renralin.nsiPrizechecker.R;

import unnamed.BaseActivity;

public class FirstAccessActivity extends BaseActivity {

    public static Intent newIntent(final Context context) {
        final Intent intent = new Intent(context, FirstAccessActivity.class);
        intent.putExtra("with_splashscreen", false);

        return intent;
    }

    @Override
    public final int getLayoutResId() {
        return R.layout.activity_first_access;
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A restored activity already holds its LaunchFragment, so adding it again would stack a
        // second copy.
        if (savedInstanceState == null) {
            final boolean withSplashscreen = getIntent().getBooleanExtra("with_splashscreen", true);

            addFragment(LaunchFragment.newInstance(withSplashscreen), LaunchFragment.TAG);
        }
    }

    public final void openHolderNumber(final boolean displayWhatsNew) {
        final Intent intent = new Intent(this, HolderNumberActivity.class);
        intent.putExtra("DISPLAY_WHATS_NEW", displayWhatsNew);

        startActivity(intent);
    }

    public final void openWinning(final boolean displayWhatsNew) {
        final Intent intent = new Intent(this, WinningActivity.class);
        intent.putExtra("DISPLAY_WHATS_NEW", displayWhatsNew);

        startActivity(intent);

        // Finishing here means back from the winning screen does not return to the launch screen.
        finish();
    }

}
