/*
 * Holds the AppPreferences and BiometricPinManager that TsAndCsCallback and SaveCallback read
 * through its public fields.
 */
package unnamed;

import javax.inject.Inject;

public final class TsAndCsPresenter extends BasePresenter<TsAndCsView> {

    public final BiometricPinManager useCase;
    public final AppPreferences prefs;

    @Inject
    public TsAndCsPresenter(AppPreferences prefs, BiometricPinManager useCase) {
        this.prefs   = prefs;
        this.useCase = useCase;
    }
}
