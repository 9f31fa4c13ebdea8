/*
 * Binds a PastAdapter.TotalPrizeViewHolder's total and month TextViews from a month header row,
 * and clears both fields and the target on unbind.
 */
package com.renralin.nsi.prizechecker.presentation.previous.ui;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.renralin.nsiPrizechecker.R;
import butterknife.internal.Utils;


public class PastAdapter$TotalPrizeViewHolder_ViewBinding<T extends PastAdapter.TotalPrizeViewHolder> implements Unbinder {
  protected T target;

  public PastAdapter$TotalPrizeViewHolder_ViewBinding(T target, View view) {
    this.target = target;

    // Both lookups are required, so a header layout lacking item_previous_total or
    // item_previous_month fails here rather than when a row is bound.
    target.total = Utils.findRequiredViewAsType(view, R.id.item_previous_total, "field 'total'", TextView.class);
    target.month = Utils.findRequiredViewAsType(view, R.id.item_previous_month, "field 'month'", TextView.class);
  }

  @Override public final void unbind() {
    T target = this.target;
    // Calling unbind twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.total = null;
    target.month = null;

    this.target = null;
  }
}
