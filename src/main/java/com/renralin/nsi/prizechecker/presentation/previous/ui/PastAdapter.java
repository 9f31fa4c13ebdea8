/*
 * Renders a flat list of PrizeEntry rows as three kinds of RecyclerView row, chosen by each
 * entry's tier. Tier 2 is a month header with a total and a label, tier 3 is a single prize with
 * its amount and number text, and tier 0 is an empty spacer. getItemViewType maps each tier to a
 * view type, onCreateViewHolder inflates the matching layout, and onBindViewHolder fills it from
 * the same entry.
 */
package com.renralin.nsi.prizechecker.presentation.previous.ui;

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
    /**
     * Used for PrizeFormatter and for the item_prize_text string lookup in onBindViewHolder.
     */
    private Context context;

    public PastAdapter(List<PrizeEntry> items, Context context) {
        this.items = items;
        this.context = context;
    }

    public static final class SpaceViewHolder extends RecyclerView.ViewHolder {
        public SpaceViewHolder(View view) {
            super(view);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder vh;
        // These view types must agree with getItemViewType: 0 is a header, 1 is a prize, and any
        // other value is a spacer.
        if (viewType == 0) {
            View inflatedView = LayoutInflater.from(parent.getContext()).inflate(
                    R.layout.item_previous_header, parent, false);
            vh = new TotalPrizeViewHolder(inflatedView);
        } else if (viewType == 1) {
            View inflatedView = LayoutInflater.from(parent.getContext()).inflate(
                    R.layout.item_previous_prize, parent, false);
            vh = new PrizeViewHolder(inflatedView);
        } else {
            View inflatedView = LayoutInflater.from(parent.getContext()).inflate(
                    R.layout.item_previous_space, parent, false);
            vh = new SpaceViewHolder(inflatedView);
        }

        return vh;
    }

    public static class TotalPrizeViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_previous_total)
        protected TextView total;

        @BindView(R.id.item_previous_month)
        protected TextView month;

        public TotalPrizeViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, itemView);
        }
    }

    public static class PrizeViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_prize_amout)
        protected TextView prize;

        @BindView(R.id.item_prize_number)
        protected TextView number;

        public PrizeViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, itemView);
        }
    }

    @Override
    public final void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        PrizeEntry entry = items.get(position);
        // Dispatches on tier again rather than on view type. Each cast matches the holder because
        // getItemViewType gave tier 2 a TotalPrizeViewHolder and tier 3 a PrizeViewHolder.
        // Spacers, tier 0, have nothing to bind.
        if (entry.tier == 2) {
            final PrizeEntry item = items.get(position);
            TotalPrizeViewHolder totalHolder = (TotalPrizeViewHolder) holder;
            // A header shows quantity, the month total set by PastFragment, and serial, its "MMMM
            // yyyy" label.
            totalHolder.total.setText(PrizeFormatter.formatPrize(item.quantity, context));
            totalHolder.month.setText(item.serial);
        } else if (entry.tier == 3) {
            final PrizeEntry item = items.get(position);
            final PrizeViewHolder prizeHolder = (PrizeViewHolder) holder;
            prizeHolder.prize.setText(PrizeFormatter.formatPrize(item.amount, context));
            // The entry's name fills the placeholder in item_prize_text.
            prizeHolder.number.setText(context.getString(R.string.item_prize_text, item.name));
        }
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final int getItemViewType(int position) {
        PrizeEntry entry = items.get(position);
        // Example: tiers [2, 3, 3, 0] give view types [0, 1, 1, 2]; any other tier also falls back
        // to type 0.
        return entry.tier == 2 ? 0 :
                entry.tier == 3 ? 1 :
                        entry.tier == 0 ? 2 : 0;
    }

}
