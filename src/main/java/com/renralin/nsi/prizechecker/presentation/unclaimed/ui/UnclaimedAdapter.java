/*
 * Lists UnclaimedGroup rows in a RecyclerView and uses each group's kind field directly as the
 * view type. Kind 0 is a total banner, 1 a single prize, 2 a divider stroke, 3 a how-to-claim
 * block with a next button, 4 a per-month summary, and any other value also a stroke.
 * onBindViewHolder dispatches on the holder's class rather than the kind, and fills each row from
 * the group at that position. Clicks on the how-to block go to the OnNextClickListener in the
 * package-visible listener field, which the owner assigns after construction.
 */
package com.renralin.nsi.prizechecker.presentation.unclaimed.ui;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renralin.nsi.prizechecker.data.entities.Result;
import com.renralin.nsi.prizechecker.presentation.components.RevealComponent;
import com.renralin.nsiPrizechecker.R;

import java.util.List;

import unnamed.PrizeFormatter;
import unnamed.UnclaimedGroup;

public final class UnclaimedAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<UnclaimedGroup> items;

    private Context context;

    /**
     * Package-visible so the owning screen can assign it. It must be set before the how-to next
     * button is tapped, because the click handler calls it without a check.
     */
    OnNextClickListener listener;

    public UnclaimedAdapter(List<UnclaimedGroup> items, Context context) {
        this.items = items;
        this.context = context;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder;
        if (viewType == 0) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_total_prize, parent, false);
            viewHolder = new TotalPrizeViewHolder(view);
        } else if (viewType == 1) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_prize, parent, false);
            viewHolder = new PrizeViewHolder(view);
        } else if (viewType == 2) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_prize_stroke, parent, false);
            viewHolder = new StrokeViewHolder(view);
        } else if (viewType == 3) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_unclaimed_how_to, parent, false);
            viewHolder = new HowToClaimViewHolder(view);
        } else if (viewType == 4) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_unclaimed_month, parent, false);
            viewHolder = new MonthViewHolder(view);
        } else {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_prize_stroke, parent, false);
            viewHolder = new StrokeViewHolder(view);
        }
        return viewHolder;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Stroke holders match none of these branches and are left as inflated.
        if (holder instanceof TotalPrizeViewHolder) {
            UnclaimedGroup group = items.get(position);
            TotalPrizeViewHolder viewHolder = (TotalPrizeViewHolder) holder;
            // count feeds the formatted prize, while id serves as both the plural quantity and the
            // format argument. For id 3, the plural form for 3 is chosen and 3 is inserted into
            // it.
            int totalAmount = group.count;
            viewHolder.revealComponent.setPrize(PrizeFormatter.formatPrize(totalAmount, context));
            viewHolder.revealComponent.setNoPrize(context.getResources().getQuantityString(R
                    .plurals.item_unclaimed_total, group.id.intValue(), group.id));
            // These RevealComponent calls run on every bind, including when a recycled banner
            // holder is bound again.
            viewHolder.revealComponent.adjustRadiusOnLayout();
            viewHolder.revealComponent.hideTotalPrize();
            viewHolder.bondText.setText(context.getString(R.string
                    .item_total_bond_unclaimed));
        } else if (holder instanceof PrizeViewHolder) {
            UnclaimedGroup group = items.get(position);
            PrizeViewHolder viewHolder = (PrizeViewHolder) holder;
            viewHolder.prize.setText(PrizeFormatter.formatPrize(group.amount.intValue(), context));
            viewHolder.number.setText(context.getString(R.string.item_prize_text,
                    group.name));

        } else if (holder instanceof HowToClaimViewHolder) {
            HowToClaimViewHolder viewHolder = (HowToClaimViewHolder) holder;
            // A fresh click listener is set on each bind, replacing any listener left from an
            // earlier bind of a recycled holder.
            viewHolder.buttonNext.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View v) {
                    listener.onNextClick();
                }
            });
        } else if (holder instanceof MonthViewHolder) {
            UnclaimedGroup group = items.get(position);
            MonthViewHolder viewHolder = (MonthViewHolder) holder;
            viewHolder.month.setText(group.description);
            // The month total is summed from the group's results at bind time. Prizes of 25, 50
            // and 100 give 175, which is then formatted; an empty results list shows the formatted
            // 0.
            int total = 0;
            for (Result result : group.results) {
                total += result.getPrize().intValue();
            }
            viewHolder.total.setText(PrizeFormatter.formatPrize(total, context));
        }
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    /**
     * Returns kind unchanged, so groups must use the numbers onCreateViewHolder recognizes to get
     * a specific layout.
     */
    @Override
    public final int getItemViewType(int position) {
        return items.get(position).kind;
    }

    public final static class StrokeViewHolder extends RecyclerView.ViewHolder {
        public StrokeViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Implemented by the adapter's owner to react when the how-to block's next button is tapped.
     */
    public interface OnNextClickListener {
        void onNextClick();
    }

    public static class TotalPrizeViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_total_amount)
        protected RevealComponent revealComponent;
        @BindView(R.id.item_total_bond_text)
        protected TextView bondText;

        public TotalPrizeViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public static class HowToClaimViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.item_what_happen_text)
        protected TextView textView;
        @BindView(R.id.item_what_happen_review_button)
        protected Button button;
        @BindView(R.id.item_what_happen_button)
        protected RelativeLayout buttonNext;

        public HowToClaimViewHolder(View itemView) {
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

    public static class MonthViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.item_unclaimed_month)
        protected TextView month;

        @BindView(R.id.item_unclaimed_total)
        protected TextView total;

        public MonthViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
