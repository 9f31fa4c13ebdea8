/*
 * Presenter for a fingerprint security switch. Each toggle change is checked against the
 * repository's fingerprint status and mapped to a flag. When that flag is true, the view shows a
 * confirmation.
 */
package unnamed;

import javax.inject.Inject;
import rx.Observable;

public final class ToggleSecurityPresenter extends BasePresenter<ToggleSecurityView> {

    public final BiometricPinManager repository;

    /**
     * While null, an enable at status 2 is reverted; any value set here lets one toggle through to
     * the repository before being reset.
     */
    public Boolean pendingToggle = null;

    @Override
    public final void attachView(ToggleSecurityView view) {
        super.attachView(view);
        
        disposables.add(
            view.toggleChanges().flatMap(enabled -> {

                // Status 2 is the only case that writes the setting; an enable with no pending
                // toggle is instead reverted and the view dismissed.
                if (repository.getFingerprintStatus() == 2) {

                    if (enabled && pendingToggle == null) {

                        view.setToggled(false);
                        view.dismiss();
                    } else {

                        repository.setFingerprintEnabled(enabled);
                    }

                    pendingToggle = null;
                } else {

                    // For any other status, switching on is reverted and confirmation is
                    // requested; switching off emits false and changes nothing.
                    if (enabled) {
                        view.setToggled(false);

                        return Observable.just(true);
                    }
                }

                return Observable.just(false);
            }).subscribe(showConfirmation -> {
                if (showConfirmation) {
                    view.showConfirmation();
                }
            })
        );
    }

    @Inject
    public ToggleSecurityPresenter(BiometricPinManager repository) {
        this.repository = repository;
    }

    @Override
    public final void detachView() {
        super.detachView();
    }
}
