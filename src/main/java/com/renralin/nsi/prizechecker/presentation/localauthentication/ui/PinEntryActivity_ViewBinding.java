/*
 * Assigns PinEntryActivity's six bound views from the source view and clears them in unbind. Every
 * lookup is required, so a layout missing any of the ids throws when the binding is built. No
 * listeners are set here, because the activity observes clicks through RxView. After unbind, the
 * target is dropped and a further call throws IllegalStateException.
 */
package com.renralin.nsi.prizechecker.presentation.localauthentication.ui;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;

import com.renralin.nsi.prizechecker.presentation.components.AuthenticationInformationView;
import com.renralin.nsi.prizechecker.presentation.components.PinInputLayout;
import com.renralin.nsiPrizechecker.R;
import butterknife.internal.Utils;


public class PinEntryActivity_ViewBinding<T extends PinEntryActivity> implements Unbinder {
    protected T target;

    public PinEntryActivity_ViewBinding(T target, View source) {
        this.target = target;

        target.lockContainer = Utils.findRequiredViewAsType(source, R.id.pin_entry_locked, "field 'lockContainer'", AuthenticationInformationView.class);
        target.pinEntryContainer = Utils.findRequiredView(source, R.id.pin_entry_container, "field 'pinEntryContainer'");
        target.pinInput = Utils.findRequiredViewAsType(source, R.id.pin_entry_input, "field 'pinInput'", PinInputLayout.class);
        target.forgotButton = Utils.findRequiredViewAsType(source, R.id.pin_entry_forgot, "field 'forgotButton'", Button.class);
        target.doneButton = Utils.findRequiredViewAsType(source, R.id.pin_entry_done, "field 'doneButton'", Button.class);
        target.fingerPrintLayout = Utils.findRequiredView(source, R.id.pin_entry_fingerprint, "field 'fingerPrintLayout'");
    }

    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // These fields become null here, which is why showPinError's posted runnable checks
        // pinInput again.
        target.lockContainer = null;
        target.pinEntryContainer = null;
        target.pinInput = null;
        target.forgotButton = null;
        target.doneButton = null;
        target.fingerPrintLayout = null;

        this.target = null;
    }
}
