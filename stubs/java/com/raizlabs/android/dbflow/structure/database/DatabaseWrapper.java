// Small stand-in for DBFlow, written for this project from its callers (DBFlow is not served).
package com.raizlabs.android.dbflow.structure.database;

import android.database.Cursor;
import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteCursorDriver;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQuery;

/** An open SQLiteDatabase. */
public class DatabaseWrapper {

    private final SQLiteDatabase database;

    public DatabaseWrapper(SQLiteDatabase database) {
        this.database = database;
    }

    public void execSQL(String query) {
        database.execSQL(query);
    }

    public DatabaseStatement compileStatement(String query) {
        return new DatabaseStatement(database.compileStatement(query));
    }

    /** A query whose ? placeholders take the given values, bound with their types (null allowed). */
    public Cursor rawQuery(String query, final Object[] args) {
        // DBFlow's rawQuery takes String[] selection arguments; here Object values are bound with
        // their types through DatabaseStatement.bind, and null args leave the placeholders unbound
        // (SQLite reads them as NULL).
        return database.rawQueryWithFactory(new SQLiteDatabase.CursorFactory() {
            @Override
            public Cursor newCursor(SQLiteDatabase db, SQLiteCursorDriver driver, String editTable,
                    SQLiteQuery sqliteQuery) {
                if (args != null) {
                    DatabaseStatement.bind(sqliteQuery, args);
                }
                return new SQLiteCursor(driver, editTable, sqliteQuery);
            }
        }, query, null, null);
    }

    public void beginTransaction() {
        database.beginTransaction();
    }

    public void setTransactionSuccessful() {
        database.setTransactionSuccessful();
    }

    public void endTransaction() {
        database.endTransaction();
    }
}
