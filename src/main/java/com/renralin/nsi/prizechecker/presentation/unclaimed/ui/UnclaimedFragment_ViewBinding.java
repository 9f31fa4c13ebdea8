/*
 * Binds UnclaimedFragment's component by id. One view serves as both the unclaimedComponent field
 * and the onClickUnclaimed click target. The lookup fails if the view is missing, and the cast
 * fails if it is not an UnclaimedComponent. unbind clears the field and the listener and may run
 * only once.
 */
package com.renralin.nsi.prizechecker.presentation.unclaimed.ui;

import android.view.View;

import butterknife.Unbinder;

import com.renralin.nsi.prizechecker.presentation.components.UnclaimedComponent;
import com.renralin.nsiPrizechecker.R;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;


public class UnclaimedFragment_ViewBinding<T extends UnclaimedFragment> implements Unbinder {
  protected T target;

  private View componentView;

  public UnclaimedFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.fragment_draw_component, "field 'unclaimedComponent' and method 'onClickUnclaimed'");
    target.unclaimedComponent = Utils.castView(view, R.id.fragment_draw_component, "field 'unclaimedComponent'", UnclaimedComponent.class);
    componentView = view;
    // The debouncing listener drops a click that arrives right after a handled one, so a quick
    // double tap opens one screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickUnclaimed();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.unclaimedComponent = null;

    componentView.setOnClickListener(null);
    componentView = null;

    this.target = null;
  }
}
