// Small stand-in for DBFlow, written for this project from its callers (DBFlow is not served).
package com.raizlabs.android.dbflow.sql.language;

public final class SQLite {

    private SQLite() {
    }

    public static Select selectCountOf() {
        return new Select(Method.count());
    }

    /** DELETE FROM the table of the model class; add where(...) and call execute(). */
    public static <T> From<T> delete(Class<T> table) {
        return new From<>(null, table);
    }
}
