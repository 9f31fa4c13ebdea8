/*
 * Binds LoadPreviousFragment's frameLayout field to the main_container FrameLayout and nulls it on
 * unbind.
 */
package com.renralin.nsi.prizechecker.presentation.previous.ui;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;

import com.renralin.nsiPrizechecker.R;
import butterknife.internal.Utils;


public class LoadPreviousFragment_ViewBinding<T extends LoadPreviousFragment> implements Unbinder {
  protected T target;

  public LoadPreviousFragment_ViewBinding(T target, View view) {
    this.target = target;

    // Throws here if main_container is missing or is not a FrameLayout.
    target.frameLayout = Utils.findRequiredViewAsType(view, R.id.main_container, "field 'frameLayout'", FrameLayout.class);
  }

  @Override public final void unbind() {
    T target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.frameLayout = null;

    this.target = null;
  }
}
