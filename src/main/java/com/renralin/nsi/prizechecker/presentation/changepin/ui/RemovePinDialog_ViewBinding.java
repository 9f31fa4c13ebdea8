/*
 * Binder for RemovePinDialog that assigns its continue and cancel buttons from the inflated
 * layout, failing if either id is missing or is not a Button, and sets both back to null on
 * unbind. RemovePinDialog keeps this binder and calls unbind from onDestroyView; a second call
 * throws IllegalStateException.
 */
package com.renralin.nsi.prizechecker.presentation.changepin.ui;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;

import com.renralin.nsiPrizechecker.R;
import butterknife.internal.Utils;


public class RemovePinDialog_ViewBinding<T extends RemovePinDialog> implements Unbinder {
    protected T target;

    public RemovePinDialog_ViewBinding(T target, View source) {
        this.target = target;

        target.continueButton = Utils.findRequiredViewAsType(source, R.id.dialog_remove_pin_continue, "field 'continueButton'", Button.class);
        target.cancelButton = Utils.findRequiredViewAsType(source, R.id.dialog_remove_pin_cancel, "field 'cancelButton'", Button.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        target.continueButton = null;
        target.cancelButton = null;

        this.target = null;
    }
}
