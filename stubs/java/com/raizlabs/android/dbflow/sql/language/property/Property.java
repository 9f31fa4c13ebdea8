// Small stand-in for DBFlow, written for this project from its callers (DBFlow is not served).
package com.raizlabs.android.dbflow.sql.language.property;

import com.raizlabs.android.dbflow.sql.language.Operator;

/** A typed column; is/eq build a condition whose value is bound as a parameter. */
public class Property<T> extends BaseProperty {

    public Property(Class<?> table, String columnName) {
        super(table, columnName);
    }

    public Operator<T> is(T value) {
        return new Operator<>(getQuery(), value);
    }

    public Operator<T> eq(T value) {
        return is(value);
    }
}
