/*
 * ButterKnife view binding for SetupFingerPrintFragment: it fills the switch field and routes
 * clicks on the done view to onDoneClicked. It keeps that view so unbind can detach the listener
 * before dropping all references.
 */
package com.renralin.nsi.prizechecker.presentation.localauthentication.ui;

import android.support.v7.widget.SwitchCompat;
import android.view.View;

import butterknife.Unbinder;

import com.renralin.nsiPrizechecker.R;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;


public class SetupFingerPrintFragment_ViewBinding<T extends SetupFingerPrintFragment> implements Unbinder {
  protected T target;

  private View doneView;

  public SetupFingerPrintFragment_ViewBinding(final T target, View view) {
    this.target = target;

    target.switchCompat = Utils.findRequiredViewAsType(view, R.id.item_fingerprint_switch, "field 'switchCompat'", SwitchCompat.class);
    view = Utils.findRequiredView(view, R.id.fragment_pin_setup_done, "method 'onDoneClicked'");
    doneView = view;
    // The debouncing listener ignores further clicks until its re-enable has run on the main
    // thread, so a quick double tap calls onDoneClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public final void doClick(View p0) {
        target.onDoneClicked();
      }
    });
  }

  @Override
  public final void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.switchCompat = null;

    // Removing the listener stops a late click from reaching a fragment whose views are gone.
    doneView.setOnClickListener(null);
    doneView = null;

    this.target = null;
  }
}
