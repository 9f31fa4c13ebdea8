/*
 * ButterKnife binding for WinPrizeRevealFragment: the constructor finds the prize list
 * RecyclerView in the inflated view and assigns it to the fragment's field, throwing if it is
 * missing or of another type, and unbind clears that field again.
 */
package com.renralin.nsi.prizechecker.presentation.experience.win.ui;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;

import com.renralin.nsiPrizechecker.R;
import butterknife.internal.Utils;


public class WinPrizeRevealFragment_ViewBinding<T extends WinPrizeRevealFragment> implements Unbinder {
  protected T target;

  public WinPrizeRevealFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.fragment_reveal_prize_list, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public final void unbind() {
    T target = this.target;
    // A second unbind call is an error rather than a silent no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.recyclerView = null;

    this.target = null;
  }
}
