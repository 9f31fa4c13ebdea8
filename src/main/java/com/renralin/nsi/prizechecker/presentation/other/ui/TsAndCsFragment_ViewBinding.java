/*
 * Fills TsAndCsFragment's four view fields by id from one inflated layout, and clears all four on
 * unbind.
 */
package com.renralin.nsi.prizechecker.presentation.other.ui;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.renralin.nsiPrizechecker.R;
import butterknife.internal.Utils;


public class TsAndCsFragment_ViewBinding<T extends TsAndCsFragment> implements Unbinder {
  protected T target;

  public TsAndCsFragment_ViewBinding(T target, View view) {
    this.target = target;

    // Each lookup is required, so a layout that lacks any of these ids, or holds a view of another
    // type, fails here, naming the field from its quoted description.
    target.imageView = Utils.findRequiredViewAsType(view, R.id.ic_ns_and_i, "field 'imageView'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(view, R.id.title, "field 'title'", TextView.class);
    target.button = Utils.findRequiredViewAsType(view, R.id.fragment_tandc_button, "field 'button'", Button.class);
    target.linearLayout = Utils.findRequiredViewAsType(view, R.id.header_layout, "field 'linearLayout'", LinearLayout.class);
  }

  @Override public final void unbind() {
    T target = this.target;
    // Unbind works once; target is nulled last, so a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imageView = null;
    target.title = null;
    target.button = null;
    target.linearLayout = null;

    this.target = null;
  }
}
