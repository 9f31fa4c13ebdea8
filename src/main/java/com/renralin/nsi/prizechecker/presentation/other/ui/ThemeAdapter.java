/*
 * Shows a list of strings, one per view_holder_theme row, and reports taps by adapter position to
 * an optional ItemClickListener. The host sets the package-visible listener field directly after
 * construction. Each ViewHolder binds its title through ButterKnife when it is created, and
 * onBindViewHolder fills that title and attaches a fresh click handler.
 */
package com.renralin.nsi.prizechecker.presentation.other.ui;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renralin.nsiPrizechecker.R;

import java.util.ArrayList;

public final class ThemeAdapter extends RecyclerView.Adapter {

    public interface ItemClickListener {
        void onItemClick(int position);
    }

    private ArrayList<String> items;
    /**
     * While this is null, taps are ignored; ThemeFragment assigns itself here.
     */
    ItemClickListener listener;

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_holder_theme, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public final void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        final ViewHolder viewHolder = (ViewHolder) holder;

        viewHolder.title.setText(items.get(position));
        viewHolder.view.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // getAdapterPosition is read at tap time, so the reported index follows later list
                // moves rather than the position this row was bound with.
                if (listener != null)
                    listener.onItemClick(viewHolder.getAdapterPosition());
            }
        });
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    public ThemeAdapter(ArrayList<String> items) {
        // Keeps the caller's list itself, not a copy; a null list makes getItemCount throw.
        this.items = items;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.view_holder_theme_month)
        protected TextView title;
        /**
         * Kept so onBindViewHolder can attach the click handler to the whole row.
         */
        protected View view;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            this.view = view;
        }
    }
}
