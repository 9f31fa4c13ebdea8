package com.renralin.nsi.prizechecker.presentation.unclaimed.ui;

import android.view.View;

import butterknife.Unbinder;

import com.renralin.nsi.prizechecker.presentation.components.UnclaimedComponent;
import com.renralin.nsiPrizechecker.R;

import unnamed.ButterKnifeClickListener;
import unnamed.ButterKnifeUtils;

public class UnclaimedFragment_ViewBinding<T extends UnclaimedFragment> implements Unbinder {
  protected T target;

  private View componentView;

  public UnclaimedFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // One view is both the bound component field and the click target for onClickUnclaimed.
    view = ButterKnifeUtils.findRequiredView(source, R.id.fragment_draw_component, "field 'unclaimedComponent' and method 'onClickUnclaimed'");
    target.unclaimedComponent = ButterKnifeUtils.castView(view, R.id.fragment_draw_component, "field 'unclaimedComponent'", UnclaimedComponent.class);
    componentView = view;
    view.setOnClickListener(new ButterKnifeClickListener() {
      @Override
      public void doClick() {
        target.onClickUnclaimed();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second call throws, because target is cleared at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.unclaimedComponent = null;

    componentView.setOnClickListener(null);
    // The listener is removed before the reference is dropped, so the view stops calling into the
    // fragment.
    componentView = null;

    this.target = null;
  }
}
