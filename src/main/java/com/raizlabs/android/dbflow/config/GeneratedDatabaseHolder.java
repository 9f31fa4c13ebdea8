/*
 * Registers the app's single DBFlow database definition with the holder as soon as the holder is
 * constructed.
 */
package com.raizlabs.android.dbflow.config;

import unnamed.AppDatabase;

/** The app's databases, loaded by FlowManager.init. */
public final class GeneratedDatabaseHolder extends DatabaseHolder {

    public GeneratedDatabaseHolder() {
        putDatabase(new AppDatabase(this));
    }
}
