/*
 * Fills PinInputLayout's title, pin and error fields from the ids in the inflated hierarchy
 * through Utils.findRequiredViewAsType, which throws when a view is missing or of another type.
 * unbind sets the three fields back to null and then forgets the target, so a second call throws
 * IllegalStateException.
 */
package com.renralin.nsi.prizechecker.presentation.components;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.renralin.nsiPrizechecker.R;
import butterknife.internal.Utils;


public class PinInputLayout_ViewBinding<T extends PinInputLayout> implements Unbinder {
  protected T target;

  public PinInputLayout_ViewBinding(T target, View source) {
    this.target = target;

    target.titleText = Utils.findRequiredViewAsType(source, R.id.custom_pin_input_layout_title, "field 'titleText'", TextView.class);
    target.pinEditText = Utils.findRequiredViewAsType(source, R.id.custom_pin_input_layout_edittext, "field 'pinEditText'", PinEdittext.class);
    target.errorText = Utils.findRequiredViewAsType(source, R.id.custom_pin_input_layout_error, "field 'errorText'", TextView.class);
  }

  @Override public final void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.titleText = null;
    target.pinEditText = null;
    target.errorText = null;

    this.target = null;
  }
}
