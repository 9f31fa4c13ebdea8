/*
 * Binds PastFragment's previousPrizeList field to the fragment_previous_list RecyclerView and
 * clears it on unbind.
 */
package com.renralin.nsi.prizechecker.presentation.previous.ui;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;

import com.renralin.nsiPrizechecker.R;
import butterknife.internal.Utils;


public class PastFragment_ViewBinding<T extends PastFragment> implements Unbinder {
  protected T target;

  public PastFragment_ViewBinding(T target, View view) {
    this.target = target;

    // This lookup is required: the inflated fragment_previous layout must hold this id as a
    // RecyclerView, or construction fails.
    target.previousPrizeList = Utils.findRequiredViewAsType(view, R.id.fragment_previous_list, "field 'previousPrizeList'", RecyclerView.class);
  }

  @Override public final void unbind() {
    T target = this.target;
    // A repeat unbind throws, since target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.previousPrizeList = null;

    this.target = null;
  }
}
