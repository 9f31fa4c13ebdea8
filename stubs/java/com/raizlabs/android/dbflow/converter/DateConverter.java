// Small stand-in for DBFlow, written for this project from its callers (DBFlow is not served).
package com.raizlabs.android.dbflow.converter;

import java.util.Date;

/** Stores a Date as its epoch milliseconds. */
public class DateConverter extends TypeConverter<Long, Date> {

    @Override
    public Long getDBValue(Date model) {
        return model == null ? null : model.getTime();
    }

    @Override
    public Date getModelValue(Long data) {
        return data == null ? null : new Date(data);
    }
}
