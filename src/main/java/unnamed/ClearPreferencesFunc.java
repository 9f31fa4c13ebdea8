/*
 * Func1 that ignores its input, wipes every entry in the app's preferences and emits null so it
 * can be chained with flatMap.
 */
package unnamed;

import rx.Single;
import rx.functions.Func1;

public final class ClearPreferencesFunc implements Func1 {
    final PinResetter resetter;

    public ClearPreferencesFunc(PinResetter pinResetter) {
        this.resetter = pinResetter;
    }

    @Override
    public Object call(Object o) {
        // apply() writes asynchronously, so the Single may emit before the data reaches disk.
        resetter.preferences.preferences.edit().clear().apply();
        return Single.just((Object) null);
    }
}
