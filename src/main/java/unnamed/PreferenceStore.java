/*
 * Singleton wrapper over SharedPreferences storing a string under key a, an int under b and a date
 * as a long under c. Writes use apply(), so they return before reaching disk; loadString defers
 * its read until the Single is subscribed.
 */
package unnamed;

import android.content.SharedPreferences;

import java.util.Date;
import java.util.concurrent.Callable;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Single;

@Singleton
public final class PreferenceStore {
    public final SharedPreferences preferences;

    @Inject
    public PreferenceStore(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    public Date cachedDate;

    public final void saveString(String rawJsonFacts) {
        preferences.edit().putString("a", rawJsonFacts).apply();
    }

    public final Single<String> loadString() {
        return Single.fromCallable(new Callable<String>() {
            public final String call() throws Exception {
                return PreferenceStore.this.preferences.getString("a", null);
            }
        });
    }

    public final void saveCount(int count) {
        this.preferences.edit().putInt("b", count).apply();
    }

    public final void saveDate(Date date) {
        // A null date is saved as 0, which LoadDateCallable reads back as null.
        long time = 0;
        if (date != null) {
            time = date.getTime();
        }
        this.preferences.edit().putLong("c", time).apply();
    }
}
