// Small stand-in for DBFlow, written for this project from its callers (DBFlow is not served).
package com.raizlabs.android.dbflow.sql.language;

import java.util.List;

/** "column = ?" with its value; a boolean is bound as 1 or 0, as it is stored. */
public class Operator<T> implements SQLOperator {

    private final String column;
    private final T value;

    public Operator(String column, T value) {
        this.column = column;
        this.value = value;
    }

    @Override
    public void appendConditionToQuery(StringBuilder query, List<Object> args) {
        query.append(column).append(" = ?");
        args.add(value instanceof Boolean ? ((Boolean) value ? 1L : 0L) : value);
    }
}
