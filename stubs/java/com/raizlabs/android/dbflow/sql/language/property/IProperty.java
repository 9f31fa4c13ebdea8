// Small stand-in for DBFlow, written for this project from its callers (DBFlow is not served).
package com.raizlabs.android.dbflow.sql.language.property;

/** Something that can stand in a result column list or an ORDER BY. */
public interface IProperty {

    /** The SQL for this property, e.g. a quoted column name or COUNT(*). */
    String getQuery();
}
