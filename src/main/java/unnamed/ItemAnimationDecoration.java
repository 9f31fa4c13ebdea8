/*
 * While the item animator runs and the ManageAdapter is not dragging, paints a band in the editRed
 * colour across the full width of the RecyclerView, filling the gap that moving items open up.
 * onDraw finds the children shifted up and down by translation and takes the band's top and bottom
 * from their translated edges. It draws before the items, so they cover it.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.renralin.nsiPrizechecker.R;
import android.support.v4.content.ContextCompat;

public final class ItemAnimationDecoration extends RecyclerView.ItemDecoration {

    private Drawable dividerDrawable;

    public ItemAnimationDecoration(Context context) {
        dividerDrawable = new ColorDrawable(ContextCompat.getColor(context, R.color.editRed));
    }

    @Override
    public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {

        // The cast requires the list's adapter to be a ManageAdapter; any other adapter throws
        // ClassCastException.
        ManageAdapter manageAdapter = (ManageAdapter) parent.getAdapter();
        int left;
        int right;
        int top = 0;
        int bottom = 0;

        if (parent.getItemAnimator().isRunning() && !manageAdapter.dragging) {
            left = 0;
            right = parent.getWidth();

            View topView = null;
            View bottomView = null;
            int childCount = parent.getLayoutManager().getChildCount();

            for (int i = 0; i < childCount; i++) {
                View child = parent.getLayoutManager().getChildAt(i);

                // topView is overwritten on each match while bottomView keeps the first match. The
                // band therefore lies between the last upward-shifted child and the first
                // downward-shifted one.
                if (child.getTranslationY() < 0) {
                    topView = child;
                } else if (child.getTranslationY() > 0) {
                    if (bottomView == null) {
                        bottomView = child;
                    }
                }
            }

            if (topView != null && bottomView != null) {
                top = topView.getBottom() + (int) topView.getTranslationY();
                bottom = bottomView.getTop() + (int) bottomView.getTranslationY();
            } else if (topView != null) {
                top = topView.getBottom() + (int) topView.getTranslationY();
                bottom = topView.getBottom();
            } else if (bottomView != null) {
                top = bottomView.getTop();
                bottom = bottomView.getTop() + (int) bottomView.getTranslationY();
            }

            dividerDrawable.setBounds(left, top, right, bottom);
            dividerDrawable.draw(canvas);
        }

        super.onDraw(canvas, parent, state);
    }

}
