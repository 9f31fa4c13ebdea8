/*
 * ButterKnife view binding for SetupPinFragment: the constructor fills all eight view fields from
 * the inflated layout. unbind sets them and the target back to null.
 */
package com.renralin.nsi.prizechecker.presentation.localauthentication.ui;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;

import butterknife.Unbinder;

import com.renralin.nsi.prizechecker.presentation.components.AuthenticationInformationView;
import com.renralin.nsi.prizechecker.presentation.components.PinInputLayout;
import com.renralin.nsiPrizechecker.R;
import butterknife.internal.Utils;


public class SetupPinFragment_ViewBinding<T extends SetupPinFragment> implements Unbinder {
  protected T target;

  public SetupPinFragment_ViewBinding(T target, View view) {
    this.target = target;

    // findRequiredViewAsType throws if an id is missing from the layout or the view has another
    // type, and puts the field description in the message. A broken layout therefore fails at bind
    // time rather than later with a null pointer.
    target.submitButton = Utils.findRequiredViewAsType(view, R.id.fragment_pin_setup_confirmation, "field 'submitButton'", Button.class);
    target.pinInputLayout = Utils.findRequiredViewAsType(view, R.id.fragment_pin_setup_first_input, "field 'pinInputLayout'", PinInputLayout.class);
    target.pinConfirmationInputLayout = Utils.findRequiredViewAsType(view, R.id.fragment_pin_setup_second_input, "field 'pinConfirmationInputLayout'", PinInputLayout.class);
    // mask is looked up without a type check because the field is a plain View.
    target.mask = Utils.findRequiredView(view, R.id.fragment_pin_setup_mask, "field 'mask'");
    target.scrollView = Utils.findRequiredViewAsType(view, R.id.fragment_pin_setup_scrollview, "field 'scrollView'", ScrollView.class);
    target.backButton = Utils.findRequiredViewAsType(view, R.id.fragment_pin_setup_back, "field 'backButton'", ImageView.class);
    target.closeButton = Utils.findRequiredViewAsType(view, R.id.fragment_pin_setup_close, "field 'closeButton'", ImageView.class);
    target.informationView = Utils.findRequiredViewAsType(view, R.id.fragment_pin_setup_information, "field 'informationView'", AuthenticationInformationView.class);
  }

  @Override
  public final void unbind() {
    T target = this.target;
    // A second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing the fields drops the fragment's references to destroyed views. SetupPinFragment
    // removes its scrollView layout listener before this runs.
    target.submitButton = null;
    target.pinInputLayout = null;
    target.pinConfirmationInputLayout = null;
    target.mask = null;
    target.scrollView = null;
    target.backButton = null;
    target.closeButton = null;
    target.informationView = null;

    this.target = null;
  }
}
