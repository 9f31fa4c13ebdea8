// Small stand-in for DBFlow, written for this project from its callers (DBFlow is not served).
package com.raizlabs.android.dbflow.structure;

import android.content.ContentValues;
import android.database.Cursor;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.ConditionGroup;
import com.raizlabs.android.dbflow.sql.language.property.BaseProperty;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

import java.util.ArrayList;
import java.util.List;

/**
 * Maps a model class to its table (written by the app per table) and does its inserts, updates
 * and deletes through the mapping methods.
 */
public abstract class ModelAdapter<T> {

    private final DatabaseDefinition databaseDefinition;

    public ModelAdapter(DatabaseDefinition databaseDefinition) {
        this.databaseDefinition = databaseDefinition;
    }

    public DatabaseDefinition getDatabaseDefinition() {
        return databaseDefinition;
    }

    public abstract Class<T> getModelClass();

    public abstract String getTableName();

    public abstract IProperty[] getAllColumnProperties();

    public abstract Number getAutoIncrementingId(T model);

    public abstract String getAutoIncrementingColumnName();

    public abstract void bindToContentValues(ContentValues contentValues, T model);

    public abstract void bindToInsertValues(ContentValues contentValues, T model);

    public abstract void bindToStatement(DatabaseStatement statement, T model);

    public abstract void bindToInsertStatement(DatabaseStatement statement, T model, int start);

    public abstract void loadFromCursor(Cursor cursor, T model);

    public abstract boolean exists(T model, DatabaseWrapper wrapper);

    public abstract ConditionGroup getPrimaryConditionClause(T model);

    public abstract String getInsertStatementQuery();

    public abstract String getCompiledStatementQuery();

    public abstract String getCreationQuery();

    public abstract void updateAutoIncrement(T model, Number id);

    public abstract BaseProperty getProperty(String name);

    public abstract T newInstance();

    private DatabaseWrapper database() {
        return databaseDefinition.getWritableDatabase();
    }

    public boolean exists(T model) {
        return exists(model, database());
    }

    /** Updates the row when it exists, else inserts it. */
    public boolean save(T model) {
        // Falls back to insert only when exists reports false; DBFlow's save also tries an insert
        // when the update changed no row, which this stub does not.
        return exists(model) ? update(model) : insert(model) > 0;
    }

    /** Inserts the row and stores the generated key on the model. */
    public long insert(T model) {
        DatabaseStatement statement = database().compileStatement(getInsertStatementQuery());
        try {
            bindToInsertStatement(statement, model, 0);
            long id = statement.executeInsert();
            // The returned id is stored even when executeInsert gives -1, and no change
            // notification is sent; DBFlow stores the id only on success and then notifies model
            // listeners.
            updateAutoIncrement(model, id);
            return id;
        } finally {
            statement.close();
        }
    }

    /** Writes every column of the row that has the model's primary key. */
    public boolean update(T model) {
        ContentValues values = new ContentValues();
        bindToContentValues(values, model);
        StringBuilder query = new StringBuilder("UPDATE ").append(getTableName()).append(" SET ");
        List<Object> args = new ArrayList<>();
        for (String key : values.keySet()) {
            query.append(args.isEmpty() ? "" : ",").append(QueryBuilder.quoteIfNeeded(key)).append(" = ?");
            args.add(values.get(key));
        }
        query.append(" WHERE ");
        getPrimaryConditionClause(model).appendConditionToQuery(query, args);
        return execute(query.toString(), args) > 0;
    }

    /** Deletes the row that has the model's primary key. */
    public boolean delete(T model) {
        StringBuilder query = new StringBuilder("DELETE FROM ").append(getTableName()).append(" WHERE ");
        List<Object> args = new ArrayList<>();
        getPrimaryConditionClause(model).appendConditionToQuery(query, args);
        // As with insert and update here, no model change notification is sent after the write,
        // unlike DBFlow.
        return execute(query.toString(), args) > 0;
    }

    private long execute(String query, List<Object> args) {
        DatabaseStatement statement = database().compileStatement(query);
        try {
            statement.bindArgs(args);
            return statement.executeUpdateDelete();
        } finally {
            statement.close();
        }
    }
}
