// Small stand-in for DBFlow, written for this project from its callers (DBFlow is not served).
package com.raizlabs.android.dbflow.sql.language.property;

public class LongProperty extends Property<Long> {

    public LongProperty(Class<?> table, String columnName) {
        super(table, columnName);
    }
}
