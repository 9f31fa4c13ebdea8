/*
 * Binds a PastAdapter.PrizeViewHolder's prize and number TextViews from an item_previous_prize
 * row, and nulls both on unbind.
 */
package com.renralin.nsi.prizechecker.presentation.previous.ui;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.renralin.nsiPrizechecker.R;
import butterknife.internal.Utils;


public class PastAdapter$PrizeViewHolder_ViewBinding<T extends PastAdapter.PrizeViewHolder> implements Unbinder {
  protected T target;

  public PastAdapter$PrizeViewHolder_ViewBinding(T target, View view) {
    this.target = target;

    // Both lookups are required: a row missing either id, or holding another view type, fails at
    // construction with the quoted field name in the message.
    target.prize = Utils.findRequiredViewAsType(view, R.id.item_prize_amout, "field 'prize'", TextView.class);
    target.number = Utils.findRequiredViewAsType(view, R.id.item_prize_number, "field 'number'", TextView.class);
  }

  @Override public final void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.prize = null;
    target.number = null;

    this.target = null;
  }
}
