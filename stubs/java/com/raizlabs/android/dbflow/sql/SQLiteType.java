// Small stand-in for DBFlow, written for this project from its callers (DBFlow is not served).
package com.raizlabs.android.dbflow.sql;

/** Column types for migrations. */
public enum SQLiteType {
    /**
     * Only INTEGER is declared here; DBFlow's enum also has REAL, TEXT and BLOB.
     */
    INTEGER
}
