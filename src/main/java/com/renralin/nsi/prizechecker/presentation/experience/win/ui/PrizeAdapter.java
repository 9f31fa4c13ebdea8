/*
 * Feeds a RecyclerView with the rows of the win screen built from a list of SelectionState.
 * getItemViewType returns each item's column; onCreateViewHolder maps that number to a layout and
 * holder, and onBindViewHolder chooses what to fill by checking the holder's class. Each row type
 * reads different SelectionState fields: maxIndex and minIndex for the total, count and label for
 * a prize, dirty for the what-happens row, selection for information. One expanded flag is shared
 * by every what-happens row; taps flip it and report through ItemActionListener, which also
 * receives review taps.
 */
package com.renralin.nsi.prizechecker.presentation.experience.win.ui;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.renralin.nsi.prizechecker.presentation.components.RevealComponent;
import com.renralin.nsi.prizechecker.presentation.components.ShareWinButton;
import com.renralin.nsiPrizechecker.R;

import java.util.List;

import unnamed.ErrorLogger;
import unnamed.PrizeFormatter;
import unnamed.SelectionState;

/**
 * Rows of the win screen. Each SelectionState's column picks the row layout and holder.
 */
public final class PrizeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Read by position on every bind; item.column must stay fixed for a given position, or a
     * holder made for one type would be bound with data meant for another.
     */
    private List<SelectionState> items;
    private Context context;
    /**
     * A single flag for the whole adapter, read only when a what-happens row is bound, so the
     * arrow shows the new state only after that row is bound again.
     */
    private boolean expanded;
    /**
     * Must be set before any review or expand tap, because both click handlers call it with no
     * null check.
     */
    ItemActionListener listener;

    public PrizeAdapter(List<SelectionState> items, Context context) {
        this.items = items;
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // viewType equals the item's column: 0 total prize, 1 prize, 2 stroke, 3 what happens, 4
        // information.
        RecyclerView.ViewHolder viewHolder = null;

        // We initialise the item view according to the viewType parameter. Each layout has a different ViewHolder
        if (viewType == 0) {
            // The parent is passed for layout params with attachToRoot false, because RecyclerView
            // attaches the item view itself.
            final View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_total_prize, parent, false);
            viewHolder = new TotalPrizeViewHolder(itemView);
        } else if (viewType == 1) {
            final View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_prize, parent, false);
            viewHolder = new PrizeViewHolder(itemView);
        } else if (viewType == 2) {
            final View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_prize_stroke, parent, false);
            viewHolder = new StrokeViewHolder(itemView);
        } else if (viewType == 3) {
            final View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_prize_what_happen, parent, false);
            viewHolder = new WhatHappensViewHolder(itemView);
        } else if (viewType == 4) {
            final View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_information, parent, false);
            viewHolder = new InformationViewHolder(itemView);
        }
        else {
            // Any other value, for example 7, gets the same stroke row as type 2; its holder binds
            // no views, so onBindViewHolder leaves it unchanged.
            final View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_prize_stroke, parent, false);
            viewHolder = new StrokeViewHolder(itemView);
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // Bind data to the Views from the corresponding viewHolder
        if (holder instanceof TotalPrizeViewHolder) {
            final SelectionState item = items.get(position);
            TotalPrizeViewHolder totalPrizeViewHolder = (TotalPrizeViewHolder) holder;
            // maxIndex is formatted as the total amount, and minIndex is the count of winning
            // bonds in the plurals that follow.
            totalPrizeViewHolder.revealComponent.setPrize(PrizeFormatter.formatPrize(item.maxIndex,context));
            // minIndex is passed both as the quantity that picks the plural form and as its format
            // argument, so 3 selects the plural form and shows the number 3.
            totalPrizeViewHolder.revealComponent.setNoPrize(context.getResources().getQuantityString(R.plurals.fragment_end_prize_total,item.minIndex,item.minIndex));
            totalPrizeViewHolder.revealComponent.adjustRadiusOnLayout();
            totalPrizeViewHolder.revealComponent.hideTotalPrize();
            // Only the plural form is chosen by minIndex here; no format argument is passed.
            totalPrizeViewHolder.bondText.setText(context.getResources().getQuantityString(R.plurals.item_total_bond, item.minIndex));
            totalPrizeViewHolder.shareWinButton.setVisibility(View.VISIBLE);

        } else if (holder instanceof PrizeViewHolder) {
            final SelectionState item = items.get(position);
            PrizeViewHolder prizeViewHolder = (PrizeViewHolder) holder;
            // count is formatted as the amount, and label is placed into the item_prize_text
            // string.
            prizeViewHolder.prize.setText(PrizeFormatter.formatPrize(item.count, context));
            prizeViewHolder.number.setText(context.getString(R.string.item_prize_text, item.label));
        }
        else if (holder instanceof WhatHappensViewHolder) {
            WhatHappensViewHolder whatHappensViewHolder = (WhatHappensViewHolder) holder;
            final SelectionState item = items.get(position);
            // dirty decides between the review button with the open text and no button with the
            // plain text.
            if (item.dirty) {
                whatHappensViewHolder.button.setVisibility(View.VISIBLE);
                // Setting a new listener on each bind replaces the one a recycled holder may still
                // carry.
                whatHappensViewHolder.button.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        listener.onReviewClick();
                    }
                });
                whatHappensViewHolder.textView.setText(R.string.item_what_happen_text_open);
            }
            else {
                whatHappensViewHolder.button.setVisibility(View.GONE);
                whatHappensViewHolder.textView.setText(R.string.item_what_happen_text);
            }
            // Rotation and content description change together, so the accessibility text always
            // matches the direction the arrow points.
            if(expanded) {
                whatHappensViewHolder.arrow.setRotation(180f);
                whatHappensViewHolder.arrow.setContentDescription(context.getString(R.string.content_desc_ic_arrow_up));
            }
            else {
                whatHappensViewHolder.arrow.setRotation(0f);
                whatHappensViewHolder.arrow.setContentDescription(context.getString(R.string.content_desc_ic_arrow_down));
            }

            whatHappensViewHolder.buttonNext.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The flag is flipped before the listener is told, so anything that rebinds
                    // rows in onExpandChanged already reads the new value.
                    expanded = !expanded;
                    listener.onExpandChanged();
                }
            });

        }
        else if (holder instanceof InformationViewHolder) {
            final SelectionState item = items.get(position);
            InformationViewHolder informationViewHolder = (InformationViewHolder) holder;
            informationViewHolder.information.setText(item.selection);
        }
    }

    @Override
    public int getItemCount() {
        // The count comes straight from the list, so any change to that list needs the matching
        // notify call before the next layout.
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // column must be 0 to 4 to get its own layout. Other values fall back to the stroke row.
        return items.get(position).column;
    }


    public static class TotalPrizeViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.item_total_amount)
        protected RevealComponent revealComponent;

        @BindView(R.id.item_total_bond_text)
        protected TextView bondText;

        @BindView(R.id.item_share_win)
        protected ShareWinButton shareWinButton;


        /**
         * Taken from the item view at construction and later used to start the share activity.
         */
        private Context context;


        public TotalPrizeViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            context = itemView.getContext();
        }

        @OnClick(R.id.item_share_win)
        void onShareClicked() {
            // ActivityNotFoundException is caught and logged, so a device with no app able to take
            // the share intent does not crash the screen.
            try {
                this.context.startActivity(ShareWinButton.createShareIntent(this.context));
            } catch (ActivityNotFoundException ex) {
                ErrorLogger.log(ex, "No activity found to share the win");
            }
        }


    }

    public static class PrizeViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.item_prize_amout)
        protected TextView prize;

        @BindView(R.id.item_prize_number)
        protected TextView number;


        public PrizeViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }

    /**
     * Has no bound views; onBindViewHolder matches none of its branches for this holder.
     */
    public static final class StrokeViewHolder extends RecyclerView.ViewHolder {

        public StrokeViewHolder(View itemView) {
            super(itemView);
        }
    }

    public static class WhatHappensViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.item_what_happen_text)
        protected TextView textView;

        @BindView(R.id.item_what_happen_review_button)
        protected Button button;

        @BindView(R.id.item_what_happen_button)
        protected RelativeLayout buttonNext;

        @BindView(R.id.item_what_happen_arrow)
        protected ImageView arrow;

        public WhatHappensViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }

    public static class InformationViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.item_information)
        protected TextView information;

        public InformationViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }

    /**
     * Implemented by the adapter's owner: onReviewClick comes from the review button,
     * onExpandChanged comes after the shared expanded flag has been flipped.
     */
    public interface ItemActionListener {
        void onReviewClick();
        void onExpandChanged();
    }
}
