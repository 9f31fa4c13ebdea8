/*
 * Binds a total prize row to TotalPrizeViewHolder: the RevealComponent for the amount, the bond
 * TextView and the ShareWinButton. A tap on the share button calls onShareClicked through a
 * debouncing listener. The share view is also kept in shareWinView so unbind can remove that
 * listener. unbind nulls the three fields and the view, and throws if it has already run.
 */
package com.renralin.nsi.prizechecker.presentation.experience.win.ui;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.renralin.nsi.prizechecker.presentation.components.RevealComponent;
import com.renralin.nsi.prizechecker.presentation.components.ShareWinButton;
import com.renralin.nsiPrizechecker.R;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;


public class PrizeAdapter$TotalPrizeViewHolder_ViewBinding<T extends PrizeAdapter.TotalPrizeViewHolder> implements Unbinder {
  protected T target;

  private View shareWinView;

  public PrizeAdapter$TotalPrizeViewHolder_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.revealComponent = Utils.findRequiredViewAsType(source, R.id.item_total_amount, "field 'revealComponent'", RevealComponent.class);
    target.bondText = Utils.findRequiredViewAsType(source, R.id.item_total_bond_text, "field 'bondText'", TextView.class);
    // A single lookup feeds both the cast shareWinButton field and the click listener, so a view
    // with this id that is not a ShareWinButton fails in castView.
    view = Utils.findRequiredView(source, R.id.item_share_win, "field 'shareWinButton' and method 'onShareClicked'");
    target.shareWinButton = Utils.castView(view, R.id.item_share_win, "field 'shareWinButton'", ShareWinButton.class);
    shareWinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onShareClicked();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.revealComponent = null;
    target.bondText = null;
    target.shareWinButton = null;

    shareWinView.setOnClickListener(null);
    shareWinView = null;

    this.target = null;
  }
}
