// Small stand-in for DBFlow, written for this project from its callers (DBFlow is not served).
package com.raizlabs.android.dbflow.sql.language;

import android.database.Cursor;

import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

import java.util.ArrayList;
import java.util.List;

/**
 * The table part of a SELECT (columns given) or a DELETE (columns null), with its WHERE and ORDER BY.
 * Values of the conditions are bound as parameters.
 */
public class From<T> {

    private final String columns;
    private final ModelAdapter<T> adapter;
    private final ConditionGroup conditions = ConditionGroup.clause();
    private String orderBy = "";

    From(String columns, Class<T> table) {
        this.columns = columns;
        this.adapter = FlowManager.getModelAdapter(table);
    }

    public From<T> where(SQLOperator... conditions) {
        for (SQLOperator condition : conditions) {
            this.conditions.and(condition);
        }
        return this;
    }

    public From<T> orderBy(IProperty property, boolean ascending) {
        // Each call replaces the previous ordering, whereas DBFlow keeps every orderBy term in the
        // order of the calls.
        orderBy = " ORDER BY " + property.getQuery() + (ascending ? " ASC" : " DESC");
        return this;
    }

    private String sql(String head, List<Object> args) {
        StringBuilder query = new StringBuilder(head).append(" FROM ").append(adapter.getTableName());
        if (!conditions.isEmpty()) {
            query.append(" WHERE ");
            conditions.appendConditionToQuery(query, args);
        }
        return query.toString();
    }

    private DatabaseWrapper database() {
        return adapter.getDatabaseDefinition().getWritableDatabase();
    }

    public List<T> queryList() {
        return query("");
    }

    /** The first row, or null when none matches. */
    public T querySingle() {
        List<T> list = query(" LIMIT 1");
        return list.isEmpty() ? null : list.get(0);
    }

    private List<T> query(String limit) {
        List<Object> args = new ArrayList<>();
        String query = sql("SELECT " + columns, args) + orderBy + limit;
        List<T> list = new ArrayList<>();
        Cursor cursor = database().rawQuery(query, args.toArray());
        try {
            while (cursor.moveToNext()) {
                T model = adapter.newInstance();
                adapter.loadFromCursor(cursor, model);
                list.add(model);
            }
        } finally {
            cursor.close();
        }
        return list;
    }

    /** COUNT(*) of the matching rows. */
    public long count() {
        return count(database());
    }

    public long count(DatabaseWrapper database) {
        List<Object> args = new ArrayList<>();
        DatabaseStatement statement = database.compileStatement(sql("SELECT COUNT(*)", args));
        try {
            statement.bindArgs(args);
            return statement.simpleQueryForLong();
        } finally {
            statement.close();
        }
    }

    public boolean hasData() {
        return count() > 0;
    }

    /** Runs the DELETE built by SQLite.delete. */
    public void execute() {
        // A SELECT throws here, whereas DBFlow's execute on a select runs the query and closes its
        // cursor.
        if (columns != null) {
            throw new UnsupportedOperationException("execute() runs a DELETE only");
        }
        List<Object> args = new ArrayList<>();
        DatabaseStatement statement = database().compileStatement(sql("DELETE", args));
        try {
            statement.bindArgs(args);
            statement.executeUpdateDelete();
        } finally {
            statement.close();
        }
    }
}
