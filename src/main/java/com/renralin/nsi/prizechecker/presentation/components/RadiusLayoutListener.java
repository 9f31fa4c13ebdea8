/*
 * Sizes an UnclaimedComponent's circle once its container has been laid out, then unregisters
 * itself so the work runs a single time. It reads the container's dimensions, picks a radius and
 * asks the circle view to lay out again.
 */
package com.renralin.nsi.prizechecker.presentation.components;

import android.os.Build;
import android.view.ViewTreeObserver;

import com.renralin.nsiPrizechecker.R;

public final class RadiusLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener
{
    final UnclaimedComponent component;

    public RadiusLayoutListener(UnclaimedComponent component)
    {
        this.component = component;
    }

    @Override
    public final void onGlobalLayout()
    {
        int radius;
        if (component.container.getHeight() < component.container.getWidth())
            radius = component.container.getHeight();
        else
            radius = component.container.getWidth();

        // The result is either the capped maximum or the smaller side minus the top margin. For
        // example, a 600x800 container under the cap gives 600 - marginTop. The margin is not
        // subtracted when the cap applies.
        if(radius > component.getResources().getDimensionPixelSize(R.dimen.circles_radius_max)) {
            component.setRadius(component.getResources().getDimensionPixelSize(R.dimen.circles_radius_max));
        }
        else
        {
            int marginTop = component.getResources().getDimensionPixelSize(R.dimen.circles_margin_top);
            component.setRadius(radius - marginTop);
        }
        component.drawCircle.requestLayout();
        ViewTreeObserver obs = component.container.getViewTreeObserver();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN)
        {
            obs.removeOnGlobalLayoutListener(this);
        }
        else
        {
            obs.removeGlobalOnLayoutListener(this);
        }

    }
}
