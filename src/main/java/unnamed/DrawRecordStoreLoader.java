/*
 * Callable that returns the number of HolderNumber rows through a blocking DBFlow count query, so
 * it should be run on a background thread.
 */
package unnamed;

import com.raizlabs.android.dbflow.sql.language.Method;
import com.raizlabs.android.dbflow.sql.language.Select;

import java.util.concurrent.Callable;

/**
 * Opens the store off the main thread before the start-up routing: counts the stored numbers.
 */
public final class DrawRecordStoreLoader implements Callable<Long> {

    final DrawRecordStore store;

    public DrawRecordStoreLoader(DrawRecordStore store) {
        this.store = store;
    }

    @Override
    public Long call() throws Exception {
        // An empty table gives 0.
        return new Select(Method.count()).from(HolderNumber.class).count();
    }
}
