/*
 * Looks up a HolderNumber by key through the static DrawRecordStore.findByKey when called. The
 * query therefore runs on whatever thread invokes call(), and the result is null when no row
 * matches.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class FindByKeyCallable implements Callable<HolderNumber> {

    final DrawRecordStore store;

    final String key;

    public FindByKeyCallable(DrawRecordStore store, String key) {
        this.store = store;
        this.key = key;
    }

    @Override
    public HolderNumber call() throws Exception {
        return DrawRecordStore.findByKey(key);
    }
}
