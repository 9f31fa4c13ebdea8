/*
 * Connects UnclaimedEndFragment to its inflated layout. The constructor looks up the recycler,
 * background and done button by id, failing if any is missing or of the wrong type. It wires the
 * button to onClickDone through a listener that ignores rapid repeat clicks. unbind reverses this
 * once; a second call throws because target is already null.
 */
package com.renralin.nsi.prizechecker.presentation.unclaimed.ui;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;

import com.renralin.nsiPrizechecker.R;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;


public class UnclaimedEndFragment_ViewBinding<T extends UnclaimedEndFragment> implements Unbinder {
  protected T target;

  private View doneButton;

  public UnclaimedEndFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.fragment_prize_end_recycler, "field 'recyclerView'", RecyclerView.class);
    target.background = Utils.findRequiredViewAsType(source, R.id.img_background, "field 'background'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.fragment_prize_end_button, "method 'onClickDone'");
    doneButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickDone();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.recyclerView = null;
    target.background = null;

    // The click listener is removed so the button no longer refers to the fragment.
    doneButton.setOnClickListener(null);
    doneButton = null;

    this.target = null;
  }
}
