/*
 * Hosts the PIN settings flow in a single container. It starts with an embedded PIN entry screen
 * and, once the PIN is verified, replaces it with SettingsPinFragment. It also receives
 * SetupPinFragment and SetupPinSuccessFragment callbacks: success shows the success screen, back
 * pops the back stack, and done finishes the activity.
 */
package com.renralin.nsi.prizechecker.presentation.changepin.ui;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.MenuItem;

import com.renralin.nsi.prizechecker.presentation.localauthentication.ui.SetupPinFragment;
import com.renralin.nsi.prizechecker.presentation.localauthentication.ui.SetupPinSuccessFragment;
import com.renralin.nsiPrizechecker.R;

import unnamed.BaseActivity;

public class SettingsActivity extends BaseActivity implements PinEntryDialogFragment.PinVerifiedListener, SetupPinFragment.Listener, SetupPinSuccessFragment.Listener {

    public static final String TAG = SettingsActivity.class.getSimpleName();

    @Override
    public final int getLayoutResId() {
        return R.layout.activity_fragment;
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final PinEntryDialogFragment fragment = PinEntryDialogFragment.newInstance();
        // The listener must be set before the commit, because the fragment calls it as soon as a
        // PIN is accepted.
        fragment.listener = this;
        // getTag() is still null on a fragment that has not been added, so it goes in without a
        // tag.
        getSupportFragmentManager().beginTransaction().replace(R.id.main_container, fragment, fragment.getTag()).commit();
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        switch (item.getItemId()) {
            // Home finishes the activity, then falls through to the superclass and returns its
            // result.
            case android.R.id.home:
                finish();
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void onBackRequested() {
        // Returns to whatever was added to the back stack, such as SettingsPinFragment after
        // openChangePin.
        getSupportFragmentManager().popBackStack();
    }

    @Override
    public final void onDone() {
        finish();
    }

    @Override
    public final void onSuccess() {
        final Fragment fragment = SetupPinSuccessFragment.newInstance(1);
        // commitAllowingStateLoss lets the swap proceed even after the activity state has been
        // saved; the swap may then be lost if the activity is restored.
        getSupportFragmentManager().beginTransaction().replace(R.id.main_container, fragment).commitAllowingStateLoss();
    }

    @Override
    public void onPinVerified() {
        final SettingsPinFragment fragment = SettingsPinFragment.newInstance();
        // There is no back-stack entry, so Back cannot return to the PIN entry screen once the PIN
        // is verified.
        getSupportFragmentManager().beginTransaction().replace(R.id.main_container, fragment, fragment.getTag()).commit();
    }
}
