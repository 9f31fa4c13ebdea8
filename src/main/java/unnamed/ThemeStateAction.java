package unnamed;

import rx.functions.Action1;

/**
 * Theme fragment state Rx {@link Action1}
 */

public final class ThemeStateAction implements Action1<Boolean> {

    final OtherPresenter presenter;

    public ThemeStateAction(OtherPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * Does nothing while no view is attached. Without a PIN, exactly one create flag is set. With
     * a PIN, change-PIN is set, plus change-fingerprint when a fingerprint is available.
     */
    @Override
    public void call(Boolean pinSet) {
        if (presenter.view != null) {
            //check if device has installed finger in its settings
            boolean fingerprintAvailable = presenter.repository.isFingerprintAvailable();
            // show ui state if fingerprint available, or not
            presenter.view.showThemeState(!pinSet && !fingerprintAvailable, !pinSet && fingerprintAvailable, pinSet, pinSet && fingerprintAvailable);
        }
    }
}
