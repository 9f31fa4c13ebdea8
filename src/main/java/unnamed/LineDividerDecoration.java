/*
 * In onDrawOver, draws the line_divider drawable under every visible child, so the lines sit above
 * the item views and span the list's width inside its horizontal padding.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.renralin.nsiPrizechecker.R;
import android.support.v4.content.ContextCompat;

/**
 * Draws {@link R.drawable#line_divider} below each item.
 */
public final class LineDividerDecoration extends RecyclerView.ItemDecoration {
    private Drawable dividerDrawable;


    public LineDividerDecoration(Context ctx) {
        dividerDrawable = ContextCompat.getDrawable(ctx, R.drawable.line_divider);
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();

        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);

            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();

            // The line starts below the child's bottom margin and is as tall as the drawable's
            // intrinsic height. Example: bottom 120, margin 4 and height 2 give bounds 124 to 126.
            int top = child.getBottom() + params.bottomMargin;
            int bottom = top + dividerDrawable.getIntrinsicHeight();

            dividerDrawable.setBounds(left, top, right, bottom);
            dividerDrawable.draw(c);
        }
    }
}
