/*
 * Decides where the first-access flow goes after the lock check from two stored facts: whether any
 * HolderNumber row exists and whether the TS_AND_CS preference is true. The unlock flag then picks
 * between a show call and navigateTo.
 */
package unnamed;

import com.raizlabs.android.dbflow.sql.language.SQLite;

import javax.inject.Inject;

public final class FirstAccessPresenter extends BasePresenter<FirstAccessView> {

    final DrawRecordStore repository;
    final BiometricPinManager useCase;
    private final AppPreferences prefs;

    @Inject
    public FirstAccessPresenter(AppPreferences prefs, DrawRecordStore repository, BiometricPinManager useCase) {
        this.prefs = prefs;
        this.repository = repository;
        this.useCase = useCase;
    }

    public final class Routes {
        static final int HOME = 0;
        static final int HOLDER_NUMBER = 1;
    }

    /**
     * Runs the row count on the calling thread, which is the main thread when called from
     * RouteSubscriber. Nothing happens while view is null, and a null unlockFlag throws on
     * unboxing.
     */
    public final void routeAfterAccess(Boolean unlockFlag) {
        if (view != null) {
            boolean hasNumber = SQLite.selectCountOf().from(HolderNumber.class).hasData();
            boolean accepted  = prefs.preferences.getBoolean("TS_AND_CS", false);
            if (hasNumber) {
                if (accepted) {
                    if (unlockFlag) {
                        view.showTsAndCs();
                    } else {
                        view.navigateTo(Routes.HOME);
                    }
                } else {
                    // Rows without acceptance pass false here; no rows and no acceptance pass true
                    // further down.
                    view.setTsAndCsAccepted(false);
                }
            } else if (accepted) {
                if (unlockFlag) {
                    view.showHolderNumber();
                } else {
                    view.navigateTo(Routes.HOLDER_NUMBER);
                }
            } else {
                view.setTsAndCsAccepted(true);
            }
        }
    }
}
