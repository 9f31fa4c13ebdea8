/*
 * Global-layout callback for DrawButtonComponent's root layout, used because a view's width and
 * height read before its first layout pass are zero. It turns the root's current size into a
 * circle radius with setRadius and asks drawCircle to lay out again. It touches only the
 * component's rootLayout, drawCircle, resources and setRadius, so all of them must be ready before
 * the listener is registered on the root's ViewTreeObserver.
 */
package com.renralin.nsi.prizechecker.presentation.components;

import android.os.Build;
import android.view.ViewTreeObserver;

import com.renralin.nsiPrizechecker.R;

/**
 * Sets the circle radius from the smaller side of the root layout,
 * capped at the maximum radius, then stops listening
 */
public final class DrawButtonLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
  /**
   * Source of the size (rootLayout), the dimension resources and the circle view that is re-laid
   * out.
   */
  final DrawButtonComponent component;

  public DrawButtonLayoutListener(DrawButtonComponent component) {
    this.component = component;
  }

  @Override
  public final void onGlobalLayout() {
    int smallestAxis;

    // Smaller of height and width; on a tie the width is used, which is the same value.
    if (component.rootLayout.getHeight() < component.rootLayout.getWidth()) {
      smallestAxis = component.rootLayout.getHeight();
    } else {
      smallestAxis = component.rootLayout.getWidth();
    }

    // Above the maximum the cap is used as is; otherwise the top margin is subtracted, so a 300 px
    // side with a 20 px margin gives 280.
    if (smallestAxis > component.getResources().getDimensionPixelSize(R.dimen.circles_radius_max)) {
      // Example: a 600 px side with a 400 px cap gives a radius of 400, with no margin taken off.
      component.setRadius(component.getResources().getDimensionPixelSize(R.dimen.circles_radius_max));
    } else {
      component.setRadius(smallestAxis - component.getResources().getDimensionPixelSize(R.dimen.circles_margin_top));
    }

    // Make sure layout is pushed through
    component.drawCircle.requestLayout();

    // Removed after the first pass so the sizing runs once; the older remove method is used before
    // API 16.
    ViewTreeObserver vto = component.rootLayout.getViewTreeObserver();
    if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
      vto.removeOnGlobalLayoutListener(this);
    } else {
      vto.removeGlobalOnLayoutListener(this);
    }
  }
}
