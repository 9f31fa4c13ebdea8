package unnamed;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Single;

/**
 * A pin resetter implementation
 *
 */
@Singleton
public final class PinResetter {
    /**
     * Holds the stores used by helpers such as ClearPreferencesFunc.
     */
    public final DrawRecordStore recordStore;
    final AppPreferences preferences;

    @Inject
    public PinResetter(AppPreferences preferences, DrawRecordStore recordStore) {
        this.preferences = preferences;
        this.recordStore = recordStore;
    }

    /**
     * Deletes every stored number, then clears the preferences (PIN, flags and settings).
     */
    public Single<Object> resetPin() {
        return Single.create(new DeleteAllRecords(recordStore)).flatMap(new ClearPreferencesFunc(this));
    }
}
