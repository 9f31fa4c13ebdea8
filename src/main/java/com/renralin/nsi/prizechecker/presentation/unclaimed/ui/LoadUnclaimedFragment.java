/*
 * Shows the unclaimed-prize lookup for one holder number. The number travels in the fragment
 * arguments, and once the injected presenter is attached the fragment asks it to load, passing the
 * current connectivity. The presenter answers through the UnclaimedView callbacks. Each answer
 * swaps a child fragment into the main container: a no-results screen, a results screen or an
 * error screen. The error screen calls back through RetryListener, which repeats the same load.
 */
package com.renralin.nsi.prizechecker.presentation.unclaimed.ui;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renralin.nsi.prizechecker.data.entities.UnclaimedResponse;
import com.renralin.nsi.prizechecker.presentation.error.ErrorFragment;
import com.renralin.nsiPrizechecker.R;

import javax.inject.Inject;

import unnamed.BasePresenter;
import unnamed.ContextHelper;
import unnamed.HolderNumber;
import unnamed.MvpFragment;
import unnamed.NoUnclaimedFragment;
import unnamed.UnclaimedPresenter;
import unnamed.UnclaimedView;

public class LoadUnclaimedFragment extends MvpFragment implements ErrorFragment.RetryListener,
        UnclaimedView {

    public static final String TAG = LoadUnclaimedFragment.class.getSimpleName();

    @Inject
    public UnclaimedPresenter presenter;
    @BindView(R.id.main_container)
    protected FrameLayout frameLayout;

    /**
     * Loading starts only after super.attachView returns, so the request is made once the
     * presenter has been handed this view.
     */
    @Override
    public final void attachView(BasePresenter presenter) {
        super.attachView(presenter);
        loadUnclaimed();
    }

    @Override
    public final BasePresenter createPresenter() {
        return presenter;
    }

    /**
     * The number is stored under the "NUMBER" key that loadUnclaimed reads back later, so the two
     * keys must stay identical. The holder passed in must not be null.
     */
    public static LoadUnclaimedFragment newInstance(HolderNumber number) {
        Bundle bundle = new Bundle();
        bundle.putString("NUMBER", number.getNumber());
        LoadUnclaimedFragment fragment = new LoadUnclaimedFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Injection runs before super.onCreate so the presenter field is already set when the base
     * class's onCreate runs and createPresenter can return it.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        getAppComponent().inject(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_load_previous, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    /**
     * Connectivity is checked again on every call, so a retry made after reconnecting passes the
     * new state to the presenter.
     */
    private void loadUnclaimed() {
        presenter.loadUnclaimed(ContextHelper.isConnected(getContext()), getArguments().getString("NUMBER"));
    }

    @Override
    public final void showEmpty() {
        // The empty and error paths clear the container background to transparent; showResults
        // leaves it unchanged.
        frameLayout.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.transparent));
        replaceFragment(NoUnclaimedFragment.newInstance(), NoUnclaimedFragment.TAG);
    }

    @Override
    public final void showResults(UnclaimedResponse unclaimed) {
        replaceFragment(UnclaimedFragment.newInstance(unclaimed), UnclaimedFragment.TAG);
    }

    /**
     * Each swap is pushed on the child back stack. commitAllowingStateLoss lets a result that
     * arrives after the state is saved still commit instead of throwing.
     */
    private void replaceFragment(Fragment fragment, String tag) {
        if (fragment != null) {
            getChildFragmentManager().beginTransaction().addToBackStack(null).replace(R.id.main_container, fragment, tag).commitAllowingStateLoss();
        }
    }

    @Override
    public final void showError(int errorCode) {
        ErrorFragment errorFragment = ErrorFragment.newInstance(errorCode);
        frameLayout.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.transparent));
        getChildFragmentManager().beginTransaction().addToBackStack(null).replace(R.id.main_container, errorFragment, ErrorFragment.TAG).commitAllowingStateLoss();
    }

    @Override
    public final void onRetry() {
        loadUnclaimed();
    }
}
