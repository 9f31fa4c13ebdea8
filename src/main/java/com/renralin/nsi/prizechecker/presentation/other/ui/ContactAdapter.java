/*
 * Turns a list of OtherTopic entries into contact rows for a RecyclerView. Each row shows the
 * topic's title and icon and gets an accessibility description, and a tap passes the topic's
 * fragment tag to the listener. The adapter stores the caller's list reference, so that list sets
 * the row order and count. The listener may be assigned after construction because it is read only
 * when a tap happens.
 */
package com.renralin.nsi.prizechecker.presentation.other.ui;

import android.content.Context;
import android.os.Build;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renralin.nsiPrizechecker.R;

import java.util.List;

import unnamed.OtherTopic;

public final class ContactAdapter extends RecyclerView.Adapter {
    /**
     * Package-private so the owning fragment can assign itself directly; while it is null, taps do
     * nothing.
     */
    ContactClickListener listener;
    private List<OtherTopic> items;
    private Context context;

    public ContactAdapter(Context context, List<OtherTopic> items) {

        this.items = items;
        this.context = context;
    }

    @Override
    public final ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.contact_view_holder, parent, false);

        return new ViewHolder(view);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        final ViewHolder viewHolder = (ViewHolder) holder;
        final OtherTopic topic = items.get(position);

        viewHolder.title.setText(topic.getTitle());
        viewHolder.icon.setImageResource(topic.getIcon());

        // A zero description id means none was given; then, on API 17 and up, the title is marked
        // as the icon's label so screen readers still announce the icon.
        if (topic.getContentDesc() != 0) {
            viewHolder.icon.setContentDescription(context.getString(topic.getContentDesc()));
        } else if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            //noinspection NewApi
            viewHolder.title.setLabelFor(viewHolder.icon.getId());
        }
        viewHolder.root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onContactClick(topic.getFragmentTag());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public interface ContactClickListener {
        void onContactClick(String tag);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.other_vh_icon)
        protected ImageView icon;
        @BindView(R.id.other_vh_title)
        protected TextView title;
        protected View root;

        public ViewHolder(View view) {
            super(view);
            // Fills icon and title through the generated binding; root keeps the whole row view so
            // a tap anywhere on it triggers the click.
            ButterKnife.bind(this, view);
            root = view;
        }
    }
}
