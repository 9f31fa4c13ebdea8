/*
 * Binds a list of HolderNumber rows to a RecyclerView and keeps the state for swipe-to-delete with
 * undo. A row whose item is in undoItems is drawn in a red undo state with an undo button. Other
 * rows show the masked number and, for saved items, the nickname. Delayed removals posted on
 * handler are tracked in pendingRemovals, keyed by item. The undo button cancels that runnable and
 * rebinds the row, while removeItem drops the item, asks the presenter to delete it and shows the
 * empty state once the list is empty. items is the caller's list, not a copy, and
 * SwipeToDeleteCallback reorders it in place.
 */
package unnamed;

import android.graphics.Color;
import android.os.Handler;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.renralin.nsi.prizechecker.presentation.manage.ui.ManageViewHolder;
import com.renralin.nsi.prizechecker.presentation.manage.ui.ManageViewHolderClickListener;
import com.renralin.nsiPrizechecker.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import android.support.v4.content.ContextCompat;

public final class ManageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Positions given to removeItem and isPendingDelete index into this list.
     */
    public List<HolderNumber> items;

    ContactListPresenter presenter;
    private ManageViewHolder.ItemClickListener listener;
    public Handler handler = new Handler();
    /**
     * Maps an item to the delayed runnable that will remove it; the undo click needs the runnable
     * to cancel the post.
     */
    public HashMap<HolderNumber, Runnable> pendingRemovals = new HashMap<>();
    /**
     * Items that were swiped and are waiting for removal; contains checks here use the items'
     * equals.
     */
    public List<HolderNumber> undoItems;
    public boolean dragging;
    /**
     * When set, a swipe goes through the delayed removal with undo in
     * SwipeToDeleteCallback.onSwiped; otherwise the row is removed at once.
     */
    public boolean swipeEnabled;

    public ManageAdapter(List<HolderNumber> items, ContactListPresenter presenter, ManageViewHolder.ItemClickListener listener) {
        this.items = items;
        this.presenter = presenter;
        this.listener = listener;
        this.undoItems = new ArrayList<>();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.view_holder_manage, parent, false);
        return new ManageViewHolder(view);
    }

    @Override
    public final void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, final int position) {
        final ManageViewHolder holder = (ManageViewHolder) viewHolder;
        final HolderNumber item = items.get(position);

        // Both branches reset every view they touch, because recycled holders may still carry the
        // other state.
        if (undoItems.contains(item)) {
            // we need to show the "undo" state of the row
            holder.itemView.setBackgroundColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.editRed));
            holder.nickname.setVisibility(View.GONE);
            holder.number.setVisibility(View.GONE);
            holder.undoButton.setVisibility(View.VISIBLE);
            holder.undoButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // user wants to undo the removal, let's cancel the pending task
                    Runnable pendingRemovalRunnable = pendingRemovals.get(item);
                    pendingRemovals.remove(item);
                    if (pendingRemovalRunnable != null)
                        handler.removeCallbacks(pendingRemovalRunnable);
                    undoItems.remove(item);
                    // this will rebind the row in "normal" state
                    notifyItemChanged(items.indexOf(item));
                }
            });
        } else {
            // we need to show the "normal" state
            holder.itemView.setBackgroundColor(Color.WHITE);
            holder.nickname.setVisibility(View.VISIBLE);
            holder.number.setVisibility(View.VISIBLE);
            holder.undoButton.setVisibility(View.GONE);
            // bind data to view
            holder.number.setText(item.getHideNumber());
            // An unsaved item gets an empty nickname, so a recycled row does not keep the previous
            // text.
            if (item.isSaved())
                holder.nickname.setText(item.getNickname());
            else
                holder.nickname.setText("");
            holder.itemView.setOnClickListener(new ManageViewHolderClickListener(holder, listener, item));

            // create string for content descriptor
            StringBuilder contentDesc = new StringBuilder();
            if (item.isSaved()) {
                contentDesc.append(item.getNickname());
            }
            // For a saved item with nickname Home this gives "Home <masked number> <suffix>"; for
            // an unsaved item the text starts with a space.
            contentDesc.append(" ").append(item.getHideNumber()).append(" ").append(holder.itemView.getContext().getString(R.string.content_desc_manage_item));
            // set the content descriptor for given view
            holder.layout.setContentDescription(contentDesc.toString());
        }
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    public final void removeItem(int position) {
        // Does nothing when the list is empty or the position is past the end.
        if (items.size() > 0 && items.size() > position) {
            final HolderNumber item = items.get(position);
            // The item leaves the undo set so that an equal item added later is not drawn in the
            // undo state.
            if (undoItems.contains(item)) {
                undoItems.remove(item);
            }
            if (items.contains(item)) {
                // The row is removed and notified locally before the presenter deletes the stored
                // item.
                items.remove(position);
                notifyItemRemoved(position);
                presenter.deleteItem(item);
            }

            if (items.isEmpty()) {
                // The empty state is shown only while the presenter has a view attached.
                if (presenter.view != null) {
                    presenter.view.showEmptyState();
                }
            }
        }
    }

    public final boolean isPendingDelete(int position) {
        // The position must be a valid index, because items.get throws otherwise.
        final HolderNumber item = items.get(position);
        return undoItems.contains(item);
    }

}
