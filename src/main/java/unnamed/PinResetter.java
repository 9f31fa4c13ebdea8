package unnamed;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * A pin resetter implementation
 *
 */
@Singleton
public final class PinResetter {
    /**
     * Holds the stores used by helpers such as ClearPreferencesFunc; it has no logic of its own.
     */
    public final DrawRecordStore pinAttemptStore;
    final AppPreferences preferences;

    @Inject
    public PinResetter(AppPreferences preferencesForCache, DrawRecordStore pinAttemptStore) {
        this.preferences = preferencesForCache;
        this.pinAttemptStore = pinAttemptStore;
    }
}
