/*
 * Injectable subclass of BasePinEntryPresenter whose constructor only hands the PIN manager and
 * context to the base class.
 */
package unnamed;

import android.content.Context;

import javax.inject.Inject;

/**
 * Presenter for {@link com.renralin.nsi.prizechecker.presentation.localauthentication.ui.PinEntryActivity}
 */
public final class PinEntryActivityPresenter extends BasePinEntryPresenter {

    @Inject
    public PinEntryActivityPresenter(BiometricPinManager pinManager, Context context) {
        super(pinManager, context);
    }
}
