// Small stand-in for DBFlow, written for this project from its callers (DBFlow is not served).
package com.raizlabs.android.dbflow.config;

import android.content.Context;

/** Settings handed to FlowManager.init. */
public final class FlowConfig {

    final Context context;
    final boolean openDatabasesOnInit;

    FlowConfig(Builder builder) {
        context = builder.context;
        openDatabasesOnInit = builder.openDatabasesOnInit;
    }

    public static final class Builder {
        final Context context;
        boolean openDatabasesOnInit;

        public Builder(Context context) {
            this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        }

        /** Opens (creates or upgrades) every database during init instead of on first use. */
        public Builder openDatabasesOnInit(boolean openDatabasesOnInit) {
            this.openDatabasesOnInit = openDatabasesOnInit;
            return this;
        }

        public FlowConfig build() {
            return new FlowConfig(this);
        }
    }
}
