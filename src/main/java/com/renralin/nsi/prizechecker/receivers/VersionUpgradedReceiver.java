/*
 * Broadcast receiver that gets its two preference stores from the application's component graph.
 * When no last version is stored (-1) but the shared preferences already hold data, it records the
 * current version.
 */
package com.renralin.nsi.prizechecker.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.renralin.nsi.prizechecker.PrizeCheckerApplication;

import javax.inject.Inject;

import unnamed.AppPreferences;

/**
 * Runs once after the app is updated (MY_PACKAGE_REPLACED). An update from a version that never
 * stored its version number records the current one, as a fresh install does at start.
 */
public class VersionUpgradedReceiver extends BroadcastReceiver {

    @Inject public AppPreferences versionStore;

    @Inject public SharedPreferences preferences;

    @Override
    public void onReceive(Context context, Intent intent) {
        // The injected fields are null until this call, so it must run before either of them is
        // read.
        PrizeCheckerApplication.getAppComponent().inject(this);
        // Empty shared preferences leave the version unrecorded, so only a device that already has
        // saved data gets a version written.
        if (versionStore.getLastVersion() == -1 && !preferences.getAll().isEmpty()) {
            versionStore.setLastVersion();
        }
    }
}
