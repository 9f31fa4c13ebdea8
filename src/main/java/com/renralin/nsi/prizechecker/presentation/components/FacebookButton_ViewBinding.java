/*
 * Wires the two clickable children of a FacebookButton. For each one it finds the view by id in
 * source and installs a DebouncingOnClickListener that calls the matching protected handler on
 * target. It keeps both views so unbind can detach the listeners. Unlike the other bindings it
 * stores no view into the target's fields.
 */
package com.renralin.nsi.prizechecker.presentation.components;

import android.view.View;

import butterknife.Unbinder;

import com.renralin.nsiPrizechecker.R;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;


public class FacebookButton_ViewBinding<T extends FacebookButton> implements Unbinder {

  protected T target;
  private View facebookTextView;
  private View closeView;

  public FacebookButton_ViewBinding(T target, View source) {
    this.target = target;

    facebookTextView =
        Utils.findRequiredView(source, R.id.button_facebook_text,
            "method 'onFacebookClicked'");
    // The debouncing listener drops a click that comes too soon after another, so a quick double
    // tap opens the page only once.
    facebookTextView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public final void doClick(View p0) {
        // target is captured from the constructor parameter, so this handler keeps calling that
        // instance until unbind removes the listener.
        target.onFacebookClicked();
      }
    });
    closeView =
        Utils
            .findRequiredView(source, R.id.button_facebook_close,
                "method 'onCloseFacebookClicked'");
    closeView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public final void doClick(View p0) {
        target.onCloseFacebookClicked();
      }
    });
  }

  @Override
  public final void unbind() {
    T target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }

    // Removing the listeners stops clicks from reaching the target once the binding is cleared.
    this.facebookTextView.setOnClickListener(null);
    this.facebookTextView = null;
    this.closeView.setOnClickListener(null);
    this.closeView = null;

    this.target = null;
  }
}
