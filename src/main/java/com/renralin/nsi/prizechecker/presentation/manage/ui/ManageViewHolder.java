/*
 * Holds the views of one row in the managed-numbers list: the row layout, number, nickname and
 * undo label, bound by ButterKnife in the constructor. As a swipe action holder it turns the row's
 * background grey while a drag is in progress and sets it to white when the drag ends.
 */
package com.renralin.nsi.prizechecker.presentation.manage.ui;

import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renralin.nsiPrizechecker.R;

import unnamed.HolderNumber;
import unnamed.SwipeToDeleteCallback;
import android.support.v4.content.ContextCompat;

public class ManageViewHolder extends RecyclerView.ViewHolder implements SwipeToDeleteCallback.SwipeActionHolder {

    @BindView(R.id.view_holder_manage)
    public RelativeLayout layout;
    @BindView(R.id.view_holder_manage_number)
    public TextView number;
    @BindView(R.id.view_holder_manage_nickname)
    public TextView nickname;
    @BindView(R.id.view_holder_manage_undo)
    public TextView undoButton;

    public ManageViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    @Override
    public final void onDragStart() {
        itemView.setBackgroundColor(ContextCompat.getColor(itemView.getContext(), R.color.lightGreySeparator));
    }


    @Override
    public final void onDragEnd() {
        // Sets plain white rather than restoring any earlier background color.
        itemView.setBackgroundColor(Color.WHITE);
    }

    /**
     * Implemented by ManageFragment; receives the number of the clicked row.
     */
    public interface ItemClickListener {
        void onItemClicked(HolderNumber item);
    }
}
