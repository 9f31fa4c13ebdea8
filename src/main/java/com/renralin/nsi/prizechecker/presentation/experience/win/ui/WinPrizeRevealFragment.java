/*
 * Shows a vertical list of revealed prizes. onCreate injects the DataPresenter, which
 * createPresenter hands to the MVP base class, and attachView casts it back before reading the
 * NUMBER argument. onCreateView inflates the layout, binds the RecyclerView through ButterKnife
 * and gives it a vertical LinearLayoutManager.
 */
package com.renralin.nsi.prizechecker.presentation.experience.win.ui;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renralin.nsiPrizechecker.R;

import javax.inject.Inject;

import unnamed.BasePresenter;
import unnamed.DataPresenter;
import unnamed.DataView;
import unnamed.MvpFragment;
import unnamed.WinningFragment;

public class WinPrizeRevealFragment extends MvpFragment implements DataView {

    public static final String TAG = WinningFragment.class.getSimpleName();
    @Inject public DataPresenter revealPresenter;

    @BindView(R.id.fragment_reveal_prize_list) protected RecyclerView recyclerView;

    @Override
    public final BasePresenter createPresenter() {
        return revealPresenter;
    }

    @Override public final void attachView(BasePresenter presenter) {
        // The cast requires the base class to pass back the same DataPresenter that
        // createPresenter returned.
        super.attachView((DataPresenter) presenter);

        // Throws if the fragment was created without an arguments bundle.
        getArguments().getString("NUMBER");
    }

    @Override public final void onCreate(Bundle savedInstanceState) {
        // Injection comes before super.onCreate so revealPresenter is already set if the base
        // class asks createPresenter for it during creation.
        getAppComponent().inject(this);
        super.onCreate(savedInstanceState);
    }

    @Override public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_win_reveal_prize, container, false);
        // Binding must follow inflation; it fills recyclerView, which the lines below need
        // non-null.
        ButterKnife.bind(this, view);

        // use this setting to improve performance if you know that changes
        // in content do not change the layout size of the RecyclerView
        recyclerView.setHasFixedSize(true);

        // use a linear layout manager
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);

        return view;
    }
}
