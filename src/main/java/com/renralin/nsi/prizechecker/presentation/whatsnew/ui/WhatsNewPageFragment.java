/*
 * Displays one pager page. newInstance stores a title string and an image resource id under TITLE
 * and IMAGE, and onCreateView binds the layout and fills the text and image from those arguments.
 * The bindings are released in onDestroyView when an unbinder exists.
 */
package com.renralin.nsi.prizechecker.presentation.whatsnew.ui;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.renralin.nsiPrizechecker.R;

public class WhatsNewPageFragment extends Fragment {

    @BindView(R.id.fragment_whats_new_page_title)
    protected TextView title;

    @BindView(R.id.fragment_whats_new_page_image)
    protected ImageView image;

    private Unbinder unbinder;

    public static WhatsNewPageFragment newInstance(String title, int image) {
        final WhatsNewPageFragment fragment = new WhatsNewPageFragment();
        final Bundle args = new Bundle();
        args.putString("TITLE", title);
        args.putInt("IMAGE", image);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The cast requires the layout's root to be a ViewGroup; otherwise it throws
        // ClassCastException.
        final ViewGroup view = (ViewGroup) inflater.inflate(R.layout.fragment_whats_new_page,
                container, false);

        unbinder = ButterKnife.bind(WhatsNewPageFragment.this, view);

        title.setText(getArguments().getString("TITLE"));
        // The IMAGE argument is used as a drawable resource id exactly as passed to newInstance.
        image.setImageResource(getArguments().getInt("IMAGE"));

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        if (unbinder != null) {
            unbinder.unbind();
        }
    }
}
