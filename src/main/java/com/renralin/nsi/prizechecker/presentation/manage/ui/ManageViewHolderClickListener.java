/*
 * Row click listener that reports the HolderNumber it was created with to an ItemClickListener;
 * since the number is fixed at construction, a row showing a different number needs a new
 * instance.
 */
package com.renralin.nsi.prizechecker.presentation.manage.ui;

import android.view.View;

import unnamed.HolderNumber;

public final class ManageViewHolderClickListener implements View.OnClickListener {

    final ManageViewHolder holder;
    final ManageViewHolder.ItemClickListener listener;
    final HolderNumber holderNumber;

    public ManageViewHolderClickListener(ManageViewHolder holder, ManageViewHolder.ItemClickListener listener, HolderNumber holderNumber) {
        this.holder = holder;
        this.listener = listener;
        this.holderNumber = holderNumber;
    }

    @Override
    public final void onClick(View view) {
        listener.onItemClicked(holderNumber);
    }

}
