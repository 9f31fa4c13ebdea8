/*
 * Shows the draw button for one holder and month, acting as the DrawView that DrawPresenter
 * drives. Every onResume asks the presenter to load the draw for the holder number in the
 * arguments. A tap on the draw component does one of three things: it opens VideoActivity,
 * switches the parent LoadingFragment to LoseFragment, or, when results are not loaded yet, sets
 * the presenter's drawRequested flag. Closing facebookButton marks the hint as shown through the
 * presenter.
 */
package com.renralin.nsi.prizechecker.presentation.experience.draw.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.renralin.nsi.prizechecker.data.entities.ThisMonthResponse;
import com.renralin.nsi.prizechecker.presentation.components.DrawButtonComponent;
import com.renralin.nsi.prizechecker.presentation.components.DrawButtonLayoutListener;
import com.renralin.nsi.prizechecker.presentation.components.FacebookButton;
import com.renralin.nsi.prizechecker.presentation.experience.lose.ui.LoseFragment;
import com.renralin.nsi.prizechecker.presentation.experience.win.ui.VideoActivity;
import com.renralin.nsiPrizechecker.R;

import javax.inject.Inject;

import unnamed.BasePresenter;
import unnamed.DrawPresenter;
import unnamed.DrawView;
import unnamed.LoadingFragment;
import unnamed.MvpFragment;

public class DrawFragment extends MvpFragment implements  Animation.AnimationListener, FacebookButton.OnCloseListener, DrawView
{
    public static final String TAG = DrawFragment.class.getSimpleName();

    @BindView(R.id.fragment_draw_component) protected DrawButtonComponent drawComponent;
    @BindView(R.id.fragment_draw_facebook_button) protected FacebookButton facebookButton;
    @BindView(R.id.fragment_draw_text) protected TextView bottomtext;

    @Inject public DrawPresenter drawPresenter;

    @Override
    public final void attachView(BasePresenter basePresenter)
    {
        // Only delegates. The holder number reaches this presenter through loadDraw in onResume instead.
        super.attachView(basePresenter);
    }

    @Override
    public final BasePresenter createPresenter()
    {
        return drawPresenter;
    }

    /**
     * HOLDER_NUMBER is read on every resume and by the screens opened later. MONTH is only handed
     * to LoseFragment.
     */
    public static DrawFragment newInstance(String holderNumber, String month)
    {
        final Bundle args = new Bundle();
        args.putString("HOLDER_NUMBER", holderNumber);
        args.putString("MONTH", month);

        DrawFragment fragment = new DrawFragment();
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState)
    {
        // Injection runs before super.onCreate, so drawPresenter is set before the base class does
        // any work in onCreate.
        getAppComponent().inject(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View rootView = inflater.inflate(R.layout.fragment_draw, container, false);
        ButterKnife.bind(this, rootView);
        // The fragment itself receives onClose from facebookButton.
        facebookButton.setOnCloseListener(this);
        return rootView;
    }

    @Override
    public final void onResume()
    {
        // Loading here rather than in attachView means the draw is fetched again each time the
        // fragment returns to the foreground.
        super.onResume();
        ((DrawPresenter) presenter).loadDraw(getArguments().getString("HOLDER_NUMBER"));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);

        // The same warning string serves as both the visible text and the accessibility
        // description.
        bottomtext.setText(getString(R.string.fragment_draw_beware));
        bottomtext.setContentDescription(getString(R.string.fragment_draw_beware));
        DrawButtonComponent drawComponent = this.drawComponent;
        ViewTreeObserver viewTreeObserver = drawComponent.getViewTreeObserver();
        drawComponent.rootLayout = drawComponent;
        viewTreeObserver.addOnGlobalLayoutListener(new DrawButtonLayoutListener(drawComponent));
        this.drawComponent.invalidate();
    }

    /**
     * All three AnimationListener callbacks are empty.
     */
    @Override
    public void onAnimationStart(Animation animation)
    {

    }

    @Override
    public void onAnimationEnd(Animation animation)
    {

    }

    @Override
    public void onAnimationRepeat(Animation animation)
    {

    }

    /**
     * Reached through the view binding's debouncing click listener, so rapid repeated taps produce
     * one call.
     */
    @OnClick(R.id.fragment_draw_component)
    public void onDrawClick()
    {
        // With no view attached to the presenter, the tap is dropped entirely, not even
        // remembered.
        if (drawPresenter.view != null)
        {
            if (drawPresenter.thisMonthResponse != null)
            {
                // Only the first holder's status decides, as an exact, case-sensitive "win". Any
                // other status goes to the lose screen. The holder list must not be empty.
                // MonthResult.getYear() returns the status.
                if (drawPresenter.thisMonthResponse.getHolders().get(0).getThisMonth().getYear().equals("win"))
                {
                    drawPresenter.view.openVideo(drawPresenter.thisMonthResponse);
                }
                else
                {
                    drawPresenter.view.showLoseScreen();
                }
            }
            else
            {
                // Results not loaded yet: remember the click
                drawPresenter.drawRequested = true;
            }
        }
    }

    @Override
    public final void openVideo(ThisMonthResponse response)
    {
        Intent intent = new Intent(getActivity(), VideoActivity.class);
        Bundle bundle = new Bundle();
        bundle.putParcelable("MONTH_RESPONSE", response);
        bundle.putString("HOLDER_NUMBER", getArguments().getString("HOLDER_NUMBER"));
        intent.putExtras(bundle);
        // Started with request code 10, so a result from VideoActivity comes back to this fragment
        // under that code. Unlike in CountDownFragment, no TOTAL_PRIZE extra is put.
        startActivityForResult(intent, 10);
    }

    /**
     * Requires the parent fragment to be a LoadingFragment. It replaces this fragment with a
     * LoseFragment carrying the same holder number and month, tagged LoseFragment.TAG.
     */
    @Override
    public final void showLoseScreen()
    {
        ((LoadingFragment) getParentFragment()).replaceFragment(LoseFragment.newInstance(getArguments().getString("HOLDER_NUMBER"), getArguments().getString("MONTH")), LoseFragment.TAG);
    }

    /**
     * Runs when facebookButton is closed; the presenter records that the hint was shown.
     */
    @Override
    public final void onClose()
    {
        ((DrawPresenter) presenter).markHintShown();
    }

    @Override
    public final void hideFacebookButton()
    {
        // INVISIBLE keeps the button's space, so the layout does not shift.
        facebookButton.setVisibility(View.INVISIBLE);
    }
}
