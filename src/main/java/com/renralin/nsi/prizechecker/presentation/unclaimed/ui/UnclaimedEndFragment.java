/*
 * Shows a list of results grouped by month. attachView reads the UnclaimedResponse stored under
 * MONTH_RESPONSE, sorts the first holder's results and groups them by month. It then flattens
 * everything into one list of UnclaimedGroup rows that the presenter keeps and that showGroups
 * hands to an UnclaimedAdapter in the RecyclerView. The results list is the same object the
 * presenter holds, so sorting it through the presenter also reorders this fragment's field. The
 * done button and showEmpty close the host activity with RESULT_OK, and the adapter's next
 * callback opens a web page.
 */
package com.renralin.nsi.prizechecker.presentation.unclaimed.ui;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.renralin.nsi.prizechecker.data.entities.Result;
import com.renralin.nsi.prizechecker.data.entities.UnclaimedResponse;
import com.renralin.nsi.prizechecker.presentation.experience.win.ui.MyCustomLayoutManager;
import com.renralin.nsiPrizechecker.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import unnamed.BasePresenter;
import unnamed.MvpFragment;
import unnamed.ThemeUtils;
import unnamed.UnclaimedEndPresenter;
import unnamed.UnclaimedEndView;
import unnamed.UnclaimedGroup;

public class UnclaimedEndFragment extends MvpFragment
        implements UnclaimedAdapter.OnNextClickListener, UnclaimedEndView {

    public static final String TAG = UnclaimedEndFragment.class.getSimpleName();

    @Inject
    public UnclaimedEndPresenter presenter;

    @BindView(R.id.fragment_prize_end_recycler)
    protected RecyclerView recyclerView;
    @BindView(R.id.img_background)
    protected ImageView background;

    private MyCustomLayoutManager layoutManager;
    private UnclaimedAdapter adapter;

    private List<Result> results;

    /**
     * The bundle becomes the arguments as given; attachView expects it to hold an
     * UnclaimedResponse under MONTH_RESPONSE.
     */
    public static UnclaimedEndFragment newInstance(Bundle bundle) {
        UnclaimedEndFragment fragment = new UnclaimedEndFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // presenter must be injected before createPresenter is asked for it, because
        // createPresenter returns the field as it is.
        getAppComponent().inject(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    public BasePresenter createPresenter() {
        return presenter;
    }

    @Override
    public void attachView(BasePresenter presenter) {
        super.attachView(presenter);

        final UnclaimedEndPresenter endPresenter = (UnclaimedEndPresenter) presenter;
        final UnclaimedResponse response = getArguments().getParcelable("MONTH_RESPONSE");

        // Only the first holder's results are used, and this same list object is handed to the
        // presenter below.
        results = response.getHolders().get(0).getUnclaimed().getResults();
        endPresenter.results = results;
        endPresenter.groups = new ArrayList<>();
        endPresenter.summaries = new ArrayList<>();

        // Rows: a summary row, then every month with its results, then a closing row
        final UnclaimedGroup header = new UnclaimedGroup(0);
        // header.id holds the result count, taken before grouping; header.count comes from the
        // presenter's totalAmount, called after endPresenter.results is set.
        header.id = results.size();
        header.count = endPresenter.totalAmount();
        endPresenter.summaries.add(header);

        // Sorted so that results of the same month follow each other
        Collections.sort(endPresenter.results, Result.dateDescendingComparator());

        final UnclaimedGroup spacer = new UnclaimedGroup(2);
        UnclaimedGroup month = new UnclaimedGroup(4);
        // Results are grouped by their formatted "MMMM yyyy" label, so two results in one month
        // share a group. The first result seeds the first label, so the list needs at least one
        // result. The loop's first pass then adds that result, since its label matches.
        final SimpleDateFormat format = new SimpleDateFormat("MMMM yyyy", Locale.ENGLISH);
        month.description = format.format(results.get(0).getResultDate());
        endPresenter.groups.add(month);
        for (Result result : endPresenter.results) {
            if (format.format(result.getResultDate()).equals(month.description)) {
                month.addResult(result);
                continue;
            }
            // A new label starts a new group. This relies on the sort above keeping each month's
            // results together; otherwise one month would yield several groups.
            month = new UnclaimedGroup(4);
            month.description = format.format(result.getResultDate());
            month.addResult(result);
            endPresenter.groups.add(month);
        }
        // Groups are shown in the reverse of the dateDescendingComparator order.
        Collections.reverse(endPresenter.groups);

        // Each month group is followed by its results sorted by prize and turned into rows by
        // toGroups, then the single shared spacer instance. For example, two months give header,
        // month, its rows, spacer, month, its rows, spacer, footer.
        for (UnclaimedGroup group : endPresenter.groups) {
            endPresenter.summaries.add(group);
            Collections.sort(group.results, Result.prizeDescendingComparator());
            endPresenter.summaries.addAll(UnclaimedEndPresenter.toGroups(group.results));
            endPresenter.summaries.add(spacer);
        }

        final UnclaimedGroup footer = new UnclaimedGroup(3);
        endPresenter.summaries.add(footer);
        // The finished row list goes to the presenter's view; showGroups below builds the adapter
        // from such a list.
        endPresenter.view.showGroups(endPresenter.summaries);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_prize_end, container, false);

        ButterKnife.bind(this, view);

        // Fixed size tells the RecyclerView that adapter changes don't alter its own dimensions,
        // so it can skip relayouts for them.
        recyclerView.setHasFixedSize(true);
        layoutManager = new MyCustomLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        // The background comes from the theme's bgDraw attribute, so it follows whichever theme
        // the context has.
        background.setImageResource(ThemeUtils.getThemeResourceId(getContext(), R.attr.bgDraw));
        return view;
    }

    @Override
    public void showEmpty() {
        // RESULT_OK is set before finish so the activity that started the host receives it.
        getActivity().setResult(Activity.RESULT_OK);
        getActivity().finish();
    }

    @Override
    public void showGroups(List<UnclaimedGroup> groups) {
        adapter = new UnclaimedAdapter(groups, getContext());
        // This fragment receives the adapter's next clicks through onNextClick.
        adapter.listener = this;
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onNextClick() {
        // Opens the fixed web page in whatever app handles ACTION_VIEW for it.
        final Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse("http://www.prizes.example/do-i-have-any-unclaimed-prizes"));
        startActivity(intent, null);
    }

    @OnClick(R.id.fragment_prize_end_button)
    public void onClickDone() {
        // The call goes through the presenter's view rather than calling showEmpty directly.
        presenter.view.showEmpty();
    }
}
