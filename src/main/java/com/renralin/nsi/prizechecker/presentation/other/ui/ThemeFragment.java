/*
 * Hosts a vertical RecyclerView of English month names and forwards a tapped month's index, from 0
 * for January to 11 for December, to the injected ClaimPresenter. Injection fills presenter in
 * onCreate, and createPresenter returns it to MvpFragment. onCreateView builds the list and wires
 * this fragment in as the adapter's listener. showTheme is the ClaimView callback that switches
 * the activity's theme.
 */
package com.renralin.nsi.prizechecker.presentation.other.ui;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renralin.nsiPrizechecker.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

import javax.inject.Inject;

import unnamed.BasePresenter;
import unnamed.ClaimPresenter;
import unnamed.ClaimView;
import unnamed.MvpFragment;
import unnamed.ThemeStore;

/**
 * Lists the twelve month names. A tap passes its index to the presenter, and showTheme
 * applies the given theme to the host and recreates it.
 */
public class ThemeFragment extends MvpFragment implements ThemeAdapter.ItemClickListener, ClaimView {

    public static final String TAG = ThemeFragment.class.getSimpleName();

    public static ThemeFragment newInstance() {
        return new ThemeFragment();
    }

    @Inject
    public ClaimPresenter presenter;

    @BindView(R.id.fragment_theme_recyclerview)
    protected RecyclerView recyclerView;

    @Override
    public final BasePresenter createPresenter() {
        return presenter;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate, so presenter is already set when the superclass
        // starts.
        getAppComponent().inject(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_theme, container, false);
        ButterKnife.bind(this, root);

        final ArrayList<String> strings = new ArrayList<>();
        // Calendar.MONTH is zero-based, so i = 0 formats as January and i = 11 as December;
        // Locale.ENGLISH keeps the names in English whatever the device language.
        for (int i = 0; i < 12; i++) {
            Calendar cal = Calendar.getInstance();
            SimpleDateFormat outFormat = new SimpleDateFormat("MMMM", Locale.ENGLISH);
            // The first of the month, so a short month does not roll over into the next one.
            cal.set(Calendar.DAY_OF_MONTH, 1);
            cal.set(Calendar.MONTH, i);
            strings.add(outFormat.format(cal.getTime()));
        }

        ThemeAdapter adapter = new ThemeAdapter(strings);
        // Taps then reach onItemClick, which passes the row index straight on as the month index.
        adapter.listener = this;
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getContext());

        recyclerView.setLayoutManager(layoutManager);

        recyclerView.setAdapter(adapter);


        return root;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The presenter gets its ThemeStore only while it has a view attached.
        if (presenter.view != null) {
            presenter.themeStore = ThemeStore.getInstance();
        }
    }

    @Override
    public final void onItemClick(int position) {
        presenter.selectItem(position);
    }

    @Override
    public final void showTheme(int theme) {
        // setTheme alone does not restyle views that are already built, so the activity is
        // recreated to redraw with the new theme.
        getActivity().setTheme(theme);
        getActivity().recreate();
    }
}
