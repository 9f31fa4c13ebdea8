/*
 * Global-layout callback for DrawComponent's root layout, used because sizes read before the first
 * layout pass are zero. It derives a circle radius from the root's current size, hands it to the
 * component through setRadius, forces drawCircle to lay out again and then unregisters itself. The
 * component's rootLayout, drawCircle and resources are all read here, so they must be set before
 * the listener is added.
 */
package com.renralin.nsi.prizechecker.presentation.components;

import android.os.Build;
import android.view.ViewTreeObserver;

import com.renralin.nsiPrizechecker.R;

/**
 * Sets the circle radius from the smaller side of the root layout,
 * capped at the maximum radius, then stops listening
 */
public final class DrawComponentLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
  /**
   * Gives the root layout to measure, the dimension resources and the circle view to refresh.
   */
  final DrawComponent component;

  public DrawComponentLayoutListener(DrawComponent component) {
    this.component = component;
  }

  @Override
  public final void onGlobalLayout() {
    int smallestAxis;

    // Uses the smaller side of rootLayout, which must already be assigned and laid out.
    if (component.rootLayout.getHeight() < component.rootLayout.getWidth()) {
      smallestAxis = component.rootLayout.getHeight();
    } else {
      smallestAxis = component.rootLayout.getWidth();
    }

    // Capped sizes skip the margin; otherwise the top margin is taken off, so a 250 px side with a
    // 20 px margin gives 230.
    if (smallestAxis > component.getResources().getDimensionPixelSize(R.dimen.circles_radius_max)) {
      // Example: a 500 px side with a 400 px cap gives exactly 400.
      component.setRadius(component.getResources().getDimensionPixelSize(R.dimen.circles_radius_max));
    } else {
      component.setRadius(smallestAxis - component.getResources().getDimensionPixelSize(R.dimen.circles_margin_top));
    }

    // Make sure layout is pushed through
    component.drawCircle.requestLayout();

    // Removed after the first layout so sizing happens once; before API 16 only the older method
    // exists.
    ViewTreeObserver vto = component.rootLayout.getViewTreeObserver();
    if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
      vto.removeOnGlobalLayoutListener(this);
    } else {
      vto.removeGlobalOnLayoutListener(this);
    }
  }
}
