/*
 * ButterKnife binding for WinningPrizeEndFragment: the constructor assigns the prize RecyclerView
 * to the fragment's field and wires the done button to onClickDone, and unbind undoes both. Each
 * lookup throws if its view is missing.
 */
package com.renralin.nsi.prizechecker.presentation.experience.win.ui;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;

import com.renralin.nsiPrizechecker.R;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;


public class WinningPrizeEndFragment_ViewBinding<T extends WinningPrizeEndFragment> implements Unbinder {
  protected T target;

  private View doneButton;

  public WinningPrizeEndFragment_ViewBinding(final T target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.fragment_prize_end_recycler, "field 'recyclerView'", RecyclerView.class);
    doneButton = Utils.findRequiredView(source, R.id.fragment_prize_end_button, "method 'onClickDone'");
    // The debouncing listener ignores further clicks until the first has been handled, so a rapid
    // double tap calls onClickDone once.
    doneButton.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public final void doClick(View p0) {
        target.onClickDone();
      }
    });
  }

  @Override
  public final void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.recyclerView = null;

    // Removing the listener stops the button from calling into the fragment after unbinding.
    doneButton.setOnClickListener(null);
    doneButton = null;

    this.target = null;
  }
}
