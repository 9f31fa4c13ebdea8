// Small stand-in for DBFlow, written for this project from its callers (DBFlow is not served).
package com.raizlabs.android.dbflow.config;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.raizlabs.android.dbflow.sql.migration.Migration;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.transaction.ITransaction;
import com.raizlabs.android.dbflow.structure.database.transaction.Transaction;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * One SQLite database (file "&lt;name&gt;.db"). The app subclasses it, names it and gives its version,
 * and registers its tables (addModelAdapter) and migrations (addMigration) in its constructor.
 */
public abstract class DatabaseDefinition {

    private final Map<Class<?>, ModelAdapter<?>> modelAdapters = new LinkedHashMap<>();
    private final Map<Integer, List<Migration>> migrations = new TreeMap<>();
    private SQLiteOpenHelper helper;
    private DatabaseWrapper wrapper;

    public abstract String getDatabaseName();

    public abstract int getDatabaseVersion();

    protected void addModelAdapter(ModelAdapter<?> modelAdapter) {
        modelAdapters.put(modelAdapter.getModelClass(), modelAdapter);
    }

    /** The migration runs when the database is upgraded from a version below this one. */
    protected void addMigration(int version, Migration migration) {
        List<Migration> list = migrations.get(version);
        if (list == null) {
            list = new ArrayList<>();
            migrations.put(version, list);
        }
        list.add(migration);
    }

    public ModelAdapter<?> getModelAdapter(Class<?> modelClass) {
        return modelAdapters.get(modelClass);
    }

    /** Opens the database, creating or upgrading it on first use. */
    public synchronized DatabaseWrapper getWritableDatabase() {
        if (wrapper == null) {
            helper = new SQLiteOpenHelper(FlowManager.getContext(), getDatabaseName() + ".db", null,
                    getDatabaseVersion()) {
                // A new database gets only its tables here, with no migrations run; DBFlow's
                // onCreate also runs every registered migration up to the current version after
                // creating the tables.
                @Override
                public void onCreate(SQLiteDatabase db) {
                    createTables(new DatabaseWrapper(db));
                }

                @Override
                public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                    DatabaseWrapper database = new DatabaseWrapper(db);
                    createTables(database);
                    for (Map.Entry<Integer, List<Migration>> entry : migrations.entrySet()) {
                        if (entry.getKey() > oldVersion && entry.getKey() <= newVersion) {
                            for (Migration migration : entry.getValue()) {
                                migration.onPreMigrate();
                                migration.migrate(database);
                                migration.onPostMigrate();
                            }
                        }
                    }
                }
            };
            wrapper = new DatabaseWrapper(helper.getWritableDatabase());
        }
        return wrapper;
    }

    private void createTables(DatabaseWrapper database) {
        for (ModelAdapter<?> modelAdapter : modelAdapters.values()) {
            database.execSQL(modelAdapter.getCreationQuery());
        }
    }

    /** Runs the transaction on a background thread once the returned builder is built and executed. */
    public Transaction.Builder beginTransactionAsync(ITransaction transaction) {
        return new Transaction.Builder(transaction, this);
    }

    synchronized void close() {
        if (helper != null) {
            helper.close();
            helper = null;
            wrapper = null;
        }
    }
}
