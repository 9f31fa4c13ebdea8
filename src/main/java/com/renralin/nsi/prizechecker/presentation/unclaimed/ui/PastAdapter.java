/*
 * Lists PrizeEntry rows in a RecyclerView and picks a layout for each entry from its tier. Tier 2
 * gives a header showing a formatted quantity and the serial text, tier 3 gives a prize row with a
 * formatted amount and a name, and tier 0 gives an empty spacer. getItemViewType decides the
 * layout and onCreateViewHolder inflates it. onBindViewHolder checks the tier again to choose its
 * cast, so the two mappings must stay in step.
 */
package com.renralin.nsi.prizechecker.presentation.unclaimed.ui;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renralin.nsiPrizechecker.R;

import java.util.List;

import unnamed.PrizeEntry;
import unnamed.PrizeFormatter;

public final class PastAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<PrizeEntry> items;

    private Context context;

    /**
     * The list is held by reference, not copied; the context is used for formatting and string
     * lookups when rows are bound.
     */
    public PastAdapter(List<PrizeEntry> items, Context context) {
        this.items = items;
        this.context = context;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder;
        if (viewType == 0) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_previous_header, parent, false);
            viewHolder = new TotalPrizeViewHolder(view);
        } else if (viewType == 1) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_previous_prize, parent, false);
            viewHolder = new PrizeViewHolder(view);
        } else {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_previous_space, parent, false);
            viewHolder = new SpaceViewHolder(view);
        }
        return viewHolder;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Tier 0 spacers match neither branch and bind nothing. An entry with any other unlisted
        // tier gets a header holder from getItemViewType but is also left unbound here.
        PrizeEntry entry = items.get(position);
        if (entry.tier == 2) {
            PrizeEntry item = items.get(position);
            TotalPrizeViewHolder totalPrizeViewHolder = (TotalPrizeViewHolder) holder;
            // The header shows quantity, not amount: a tier 2 entry with quantity 150 shows
            // formatPrize(150) in total and its serial in month.
            totalPrizeViewHolder.total.setText(PrizeFormatter.formatPrize
                    (item.quantity, context));
            totalPrizeViewHolder.month.setText(item.serial);
        } else if (entry.tier == 3) {
            PrizeEntry item = items.get(position);
            PrizeViewHolder prizeViewHolder = (PrizeViewHolder) holder;
            // Prize rows use amount for the price text and insert name into the item_prize_text
            // string.
            prizeViewHolder.prize.setText(PrizeFormatter.formatPrize(item.amount, context));
            prizeViewHolder.number.setText(context.getString(R.string.item_prize_text, item.name));
        }
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    // Maps an entry's tier to a view type; unknown tiers use the header layout.
    @Override
    public final int getItemViewType(int position) {
        PrizeEntry entry = items.get(position);
        if (entry.tier == 2) {
            return 0;
        } else if (entry.tier == 3) {
            return 1;
        } else if (entry.tier == 0) {
            return 2;
        }
        return 0;
    }

    public static final class SpaceViewHolder extends RecyclerView.ViewHolder {
        public SpaceViewHolder(View itemView) {
            super(itemView);
        }
    }

    public static class TotalPrizeViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_previous_total)
        protected TextView total;
        @BindView(R.id.item_previous_month)
        protected TextView month;

        public TotalPrizeViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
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
}
