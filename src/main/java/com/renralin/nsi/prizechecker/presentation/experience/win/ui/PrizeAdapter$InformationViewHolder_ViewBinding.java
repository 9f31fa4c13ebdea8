/*
 * Binds the item_information TextView to InformationViewHolder.information, where onBindViewHolder
 * writes the item's selection text. The constructor throws if the view is missing or is not a
 * TextView, and unbind clears the field and throws if called twice.
 */
package com.renralin.nsi.prizechecker.presentation.experience.win.ui;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.renralin.nsiPrizechecker.R;
import butterknife.internal.Utils;


public class PrizeAdapter$InformationViewHolder_ViewBinding<T extends PrizeAdapter.InformationViewHolder> implements Unbinder {
  protected T target;

  public PrizeAdapter$InformationViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.information = Utils.findRequiredViewAsType(source, R.id.item_information, "field 'information'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.information = null;

    this.target = null;
  }
}
