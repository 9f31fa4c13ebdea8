/*
 * Handles drag-to-reorder and swipe-to-delete for ManageAdapter rows. A drag swaps neighbours in
 * the adapter's list one step at a time and hands the new order to the presenter after each move.
 * A swipe either removes the item at once or, when swipeEnabled is set, adds it to the adapter's
 * undo set and posts a removal three seconds later that the adapter's undo button can cancel.
 * While a row is swiped, a red background with a DELETE label is painted behind it.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.view.View;

import com.renralin.nsiPrizechecker.R;

import java.util.Collections;

import uk.co.chrisjenx.calligraphy.TypefaceUtils;
import android.support.v4.content.ContextCompat;

/**
 * ItemTouchHelper callback used to inform viewholders when a drag starts and ends.
 * Also used to draw the background of a swiped item.
 */

public final class SwipeToDeleteCallback extends ItemTouchHelper.SimpleCallback {

    /**
     * Shared with the adapter: this callback reads and writes its items, undoItems, handler and
     * pendingRemovals directly.
     */
    private ManageAdapter adapter;
    private Drawable background;
    private int textSize;
    private Typeface typeface;
    private Paint textPaint;
    private Rect textBounds;

    public SwipeToDeleteCallback(ManageAdapter manageAdapter, Context context) {
        super(0, ItemTouchHelper.LEFT);
        this.adapter = manageAdapter;
        this.background = new ColorDrawable(ContextCompat.getColor(context, R.color.editRed));
        // The dimension is truncated to whole pixels; the paint is set up once and reused every
        // frame.
        this.textSize = (int) context.getResources().getDimension(R.dimen.textsize_small);
        this.typeface = TypefaceUtils.load(context.getAssets(), context.getString(R.string.frutiger_light));
        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        textPaint.setTextSize(textSize);
        textPaint.setTypeface(typeface);
        textPaint.setColor(Color.WHITE);
        textBounds = new Rect();
    }

    @Override
    public final int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // Rows can be dragged vertically and swiped toward the start side.
        final int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN;
        final int swipeFlags = ItemTouchHelper.START;
        return makeMovementFlags(dragFlags, swipeFlags);
    }

    @Override
    public final int getSwipeDirs(RecyclerView recyclerView, RecyclerView.ViewHolder holder) {
        int position = holder.getAdapterPosition();
        if (adapter.swipeEnabled && adapter.isPendingDelete(position)) {
            return 0;
        }
        return super.getSwipeDirs(recyclerView, holder);
    }

    @Override
    public final boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder source, RecyclerView.ViewHolder target) {
        // Moves between different view types are refused.
        if (source.getItemViewType() != target.getItemViewType()) {
            return false;
        }
        final ManageAdapter manageAdapter = this.adapter;
        int fromPosition = source.getAdapterPosition();
        int toPosition = target.getAdapterPosition();
        // Adjacent swaps keep the other items in order: moving from 1 to 3 in [A,B,C,D] gives
        // [A,C,D,B].
        if (fromPosition < toPosition) {
            for (int i = fromPosition; i < toPosition; i++) {
                Collections.swap(manageAdapter.items, i, i + 1);
            }
        } else {
            for (int i = fromPosition; i > toPosition; i--) {
                Collections.swap(manageAdapter.items, i, i - 1);
            }
        }
        manageAdapter.notifyItemMoved(fromPosition, toPosition);
        // The order goes to the presenter on every move callback, not only when the drag ends.
        manageAdapter.presenter.saveOrder(manageAdapter.items);
        return true;
    }

    @Override
    public final void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        // check for pending removals in case user started dragging, while undo button is visible
        if (viewHolder != null) {
            int position = viewHolder.getAdapterPosition();
            // Rows waiting for removal get no drag-start notice, and adapter.dragging is left
            // unchanged for them.
            boolean isPendingDelete = adapter.isPendingDelete(position);
            if (!isPendingDelete) {
            // notify viewholder, that we started moving it
                if (actionState != ItemTouchHelper.ACTION_STATE_IDLE &&
                        viewHolder instanceof SwipeActionHolder) {
                    SwipeActionHolder itemViewHolder = (SwipeActionHolder) viewHolder;
                    itemViewHolder.onDragStart();
                    adapter.dragging = true;
                }
            }
        }

        // The superclass is notified in every case, including a null holder.
        super.onSelectedChanged(viewHolder, actionState);
    }

    @Override
    public final void onSwiped(RecyclerView.ViewHolder holder, int direction) {
        int swipedPosition = holder.getAdapterPosition();
        if (adapter.swipeEnabled) {
            final ManageAdapter manageAdapter = this.adapter;
            final HolderNumber item = manageAdapter.items.get(swipedPosition);
            // Swiping an item that is already pending adds no second runnable.
            if (!manageAdapter.undoItems.contains(item)) {
                manageAdapter.undoItems.add(item);
                // Rebinding draws the row in its undo state.
                manageAdapter.notifyItemChanged(swipedPosition);
                // remove the item after a delay unless the user presses undo
                Runnable pendingRemovalRunnable = new Runnable() {
                    @Override
                    public void run() {
                        // The index is looked up when the runnable runs, because rows may have
                        // moved during the delay.
                        manageAdapter.removeItem(manageAdapter.items.indexOf(item));
                    }
                };
                // Removal happens after 3000 ms; the runnable is stored so the undo button can
                // cancel it.
                manageAdapter.handler.postDelayed(pendingRemovalRunnable, 3000L);
                manageAdapter.pendingRemovals.put(item, pendingRemovalRunnable);
            }
        } else {
            adapter.removeItem(swipedPosition);
        }
    }

    @Override
    public final void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        super.clearView(recyclerView, viewHolder);
        // Opacity is reset to full, so a recycled row does not stay faded.
        viewHolder.itemView.setAlpha(1.0f);
        // notify item view holder that move of that item has ended
        if (viewHolder instanceof SwipeActionHolder) {
            SwipeActionHolder holder = (SwipeActionHolder) viewHolder;
            holder.onDragEnd();
            // dragging is cleared for every SwipeActionHolder row, whichever action ended.
            adapter.dragging = false;
        }
    }

    /**
     * Draws a red background with a "DELETE" label behind the swiped item.
     */
    @Override
    public final void onChildDraw(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder,
                                  float dX, float dY, int actionState, boolean isCurrentlyActive) {
        View itemView = viewHolder.itemView;
        int itemPos = viewHolder.getAdapterPosition();
        // Rows no longer bound to an adapter position are not drawn by this callback.
        if (itemPos != RecyclerView.NO_POSITION) {
            // dX is negative for a leftward swipe, so the red area spans the uncovered strip from
            // right + dX to the right edge.
            background.setBounds(itemView.getRight() + (int) dX,
                    itemView.getTop(),
                    itemView.getRight(),
                    itemView.getBottom());

            background.draw(c);
            //need to get width of text to center it properly
            String text = "DELETE";
            // The shared rect is cleared before each measurement.
            textBounds.setEmpty();
            textPaint.getTextBounds(text, 0, text.length(), textBounds);
            float textX;
            // check where will text fit on canvas (width of text + 10px margin)
            // if it will fit, then place it, if not, move from view to left
            if (dX < textBounds.width()) {
                float margin = 50f;
                textX = itemView.getRight() - margin - textBounds.width();
            } else {
                float margin = 10f;
                textX = itemView.getRight() + margin + dX;
            }
            // The baseline is the row's middle plus half the text height, with int division: top
            // 100, height 60 and text height 20 give 100 + 30 + 10 = 140.
            c.drawText(text, 0, text.length(), textX, itemView.getTop() + itemView.getHeight() / 2 + textBounds.height() / 2, textPaint);
            // The superclass then moves the row itself, drawn on top of the background.
            super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
        }
    }

    /**
     * Implemented by view holders that react when a drag or swipe starts and when it ends.
     */
    public interface SwipeActionHolder {
        void onDragStart();

        void onDragEnd();
    }
}
