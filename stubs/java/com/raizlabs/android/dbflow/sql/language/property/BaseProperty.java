// Small stand-in for DBFlow, written for this project from its callers (DBFlow is not served).
package com.raizlabs.android.dbflow.sql.language.property;

import com.raizlabs.android.dbflow.sql.QueryBuilder;

/** A column of a table. */
public abstract class BaseProperty implements IProperty {

    final Class<?> table;
    final String columnName;

    protected BaseProperty(Class<?> table, String columnName) {
        this.table = table;
        this.columnName = columnName;
    }

    /** Key of the column in ContentValues and cursors: the bare column name. */
    public String getCursorKey() {
        return columnName;
    }

    /** The bare column name, as SQLite names it in its error messages. */
    public String getContainerKey() {
        return columnName;
    }

    @Override
    public String getQuery() {
        return QueryBuilder.quoteIfNeeded(columnName);
    }
}
