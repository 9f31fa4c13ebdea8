/*
 * ButterKnife view binding for PinForgottenDialog: the constructor finds the confirmation checkbox
 * and the continue and cancel buttons in the inflated view and stores them in the dialog's fields.
 * unbind later sets those fields and its own target back to null.
 */
package com.renralin.nsi.prizechecker.presentation.localauthentication.ui;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;

import butterknife.Unbinder;

import com.renralin.nsiPrizechecker.R;
import butterknife.internal.Utils;


public class PinForgottenDialog_ViewBinding<T extends PinForgottenDialog> implements Unbinder {
  protected T target;

  public PinForgottenDialog_ViewBinding(T target, View view) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has a different type, and
    // names the field in the error.
    target.checkBox = Utils.findRequiredViewAsType(view, R.id.dialog_pin_forgotten_confirmation, "field 'checkBox'", CheckBox.class);
    target.continueButton = Utils.findRequiredViewAsType(view, R.id.dialog_pin_forgotten_continue, "field 'continueButton'", Button.class);
    target.cancelButton = Utils.findRequiredViewAsType(view, R.id.dialog_pin_forgotten_cancel, "field 'cancelButton'", Button.class);
  }

  @Override
  public final void unbind() {
    T target = this.target;
    // A second unbind throws here, because the first call left target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.checkBox = null;
    target.continueButton = null;
    target.cancelButton = null;

    this.target = null;
  }
}
