/*
 * Binds the prize amount and prize number TextViews of an item_prize row to PrizeViewHolder.prize
 * and number, which onBindViewHolder fills from an item's count and label. A missing view makes
 * the constructor throw; unbind clears both fields and throws on a repeated call.
 */
package com.renralin.nsi.prizechecker.presentation.experience.win.ui;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.renralin.nsiPrizechecker.R;
import butterknife.internal.Utils;


public class PrizeAdapter$PrizeViewHolder_ViewBinding<T extends PrizeAdapter.PrizeViewHolder> implements Unbinder {
  protected T target;

  public PrizeAdapter$PrizeViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.prize = Utils.findRequiredViewAsType(source, R.id.item_prize_amout, "field 'prize'", TextView.class);
    target.number = Utils.findRequiredViewAsType(source, R.id.item_prize_number, "field 'number'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.prize = null;
    target.number = null;

    this.target = null;
  }
}
