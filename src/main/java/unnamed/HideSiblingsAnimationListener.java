/*
 * When the animation ends, hides from accessibility services every sibling that this view fully
 * covers. Each sibling's previous setting is saved in a map shared with FadeOutAction, which puts
 * it back later.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;

import java.util.Iterator;
import java.util.Map;
import android.support.v4.view.ViewCompat;

public final class HideSiblingsAnimationListener extends SimpleAnimationListener {
    final View view;
    final Map siblings;

    public HideSiblingsAnimationListener(View view, Map siblings) {
        this.view = view;
        this.siblings = siblings;
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        // The view must be attached to a ViewGroup parent at this point, or the cast or the
        // getChildCount call fails.
        ViewGroup parent = (ViewGroup) this.view.getParent();
        Rect hisRect = new Rect();
        Rect myRect = new Rect();
        // Hit rects are in the parent's coordinates, so containment compares siblings in the same
        // space; a sibling that is only partly covered stays reachable.
        this.view.getHitRect(myRect);
        // Remember the accessibility state of every sibling fully covered by this view
        for (int i = 0; i < parent.getChildCount(); i++) {
            View sibling = parent.getChildAt(i);
            if (sibling != this.view) {
                sibling.getHitRect(hisRect);
                if (myRect.contains(hisRect)) {
                    this.siblings.put(sibling, sibling.getImportantForAccessibility());
                }
            }
        }
        Iterator iterator = this.siblings.keySet().iterator();
        while (iterator.hasNext()) {
            ViewCompat.setImportantForAccessibility((View) iterator.next(), ViewCompat.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS);
        }
    }
}
