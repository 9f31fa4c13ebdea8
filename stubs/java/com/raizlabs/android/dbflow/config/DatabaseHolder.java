// Small stand-in for DBFlow, written for this project from its callers (DBFlow is not served).
package com.raizlabs.android.dbflow.config;

import com.raizlabs.android.dbflow.converter.DateConverter;
import com.raizlabs.android.dbflow.converter.TypeConverter;

import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Type converters and databases of the app. The app subclasses it (see FlowManager) and calls
 * putDatabase for each of its DatabaseDefinitions in the constructor.
 */
public class DatabaseHolder {

    private final Map<Class<?>, TypeConverter<?, ?>> typeConverters = new HashMap<>();
    private final Map<Class<?>, DatabaseDefinition> databases = new LinkedHashMap<>();

    public DatabaseHolder() {
        // Only Date gets a converter here, whereas DBFlow's generated holder also registers its
        // other built-in converters, such as those for Boolean and Calendar.
        typeConverters.put(Date.class, new DateConverter());
    }

    public TypeConverter<?, ?> getTypeConverterForClass(Class<?> modelClass) {
        return typeConverters.get(modelClass);
    }

    /** Registers a database under its own class, the key of FlowManager.getDatabase. */
    protected void putDatabase(DatabaseDefinition database) {
        databases.put(database.getClass(), database);
    }

    DatabaseDefinition getDatabase(Class<?> databaseClass) {
        return databases.get(databaseClass);
    }

    Collection<DatabaseDefinition> getDatabases() {
        return databases.values();
    }
}
