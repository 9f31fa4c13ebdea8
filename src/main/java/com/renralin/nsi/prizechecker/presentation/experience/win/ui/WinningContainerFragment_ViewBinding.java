/*
 * ButterKnife binding for WinningContainerFragment: the constructor finds the pager, tab layout
 * and background image in the inflated view and assigns them to the fragment's fields, each lookup
 * throwing if its view is missing or of the wrong type. unbind nulls all three and the stored
 * target.
 */
package com.renralin.nsi.prizechecker.presentation.experience.win.ui;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;

import com.renralin.nsiPrizechecker.R;
import butterknife.internal.Utils;


public class WinningContainerFragment_ViewBinding<T extends WinningContainerFragment> implements Unbinder {
  protected T target;

  public WinningContainerFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.pager = Utils.findRequiredViewAsType(source, R.id.fragment_container_win_pager, "field 'pager'", ViewPager.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabLayout'", TabLayout.class);
    target.background = Utils.findRequiredViewAsType(source, R.id.img_background, "field 'background'", ImageView.class);
  }

  @Override
  public final void unbind() {
    T target = this.target;
    // Calling unbind twice is an error.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.pager = null;
    target.tabLayout = null;
    target.background = null;

    this.target = null;
  }
}
