// Small stand-in for DBFlow, written for this project from its callers (DBFlow is not served).
package com.raizlabs.android.dbflow.config;

import android.content.Context;

import com.raizlabs.android.dbflow.structure.ModelAdapter;

/**
 * Entry point. The app declares its databases in a DatabaseHolder subclass named
 * {@value #HOLDER_CLASS} (public, no-argument constructor), which init loads.
 */
public final class FlowManager {

    static final String HOLDER_CLASS = "com.raizlabs.android.dbflow.config.GeneratedDatabaseHolder";

    private static Context context;
    private static DatabaseHolder holder = new DatabaseHolder();

    private FlowManager() {
    }

    public static synchronized void init(FlowConfig config) {
        for (DatabaseDefinition database : holder.getDatabases()) {
            database.close();
        }
        context = config.context;
        try {
            holder = (DatabaseHolder) Class.forName(HOLDER_CLASS).getConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("No database holder " + HOLDER_CLASS, e);
        }
        if (config.openDatabasesOnInit) {
            for (DatabaseDefinition database : holder.getDatabases()) {
                database.getWritableDatabase();
            }
        }
    }

    public static Context getContext() {
        if (context == null) {
            throw new IllegalStateException("FlowManager.init was not called");
        }
        return context;
    }

    /** The database registered under its DatabaseDefinition class, e.g. AppDatabase.class. */
    public static DatabaseDefinition getDatabase(Class<?> databaseClass) {
        DatabaseDefinition database = holder.getDatabase(databaseClass);
        if (database == null) {
            // DBFlow throws its InvalidDBConfiguration for an unregistered database or model; this
            // stub throws IllegalArgumentException for both, here and in getModelAdapter.
            throw new IllegalArgumentException("Database not registered: " + databaseClass.getName());
        }
        return database;
    }

    @SuppressWarnings("unchecked")
    public static <T> ModelAdapter<T> getModelAdapter(Class<T> modelClass) {
        for (DatabaseDefinition database : holder.getDatabases()) {
            ModelAdapter<?> adapter = database.getModelAdapter(modelClass);
            if (adapter != null) {
                return (ModelAdapter<T>) adapter;
            }
        }
        throw new IllegalArgumentException("Model not registered: " + modelClass.getName());
    }
}
