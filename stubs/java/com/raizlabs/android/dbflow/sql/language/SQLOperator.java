// Small stand-in for DBFlow, written for this project from its callers (DBFlow is not served).
package com.raizlabs.android.dbflow.sql.language;

import java.util.List;

/** A WHERE condition: appends its SQL with ? placeholders and adds the values to bind. */
public interface SQLOperator {

    void appendConditionToQuery(StringBuilder query, List<Object> args);
}
