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
    public final DrawRecordStore pinAttemptStore;
    final AppPreferences preferences;

    @Inject
    public PinResetter(AppPreferences preferencesForCache, DrawRecordStore pinAttemptStore) {
        this.preferences = preferencesForCache;
        this.pinAttemptStore = pinAttemptStore;
    }

    /**
     * Deletes every stored number, then clears the preferences (PIN, flags and settings).
     */
    public Single<Object> resetPin() {
        return Single.create(new DeleteAllRecords(pinAttemptStore)).flatMap(new ClearPreferencesFunc(this));
    }
}
