/*
 * Turns OtherFragment's OtherTopic list into menu rows of two kinds: the fingerprint entry uses a
 * layout with a switch, and every other entry uses a plain row. The fragment swaps items and calls
 * notifyDataSetChanged when rows change, so that field is package-private. Plain rows forward the
 * tapped topic to the listener. The fingerprint row gets no click listener here; instead it is
 * wired through the fragment's bindSwitch when its holder is created.
 */
package com.renralin.nsi.prizechecker.presentation.other.ui;

import android.content.Context;
import android.os.Build;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SwitchCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renralin.nsi.prizechecker.presentation.localauthentication.ui.SetupFingerPrintDialog;
import com.renralin.nsiPrizechecker.R;

import java.util.List;

import unnamed.OtherTopic;

public final class OtherAdapter extends RecyclerView.Adapter {
    ItemClickListener listener;
    List<OtherTopic> items;
    private Context context;
    private OtherFragment fragment;

    public OtherAdapter(Context context, List<OtherTopic> items, OtherFragment fragment) {

        this.items = items;
        this.fragment = fragment;
        this.context = context;
    }

    @Override
    public final ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        // Type 1 comes from getItemViewType for the fingerprint entry and selects the layout that
        // contains the switch.
        if(viewType == 1){

            view = LayoutInflater.from(context).inflate(R.layout.other_view_fingerprint, parent, false);
        }else {
            view = LayoutInflater.from(context).inflate(R.layout.other_view_holder, parent, false);
        }

        return new ViewHolder(view, fragment);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        final ViewHolder viewHolder = (ViewHolder) holder;
        final OtherTopic topic = items.get(position);

        viewHolder.title.setText(topic.getTitle());
        viewHolder.icon.setImageResource(topic.getIcon());

        // A zero description id means none was given; on API 17 and up the title then labels the
        // icon instead.
        if (topic.getContentDesc() != 0) {
            viewHolder.icon.setContentDescription(context.getString(topic.getContentDesc()));
        } else if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            //noinspection NewApi
            viewHolder.title.setLabelFor(viewHolder.icon.getId());
        }
        // Skipped for the fingerprint row, whose root view's clicks are observed through
        // OtherFragment.bindSwitch; a View holds one click listener, so setting another here would
        // replace that one.
        if (!topic.getFragmentTag().equals(SetupFingerPrintDialog.TAG)) {
            viewHolder.root.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onItemClick(topic);
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    // View type 1 uses the fingerprint row layout
    @Override
    public int getItemViewType(int position) {
        return items.get(position).getFragmentTag() == SetupFingerPrintDialog.TAG ? 1 : 0;
    }

    public interface ItemClickListener {
        void onItemClick(OtherTopic topic);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.other_vh_icon)
        protected ImageView icon;
        @BindView(R.id.other_vh_title)
        protected TextView title;
        @BindView(R.id.item_fingerprint_switch) @Nullable
        protected SwitchCompat switchCompat;
        protected View root;

        /**
         * Runs once per inflated row, so bindSwitch runs and adds a subscription each time a
         * fingerprint row holder is created; switchCompat is non-null only for the fingerprint
         * layout.
         */
        public ViewHolder(View view, OtherFragment fragment) {
            super(view);
            ButterKnife.bind(this, view);


            root = view;
            if (switchCompat != null) {
                fragment.bindSwitch(switchCompat, root);
            }
        }
    }
}
