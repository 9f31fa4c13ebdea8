/*
 * Loads a holder's last six months of prizes and shows the outcome as a child fragment inside
 * main_container: a PastFragment with the response, a NoPreviousFragment, or an ErrorFragment. The
 * holder number travels in the arguments bundle from newInstance to loadPreviousMonths. Loading
 * starts as soon as the presenter is attached and again on each retry, and the result is shown
 * through the three LastSixMonthView methods.
 */
package com.renralin.nsi.prizechecker.presentation.previous.ui;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renralin.nsi.prizechecker.data.entities.LastSixMonthResponse;
import com.renralin.nsi.prizechecker.presentation.error.ErrorFragment;
import com.renralin.nsiPrizechecker.R;

import javax.inject.Inject;

import unnamed.BasePresenter;
import unnamed.ContextHelper;
import unnamed.HolderNumber;
import unnamed.LastSixMonthPresenter;
import unnamed.LastSixMonthView;
import unnamed.MvpFragment;
import unnamed.NoPreviousFragment;
import android.support.v4.content.ContextCompat;

public class LoadPreviousFragment extends MvpFragment implements ErrorFragment.RetryListener, LastSixMonthView {

    public static final String TAG = LoadPreviousFragment.class.getSimpleName();

    public static LoadPreviousFragment newInstance(HolderNumber holderNumber) {
        Bundle args = new Bundle();
        // Only the number string is stored, under "NUMBER", and loadPreviousMonths reads it back
        // from the arguments.
        args.putString("NUMBER", holderNumber.getNumber());
        LoadPreviousFragment fragment = new LoadPreviousFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @BindView(R.id.main_container)
    protected FrameLayout frameLayout;


    @Inject
    public LastSixMonthPresenter presenter;

    @Override
    public final void attachView(BasePresenter presenter) {
        super.attachView(presenter);
        // Loading starts here, after super.attachView, without waiting for any user action.
        loadPreviousMonths();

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
        View view = inflater.inflate(R.layout.fragment_load_previous, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    private void loadPreviousMonths() {
        // Needs the arguments set by newInstance; without them getArguments() is null and this
        // throws. The connectivity flag is read again on every call, retries included.
        presenter.loadLastSixMonth(ContextHelper.isConnected(getContext()), getArguments().getString("NUMBER"));
    }

    @Override
    public final void showNoPreviousMonths() {
        // The transparent background is set only for the no-result and error screens;
        // showPreviousMonth leaves it unchanged.
        this.frameLayout.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.transparent));
        replaceFragment(NoPreviousFragment.newInstance(), NoPreviousFragment.TAG);
    }

    @Override
    public final void showPreviousMonth(LastSixMonthResponse response) {
        replaceFragment(PastFragment.newInstance(response), PastFragment.TAG);

    }

    private void replaceFragment(Fragment fragment, String tag) {
        // Each swap goes on the back stack, so Back returns to the previous child.
        // commitAllowingStateLoss avoids the exception that a plain commit throws after state is
        // saved, but the change may then be lost on restore.
        if (fragment != null)
            getChildFragmentManager().beginTransaction().addToBackStack(null).
                    replace(R.id.main_container, fragment, tag).commitAllowingStateLoss();
    }

    @Override
    public final void showError(int errCode) {
        final ErrorFragment errorFragment = ErrorFragment.newInstance(errCode);
        this.frameLayout.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.transparent));
        getChildFragmentManager().beginTransaction().addToBackStack(null).
                replace(R.id.main_container, errorFragment, ErrorFragment.TAG).commitAllowingStateLoss();
    }

    @Override
    public final void onRetry() {
        loadPreviousMonths();
    }
}
