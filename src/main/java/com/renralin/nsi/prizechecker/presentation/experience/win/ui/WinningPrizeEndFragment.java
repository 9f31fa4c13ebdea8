/*
 * Lists one month's prizes grouped by size and lets the user expand an explanation under each
 * group. attachView reads the ThisMonthResponse argument, sorts the first holder's results and
 * builds a flat list of SelectionState rows in the ResultsPresenter, recording the index of the
 * last row in each group. onExpandChanged inserts or removes explanation rows at those indices and
 * reports each change through view callbacks that this fragment turns into RecyclerView
 * notifications and a scroll. showEmpty finishes the activity with RESULT_OK.
 */
package com.renralin.nsi.prizechecker.presentation.experience.win.ui;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.renralin.nsi.prizechecker.data.entities.Result;
import com.renralin.nsi.prizechecker.data.entities.ThisMonthResponse;
import com.renralin.nsiPrizechecker.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import unnamed.BasePresenter;
import unnamed.MvpFragment;
import unnamed.ResultsPresenter;
import unnamed.ResultsView;
import unnamed.SelectionState;

public class WinningPrizeEndFragment extends MvpFragment implements PrizeAdapter.ItemActionListener, ResultsView {

    public static final String TAG = WinningPrizeEndFragment.class.getSimpleName();
    @Inject public ResultsPresenter resultsPresenter;

    @BindView(R.id.fragment_prize_end_recycler) protected RecyclerView recyclerView;

    private List<Result> results;
    private PrizeAdapter adapter;

    @Override public final void attachView(BasePresenter presenter) {
        // Advanced in step with the list index of each prize row, so millionPosition and
        // midPosition end up as list indices.
        int position = 0;
        ResultsPresenter prizePresenter = (ResultsPresenter) presenter;
        super.attachView(prizePresenter);

        ThisMonthResponse response = getArguments().getParcelable("MONTH_RESPONSE");
        // Only the first holder in the response is used.
        results = response.getHolders().get(0).getThisMonth().getResults();

        prizePresenter.drawId = getArguments().getString("HOLDER_NUMBER");
        // The presenter holds the same list object, so the sort below also reorders results for
        // the loops.
        prizePresenter.results = results;
        prizePresenter.items = new ArrayList<>();

        // Row type 0 sits at index 0 and carries the result count and the presenter's total.
        SelectionState header = new SelectionState(0);
        header.minIndex = results.size();
        header.maxIndex = prizePresenter.getTotal();
        prizePresenter.items.add(header);

        // Descending order puts prizes of 1,000,000 and up first, then 5,000 to 999,999, then
        // below 5,000; the group indices below rely on this.
        Collections.sort(prizePresenter.results, Result.prizeDescendingComparator());

        // The same separator item is shared by the prize groups
        SelectionState separator = new SelectionState(2);
        // First pass only records which groups exist, since the separator rules need that before
        // any row is added.
        for (Result result : results) {
            if (result.getPrize().intValue() >= 1000000) {
                prizePresenter.hasMillionPrizes = true;
                continue;
            }
            if (result.getPrize().intValue() < 1000000 && result.getPrize().intValue() >= 5000) {
                prizePresenter.hasMidPrizes = true;
                continue;
            }
            if (result.getPrize().intValue() < 5000) {
                prizePresenter.hasSmallPrizes = true;
            }
        }
        for (Result result : results) {
            position++;
            // Each later row in the group overwrites this, so it ends as the index of the group's
            // last row.
            if (result.getPrize().intValue() >= 1000000) {
                prizePresenter.millionPosition = position;
            }
            if (result.getPrize().intValue() < 1000000 && result.getPrize().intValue() >= 5000) {
                // A separator precedes the middle group only after a million group; position also
                // advances past that extra row.
                if (!prizePresenter.midHeaderAdded && prizePresenter.hasMillionPrizes) {
                    prizePresenter.midHeaderAdded = true;
                    prizePresenter.items.add(separator);
                    position++;
                }
                prizePresenter.midPosition = position;
            }
            // The small group gets a separator when a middle group exists, or when a million group
            // exists without a middle separator. Position is not advanced, but only
            // lastItemPosition, taken from the list size, is used afterwards.
            if (result.getPrize().intValue() < 5000 && !prizePresenter.smallHeaderAdded
                    && (prizePresenter.hasMidPrizes || !prizePresenter.midHeaderAdded && prizePresenter.hasMillionPrizes)) {
                prizePresenter.smallHeaderAdded = true;
                prizePresenter.items.add(separator);
            }
            // Example, prizes 1,000,000, 50,000 and 25: header 0, million row 1, separator 2, mid
            // row 3, separator 4, small row 5, footer 6; so millionPosition 1, midPosition 3,
            // lastItemPosition 5.
            prizePresenter.lastItemPosition = prizePresenter.items.size();
            SelectionState item = new SelectionState(1);
            item.label = result.getBondNo();
            item.count = result.getPrize();
            prizePresenter.items.add(item);
        }
        // The footer is always the last row; onExpandChanged finds it there.
        SelectionState footer = new SelectionState(3);
        prizePresenter.items.add(footer);
        prizePresenter.view.showItems(prizePresenter.items);

        resultsPresenter.loadResults();
    }

    @Override public final BasePresenter createPresenter() {
        return resultsPresenter;
    }

    public static WinningPrizeEndFragment newInstance(Bundle args) {
        WinningPrizeEndFragment fragment = new WinningPrizeEndFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override public final void onCreate(Bundle savedInstanceState) {
        getAppComponent().inject(this);
        super.onCreate(savedInstanceState);
    }

    @Override public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_prize_end, container, false);
        ButterKnife.bind(this, view);

        recyclerView.setHasFixedSize(true);

        MyCustomLayoutManager layoutManager = new MyCustomLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);

        return view;
    }

    @Override public final void showEmpty() {
        // RESULT_OK is the code WinningActivity.onActivityResult checks before refreshing its
        // pager.
        getActivity().setResult(Activity.RESULT_OK);
        getActivity().finish();
    }

    @Override public final void showItems(List<SelectionState> items) {
        adapter = new PrizeAdapter(items, getContext());
        adapter.listener = this;
        recyclerView.setAdapter(adapter);
    }

    @Override public final void onExpandChanged() {
        int removed = 0;
        ResultsPresenter prizePresenter = (ResultsPresenter) presenter;
        SelectionState footer = prizePresenter.items.get(prizePresenter.items.size() - 1);
        // Flips on each call; true means the explanations are shown.
        footer.dirty = !footer.dirty;
        prizePresenter.view.showCount(prizePresenter.items.size() - 1);
        if (footer.dirty) {
            // Insert an explanation after each prize group
            if (prizePresenter.hasSmallPrizes) {
                SelectionState info = new SelectionState(4);
                info.setSelection(R.string.item_what_happen_under);
                prizePresenter.items.add(prizePresenter.lastItemPosition + 1, info);
                prizePresenter.view.showError(prizePresenter.lastItemPosition + 1);
            }
            if (prizePresenter.hasMidPrizes) {
                SelectionState info = new SelectionState(4);
                info.setSelection(R.string.item_what_happen_above);
                prizePresenter.items.add(prizePresenter.midPosition + 1, info);
                prizePresenter.view.showError(prizePresenter.midPosition + 1);
            }
            if (prizePresenter.hasMillionPrizes) {
                SelectionState info = new SelectionState(4);
                info.setSelection(R.string.item_what_happen_million);
                prizePresenter.items.add(prizePresenter.millionPosition + 1, info);
                prizePresenter.view.showError(prizePresenter.millionPosition + 1);
            }
        } else {
            // Remove the explanations, shifting each position by the items already removed
            List<Integer> infoPositions = new ArrayList<>();
            for (int i = 0; i < prizePresenter.items.size(); i++) {
                if (prizePresenter.items.get(i).column == 4) {
                    infoPositions.add(i);
                }
            }
            for (; removed < infoPositions.size(); removed++) {
                prizePresenter.items.remove(infoPositions.get(removed).intValue() - removed);
                prizePresenter.view.showProgress(infoPositions.get(removed).intValue() - removed);
            }
        }
        prizePresenter.view.showPage(prizePresenter.items.size());
    }

    @Override public final void showCount(int position) {
        adapter.notifyItemChanged(position);
    }

    @Override public final void showError(int position) {
        adapter.notifyItemInserted(position);
    }

    @Override public final void showProgress(int position) {
        adapter.notifyItemRemoved(position);
    }

    @OnClick(R.id.fragment_prize_end_button) public void onClickDone() {
        resultsPresenter.view.showEmpty();
    }

    /**
     * Opens the page in whatever app handles ACTION_VIEW for that address.
     */
    @Override public final void onReviewClick() {
        final Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse("http://www.savings.example/can-my-prizes-be-paid-straight-my-bank-account"));
        startActivity(intent, null);
    }

    @Override public final void showPage(int position) {
        recyclerView.smoothScrollToPosition(position);
    }
}
