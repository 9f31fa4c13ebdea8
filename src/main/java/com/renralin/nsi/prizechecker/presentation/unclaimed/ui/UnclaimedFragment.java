/*
 * Shows one component with the number of results in the UnclaimedResponse stored under
 * MONTH_RESPONSE, and opens UnclaimedActivity with that response when it is tapped. attachView
 * stores the response on the presenter and passes the count back to this view through showError,
 * which sets it on the component. Clicks also go through the presenter: onClickUnclaimed asks
 * presenter.view to showResults with the stored response.
 */
package com.renralin.nsi.prizechecker.presentation.unclaimed.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.renralin.nsi.prizechecker.data.entities.Result;
import com.renralin.nsi.prizechecker.data.entities.UnclaimedResponse;
import com.renralin.nsi.prizechecker.presentation.components.RadiusLayoutListener;
import com.renralin.nsi.prizechecker.presentation.components.UnclaimedComponent;
import com.renralin.nsiPrizechecker.R;

import java.util.List;

import javax.inject.Inject;

import unnamed.BasePresenter;
import unnamed.MvpFragment;
import unnamed.UnclaimedDetailPresenter;
import unnamed.UnclaimedDetailView;

public class UnclaimedFragment extends MvpFragment implements UnclaimedDetailView {

    public static final String TAG = UnclaimedFragment.class.getSimpleName();

    @Inject
    public UnclaimedDetailPresenter presenter;

    @BindView(R.id.fragment_draw_component)
    protected UnclaimedComponent unclaimedComponent;

    /**
     * The response is stored under MONTH_RESPONSE, the key that attachView reads.
     */
    public static UnclaimedFragment newInstance(UnclaimedResponse unclaimedResponse) {
        final Bundle args = new Bundle();
        args.putParcelable("MONTH_RESPONSE", unclaimedResponse);

        final UnclaimedFragment fragment = new UnclaimedFragment();
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // presenter must be injected before createPresenter is asked for it, because
        // createPresenter returns the field unchanged.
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

        final UnclaimedDetailPresenter detailPresenter = (UnclaimedDetailPresenter) presenter;
        final UnclaimedResponse response = getArguments().getParcelable("MONTH_RESPONSE");
        // Only the first holder's results are counted.
        final List<Result> results = response.getHolders().get(0).getUnclaimed().getResults();
        detailPresenter.response = response;
        // showError carries the result count; for example, three results pass 3 on to
        // setUnclaimed.
        detailPresenter.view.showError(results.size());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_unclaimed, container, false);

        ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle state) {
        super.onViewCreated(view, state);

        final UnclaimedComponent component = unclaimedComponent;
        final ViewTreeObserver viewTreeObserver = component.getViewTreeObserver();
        // The component is set as its own layout container before its layout listener is created and
        // registered.
        component.container = component;
        // The RadiusLayoutListener runs on every global layout pass of the component's view tree
        // while it stays registered.
        viewTreeObserver.addOnGlobalLayoutListener(new RadiusLayoutListener(component));
        // refresh runs only after the container and the layout listener are in place.
        unclaimedComponent.refresh();
    }

    @Override
    public void showError(int unclaimed) {
        unclaimedComponent.setUnclaimed(unclaimed);
    }

    @OnClick(R.id.fragment_draw_component)
    protected void onClickUnclaimed() {
        presenter.view.showResults(presenter.response);
    }

    @Override
    public void showResults(UnclaimedResponse response) {
        // UnclaimedActivity gets the same response plus the HOLDER_NUMBER taken from this
        // fragment's arguments.
        final Intent intent = new Intent(getActivity(), UnclaimedActivity.class);
        final Bundle extras = new Bundle();
        extras.putParcelable("MONTH_RESPONSE", response);
        extras.putString("HOLDER_NUMBER", getArguments().getString("HOLDER_NUMBER"));
        intent.putExtras(extras);
        startActivity(intent, null);
    }
}
