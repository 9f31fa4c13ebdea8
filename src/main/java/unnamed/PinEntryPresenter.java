/*
 * Sets the BiometricPinManager and Context fields inherited from BasePinEntryPresenter; detachView
 * adds nothing to the base behaviour.
 */
package unnamed;

import android.content.Context;

import javax.inject.Inject;

/**
 * Presenter for {@link PinEntryDialogFragment}
 */
public final class PinEntryPresenter extends BasePinEntryPresenter {

    @Inject
    public PinEntryPresenter(BiometricPinManager settings, Context context) {
        this.settings = settings;
        this.context = context;
    }

    @Override
    public void detachView() {
        super.detachView();
    }
}
