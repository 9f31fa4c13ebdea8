/*
 * ButterKnife view binding for SetupFingerPrintDialog: the constructor fills the continue and
 * cancel button fields from the inflated view and throws if either id is missing. unbind sets both
 * fields and the target to null.
 */
package com.renralin.nsi.prizechecker.presentation.localauthentication.ui;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;

import com.renralin.nsiPrizechecker.R;
import butterknife.internal.Utils;


public class SetupFingerPrintDialog_ViewBinding<T extends SetupFingerPrintDialog> implements Unbinder {
  protected T target;

  public SetupFingerPrintDialog_ViewBinding(T target, View view) {
    this.target = target;

    target.continueButton = Utils.findRequiredViewAsType(view, R.id.dialog_finger_print_continue, "field 'continueButton'", Button.class);
    target.cancelButton = Utils.findRequiredViewAsType(view, R.id.dialog_finger_print_cancel, "field 'cancelButton'", Button.class);
  }

  @Override
  public final void unbind() {
    T target = this.target;
    // Calling unbind twice throws, because the first call leaves target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.continueButton = null;
    target.cancelButton = null;

    this.target = null;
  }
}
