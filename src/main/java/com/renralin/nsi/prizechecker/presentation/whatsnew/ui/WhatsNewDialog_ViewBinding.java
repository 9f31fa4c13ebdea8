/*
 * Looks up WhatsNewDialog's pager, circle indicator and skip button by id, failing if any is
 * missing or of the wrong type. Skip-button clicks go to onClickSkip through a listener that
 * ignores rapid repeats. unbind nulls the two fields, removes the click listener and can run only
 * once; a second call throws.
 */
package com.renralin.nsi.prizechecker.presentation.whatsnew.ui;

import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;

import com.renralin.nsiPrizechecker.R;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;


public class WhatsNewDialog_ViewBinding<T extends WhatsNewDialog> implements Unbinder {
  protected T target;

  private View skipButton;

  public WhatsNewDialog_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Both fields are set here, and onCreateView configures them right after binding.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.fragment_whats_new_viewpager, "field 'viewPager'", ViewPager.class);
    target.circlePageIndicator = Utils.findRequiredViewAsType(source, R.id.fragment_whats_new_circle, "field 'circlePageIndicator'", CirclePageIndicator.class);
    view = Utils.findRequiredView(source, R.id.fragment_whats_new_button, "method 'onClickSkip'");
    skipButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSkip();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.viewPager = null;
    target.circlePageIndicator = null;

    skipButton.setOnClickListener(null);
    skipButton = null;

    this.target = null;
  }
}
