/*
 * Measures and positions a child view beneath an anchor view that a subclass picks through
 * findDependency. Measuring gives the child the parent height less the anchor's measured height
 * plus getChildHeight(anchor). Layout puts the child's top at the anchor's bottom, raised by
 * getOverlapPixels. childOffset keeps the last gap between the anchor's bottom and the unraised
 * top, or 0 when there is no anchor.
 */
package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.support.design.widget.CoordinatorLayout;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * Behavior that sizes and lays out a child below the dependency returned by {@link #findDependency(List)}.
 */
public abstract class AnchoredViewBehavior extends CoordinatorBehavior<View> {
    public final Rect childRect = new Rect();
    final Rect outRect = new Rect();

    /**
     * Pixel amount that getOverlapRatio scales to get the upward shift; when it is 0,
     * getOverlapPixels returns 0 without scaling.
     */
    public int overlap;
    public int childOffset = 0;

    public AnchoredViewBehavior() {
    }

    public AnchoredViewBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public float getOverlapRatio(View anchor) {
        return 1f;
    }

    /**
     * Example: overlap 20 and the default ratio 1f give (int) 20, which is passed to s.a along
     * with 0 and overlap; a ratio of 0.5f would give 10.
     */
    public final int getOverlapPixels(View anchor) {
        return overlap != 0 ? s.a((int) (getOverlapRatio(anchor) * overlap), 0, overlap) : 0;
    }

    @Override
    public boolean onMeasureChild(CoordinatorLayout layout, View child, int parentWidthSpec, int widthUsed, int parentHeightSpec, int heightUsed) {
        final int childLpHeight = child.getLayoutParams().height;
        // Only MATCH_PARENT and WRAP_CONTENT heights are resized here; a fixed height skips
        // straight to return false.
        if (childLpHeight == ViewGroup.LayoutParams.MATCH_PARENT || childLpHeight == ViewGroup.LayoutParams.WRAP_CONTENT) {
            final View anchor = findDependency(layout.a(child));
            if (anchor != null) {
                if (eo.x(anchor) && !eo.x(child)) {
                    // Bring the child in line with the anchor; re-layout if that took effect.
                    eo.y(child);
                    if (eo.x(child)) {
                        child.requestLayout();
                        return true;
                    }
                }
                // We found a dependency (anchor), now modify height of the child.
                int availableHeight = View.MeasureSpec.getSize(parentHeightSpec);
                // A spec size of 0 falls back to the layout's current height.
                if (availableHeight == 0) {
                    availableHeight = layout.getHeight();
                }
                availableHeight -= anchor.getMeasuredHeight();
                // Example: size 1000 and anchor height 200 give 800, and the default
                // getChildHeight adds 200 back for 1000; MATCH_PARENT uses EXACTLY and
                // WRAP_CONTENT uses AT_MOST.
                parentHeightSpec = View.MeasureSpec.makeMeasureSpec(availableHeight + getChildHeight(anchor),
                        childLpHeight == ViewGroup.LayoutParams.MATCH_PARENT ? View.MeasureSpec.EXACTLY : View.MeasureSpec.AT_MOST);
                layout.a(child, parentWidthSpec, widthUsed, parentHeightSpec, heightUsed);
                return true;
            }
        }
        return false;
    }

    public abstract View findDependency(List<View> dependencies);

    public int getChildHeight(View child) {
        return child.getMeasuredHeight();
    }

    @Override
    protected final void layoutChild(CoordinatorLayout layout, View child, int layoutDirection) {
        final View anchor = findDependency(layout.a(child));
        if (anchor != null) {
            final CoordinatorLayout.d lp = (CoordinatorLayout.d) child.getLayoutParams();
            final Rect childRect = this.childRect;
            // The top starts at the anchor's bottom; the bottom is the layout height pushed down
            // by that same amount, less the bottom padding and margin.
            childRect.set(
                    layout.getPaddingLeft() + lp.leftMargin,
                    anchor.getBottom() + lp.topMargin,
                    layout.getWidth() - layout.getPaddingRight() - lp.rightMargin,
                    layout.getHeight() + anchor.getBottom() - layout.getPaddingBottom() - lp.bottomMargin);
            fc lastInsets = layout.getLastWindowInsets();
            if (lastInsets != null && eo.x(layout) && !eo.x(child)) {
                // Shrink the horizontal bounds by the last window insets.
                childRect.left += lastInsets.a();
                childRect.right -= lastInsets.c();
            }
            final Rect outRect = this.outRect;
            // When lp.c is 0, Gravity.TOP | Gravity.START is passed instead.
            GravityUtils.a(lp.c == 0 ? Gravity.TOP | Gravity.START : lp.c,
                    child.getMeasuredWidth(), child.getMeasuredHeight(), childRect, outRect, layoutDirection);
            int childOverlap = getOverlapPixels(anchor);
            child.layout(outRect.left, outRect.top - childOverlap, outRect.right, outRect.bottom - childOverlap);
            // Measured before the overlap shift: anchor bottom 300 and outRect.top 316 give 16,
            // while the child itself is laid out from 296 when the overlap pixels are 20.
            childOffset = outRect.top - anchor.getBottom();
        } else {
            super.layoutChild(layout, child, layoutDirection);
            childOffset = 0;
        }
    }
}
