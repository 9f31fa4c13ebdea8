/*
 * Shows the launch step of the first-access flow and then routes the user onward. Depending on the
 * with_ui argument it inflates the splash layout or uses a blank transparent view. On every resume
 * it schedules a Single and passes it to an AccessSubscriber bound to the presenter. The
 * FirstAccessView methods are the navigation targets; they cast the host to FirstAccessActivity,
 * so this fragment only works inside that activity. After recreation, the saved COUNT_DOWN flag
 * makes onActivityCreated call routeAfterAccess(true) straight away.
 */
package com.renralin.nsi.prizechecker.presentation.firstaccess.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.ActivityOptionsCompat;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.renralin.nsi.prizechecker.presentation.experience.win.ui.WinningActivity;
import com.renralin.nsi.prizechecker.presentation.localauthentication.ui.PinEntryActivity;
import com.renralin.nsiPrizechecker.R;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import rx.Single;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import unnamed.AccessSubscriber;
import unnamed.BasePresenter;
import unnamed.FirstAccessFragment;
import unnamed.FirstAccessPresenter;
import unnamed.FirstAccessView;
import rx.Subscription;

public class LaunchFragment extends FirstAccessFragment implements FirstAccessView {

    /**
     * FirstAccessActivity uses this tag when it adds the fragment.
     */
    public static final String TAG = LaunchFragment.class.getSimpleName();

    @Inject
    public FirstAccessPresenter presenter;
    @BindView(R.id.splashscreen_logo) protected ImageView splashscreenLogo;

    /**
     * Set only when the splash layout is inflated, so it stays null in the no-UI case.
     */
    private Unbinder unbinder;

    public static LaunchFragment newInstance(final boolean withUi) {
        final LaunchFragment launchFragment = new LaunchFragment();

        final Bundle bundle = new Bundle();
        bundle.putBoolean("with_ui", withUi);
        launchFragment.setArguments(bundle);

        return launchFragment;
    }

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection fills presenter before it is used by createPresenter, onActivityCreated and
        // onResume.
        getAppComponent().inject(this);
    }

    @Override
    public final View onCreateView(final LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        final View view;

        if (isWithUi()) {
            view = inflater.inflate(R.layout.fragment_launch, container, false);
            unbinder = ButterKnife.bind(this, view);
        } else {
            // Without UI, a bare view with a transparent background is used, so splashscreenLogo
            // stays null.
            view = new View(getContext());
            int color = ContextCompat.getColor(getContext(), R.color.transparent);
            view.setBackgroundColor(color);
        }

        return view;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // The null check covers the no-UI case, where nothing was bound.
        if (unbinder != null)
            unbinder.unbind();
    }

    @Override
    public final BasePresenter createPresenter() {
        return presenter;
    }

    @Override
    public final void onActivityCreated(final Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // onSaveInstanceState always writes true, so any restored fragment routes immediately.
        // onResume still schedules its own routing afterwards.
        if ((savedInstanceState != null) && (savedInstanceState.getBoolean("COUNT_DOWN"))) {
            presenter.routeAfterAccess(true);
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        final FirstAccessPresenter presenter = this.presenter;
        final boolean withUi = isWithUi();
        // Emits a single true value that the AccessSubscriber receives.
        final Single single = Single.just(true);
        // With the splash screen shown, routing waits one second
        final Subscription subscription = (withUi ? single.delay(1000L, TimeUnit.MILLISECONDS) : single).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new AccessSubscriber(presenter));
        // Stored in the presenter's disposables rather than in this fragment.
        presenter.disposables.add(subscription);
    }

    private boolean isWithUi() {
        // Arguments are set only by newInstance; a fragment built any other way has none, and this
        // call fails.
        return getArguments().getBoolean("with_ui");
    }

    @Override
    public final void onSaveInstanceState(final Bundle outState) {
        super.onSaveInstanceState(outState);

        outState.putBoolean("COUNT_DOWN", true);
    }

    /**
     * Swaps in the terms fragment on the back stack, so back returns to this launch fragment.
     */
    @Override
    public final void setTsAndCsAccepted(final boolean fromPush) {
        ((FirstAccessActivity) getActivity()).replaceFragmentWithBackStack(TsAndCsFirstFragment.newInstance(fromPush), TsAndCsFirstFragment.TAG);
    }

    /**
     * Opens holder-number entry and leaves the host activity on the stack.
     */
    @Override
    public final void showHolderNumber() {
        ((FirstAccessActivity) getActivity()).openHolderNumber(false);
    }

    /**
     * Despite the name, this opens WinningActivity through the host, which then finishes.
     */
    @Override
    public final void showTsAndCs() {
        ((FirstAccessActivity) getActivity()).openWinning(false);
    }

    @Override
    public final void navigateTo(final int place) {
        // Place 1 leads to PIN entry that continues into FirstAccessActivity with the splash
        // screen turned off. Any other value continues into WinningActivity.
        final Intent intent;

        if (place == 1) {
            intent = PinEntryActivity.createIntent(getContext(), FirstAccessActivity.newIntent(getContext()));
        } else {
            intent = PinEntryActivity.createIntent(getContext(), new Intent(getContext(), WinningActivity.class));
        }

        // The logo exists only with the splash layout, so the shared-element transition runs only
        // in that case.
        if (splashscreenLogo != null) {
            final String transitionName = getString(R.string.transition_renralin_logo);
            startActivity(intent, ActivityOptionsCompat.makeSceneTransitionAnimation(getActivity(), splashscreenLogo, transitionName).toBundle());
        } else {
            startActivity(intent, null);
        }
    }

}
