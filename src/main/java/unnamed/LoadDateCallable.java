/*
 * Reads the long stored under key c by PreferenceStore.saveDate and returns it as a Date, or null
 * when it is 0 or was never saved.
 */
package unnamed;

import java.util.Date;
import java.util.concurrent.Callable;

public final class LoadDateCallable implements Callable {
    final PreferenceStore store;

    public LoadDateCallable(PreferenceStore store) {
        this.store = store;
    }

    public final Object call() throws Exception {
        long millis = this.store.preferences.getLong("c", 0L);
        Object date = null;
        if (millis != 0L) {
            date = new Date(millis);
        }
        return date;
    }
}
