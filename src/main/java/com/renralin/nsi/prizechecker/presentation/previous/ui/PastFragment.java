/*
 * Turns the LastSixMonthResponse passed in its arguments into header, prize and spacer rows, and
 * shows them in a RecyclerView through PastAdapter. All the work happens in attachView, which
 * hands the response to the PastPresenter, groups results by month, orders each month's prizes and
 * builds the row list. showPrizes then installs a fresh layout manager and adapter. The fragment
 * must be created with newInstance, since the response is read back from its arguments under
 * "MONTH_RESPONSE".
 */
package com.renralin.nsi.prizechecker.presentation.previous.ui;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renralin.nsi.prizechecker.data.entities.LastSixMonthResponse;
import com.renralin.nsi.prizechecker.data.entities.Result;
import com.renralin.nsiPrizechecker.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import unnamed.BasePresenter;
import unnamed.MvpFragment;
import unnamed.PastPresenter;
import unnamed.PastResponse;
import unnamed.PastView;
import unnamed.PrizeEntry;

public class PastFragment extends MvpFragment implements PastView {

    public static final String TAG = PastFragment.class.getSimpleName();

    public static PastFragment newInstance(LastSixMonthResponse response) {
        Bundle args = new Bundle();
        args.putParcelable("MONTH_RESPONSE", response);
        PastFragment fragment = new PastFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Inject
    public PastPresenter presenter;
    @BindView(R.id.fragment_previous_list)
    protected RecyclerView previousPrizeList;
    private PastAdapter adapter;
    private LinearLayoutManager layoutManager;

    @Override
    public final void attachView(BasePresenter presenter) {
        PastPresenter pastPresenter = ((PastPresenter) presenter);
        super.attachView(pastPresenter);
        pastPresenter.response = getArguments().getParcelable("MONTH_RESPONSE");
        // Only the first holder's results are used; an empty holder or result list makes the
        // get(0) calls throw.
        List<Result> groups = pastPresenter.response.getHolders().get(0).getLastSixMonth().getResults();
        // The grouping below starts a new bucket whenever the month differs from the previous
        // result's, so results of one month must be adjacent after this sort.
        Collections.sort(groups, Result.dateDescendingComparator());
        List<PastResponse> responses = new ArrayList<>();
        // The first bucket is seeded from the first result, and the loop then adds that result's
        // entry like any other.
        PastResponse response = new PastResponse();
        response.code = groups.get(0).getMonth();
        response.period = groups.get(0).getYear();

        responses.add(response);

        for (Result res : groups) {
            PrizeEntry prizeEntry = new PrizeEntry();
            prizeEntry.name = res.getBondNo();
            prizeEntry.amount = res.getPrize();
            prizeEntry.tier = 3;

            // Example: months 3, 3, 2 give two buckets, month 3 with two entries and month 2 with
            // one.
            if (res.getMonth() == response.code) {
                response.items.add(prizeEntry);
            } else {
                response = new PastResponse();
                response.code = res.getMonth();
                response.period = res.getYear();
                response.items.add(prizeEntry);
                responses.add(response);
            }
        }

        List<PrizeEntry> entries = new ArrayList<>();
        for (PastResponse month : responses) {
            List<PrizeEntry> entryList = month.items;
            Collections.sort(entryList, new Comparator<PrizeEntry>() {
                @Override
                public final int compare(PrizeEntry o1, PrizeEntry o2) {
                    // Sorts ascending by amount, so a month's smallest prize is listed first under
                    // its header.
                    return o1.amount - o2.amount;
                }
            });

            // A month whose sumAmounts is zero gets no header, prize or spacer rows at all.
            if (PastPresenter.sumAmounts(month) != 0) {
                PrizeEntry header = new PrizeEntry();
                header.tier = 2;
                header.quantity = PastPresenter.sumAmounts(month);
                Calendar cal = new GregorianCalendar();
                cal.set(Calendar.YEAR, Integer.parseInt(month.period));
                // month.code is taken as 1-based, while Calendar.MONTH is 0-based. Day 1 is set so
                // the current day of the month cannot roll the date into the next month. Example:
                // code 3 with period "2020" formats as "March 2020". A period that is not a number
                // makes parseInt throw.
                cal.set(Calendar.MONTH, month.code - 1);
                cal.set(Calendar.DAY_OF_MONTH, 1);
                SimpleDateFormat sdf = new SimpleDateFormat("MMMM yyyy", Locale.ENGLISH);
                header.serial = sdf.format(cal.getTime());
                entries.add(header);
                entries.addAll(entryList);


                // empty spacer row closing the month group
                PrizeEntry space = new PrizeEntry();
                space.tier = 0;
                entries.add(space);
            }
        }
        // Rows go out through the presenter's view.
        pastPresenter.view.showPrizes(entries);
    }

    @Override
    public final BasePresenter createPresenter() {
        return presenter;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        getAppComponent().inject(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_previous, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public final void showPrizes(List<PrizeEntry> entries) {
        // Each call rebuilds the layout manager and adapter; setHasFixedSize tells RecyclerView
        // that adapter changes do not alter the list's own size.
        previousPrizeList.setHasFixedSize(true);
        layoutManager = new LinearLayoutManager(getActivity());

        previousPrizeList.setLayoutManager(layoutManager);
        adapter = new PastAdapter(entries, getContext());
        previousPrizeList.setAdapter(adapter);
    }

}
