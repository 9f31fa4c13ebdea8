/*
 * Shows a header-only variant of the fragment_tandc_first layout. It swaps in the first subtitle,
 * hides the logo and button, and pads the header with the activity margins. It has no presenter;
 * its views come from ButterKnife in onCreateView.
 */
package com.renralin.nsi.prizechecker.presentation.other.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renralin.nsiPrizechecker.R;

import unnamed.BaseSupportFragment;

public class TsAndCsFragment extends BaseSupportFragment {

    public static final String TAG = TsAndCsFragment.class.getSimpleName();


    public static TsAndCsFragment newInstance() {
        return new TsAndCsFragment();
    }

    @BindView(R.id.ic_ns_and_i)
    protected ImageView imageView;

    @BindView(R.id.title)
    protected TextView title;

    @BindView(R.id.fragment_tandc_button)
    protected Button button;

    @BindView(R.id.header_layout)
    protected LinearLayout linearLayout;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_tandc_first, container, false);
        ButterKnife.bind(this, root);
        this.title.setText(R.string.fragment_tandc_subtitle_1);
        // GONE takes the image out of the layout, while the button below is INVISIBLE and so still
        // takes up its space.
        this.imageView.setVisibility(View.GONE);
        this.button.setVisibility(View.INVISIBLE);
        // getDimension returns pixels as a float, already scaled for screen density, and the cast
        // drops the fraction; for example 16dp at density 1.5 is 24.0 and becomes 24.
        final int padding_left = (int) getActivity().getResources().getDimension(R.dimen.activity_horizontal_margin);
        final int padding_top = (int) getActivity().getResources().getDimension(R.dimen.activity_vertical_margin);
        final int padding_right = (int) getActivity().getResources().getDimension(R.dimen.activity_horizontal_margin);
        final int padding_bottom = (int) getActivity().getResources().getDimension(R.dimen.activity_vertical_margin);
        // Left and right share the horizontal margin, and top and bottom share the vertical one;
        // this replaces any padding the layout set.
        this.linearLayout.setPadding(padding_left, padding_top, padding_right, padding_bottom);
        return root;
    }

}
