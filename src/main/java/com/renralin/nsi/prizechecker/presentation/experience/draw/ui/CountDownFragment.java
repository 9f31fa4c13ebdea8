/*
 * Shows the countdown to this month's draw for one holder number, acting as the ThisMonthView that
 * ThisMonthPresenter fills in. The holder number comes from the arguments set by newInstance.
 * attachView hands it to the presenter's loadHolder, and the presenter then calls back methods
 * such as showDays, showProgress, showPrizeCount and showMonthTitle. Tapping the prize button
 * opens VideoActivity with the presenter's stored response. Closing facebookButton marks the hint
 * as shown.
 */
package com.renralin.nsi.prizechecker.presentation.experience.draw.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.renralin.nsi.prizechecker.data.entities.ThisMonthResponse;
import com.renralin.nsi.prizechecker.presentation.components.DrawArc;
import com.renralin.nsi.prizechecker.presentation.components.DrawComponent;
import com.renralin.nsi.prizechecker.presentation.components.DrawComponentLayoutListener;
import com.renralin.nsi.prizechecker.presentation.components.FacebookButton;
import com.renralin.nsi.prizechecker.presentation.experience.win.ui.VideoActivity;
import com.renralin.nsiPrizechecker.R;

import java.util.Locale;

import javax.inject.Inject;

import unnamed.BaseActivity;
import unnamed.BasePresenter;
import unnamed.MvpFragment;
import unnamed.ThisMonthPresenter;
import unnamed.ThisMonthView;

public class CountDownFragment extends MvpFragment implements FacebookButton.OnCloseListener, ThisMonthView
{
    public static final String TAG = CountDownFragment.class.getSimpleName();

    @BindView(R.id.fragment_draw_facebook_button) protected FacebookButton facebookButton;
    @BindView(R.id.fragment_draw_component) protected DrawComponent drawComponent;
    @BindView(R.id.fragment_draw_text) protected TextView bottomtext;
    @BindView(R.id.fragment_draw_prize_button) protected Button nbprizes;

    @Inject public ThisMonthPresenter thisMonthPresenter;

    @Override
    public final void attachView(BasePresenter presenter)
    {
        // The cast assumes the presenter is a ThisMonthPresenter, and the key is the one
        // newInstance stores, so the fragment has to be created through newInstance.
        super.attachView(presenter);
        ((ThisMonthPresenter) presenter).loadHolder(getArguments().getString("HOLDER_NUMBER"));
    }

    @Override
    public final BasePresenter createPresenter()
    {
        return thisMonthPresenter;
    }

    public static CountDownFragment newInstance(String holderNumber)
    {
        final Bundle args = new Bundle();
        args.putString("HOLDER_NUMBER", holderNumber);

        CountDownFragment fragment = new CountDownFragment();
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View rootView = inflater.inflate(R.layout.fragment_countdown, container, false);
        ButterKnife.bind(this, rootView);
        facebookButton.setOnCloseListener(this);
        return rootView;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState)
    {
        // Injection runs before super.onCreate, so thisMonthPresenter is set before the base class does
        // any work in onCreate.
        getAppComponent().inject(this);
        super.onCreate(savedInstanceState);
    }


    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);
        DrawComponent drawComponent = this.drawComponent;
        ViewTreeObserver viewTreeObserver = drawComponent.getViewTreeObserver();
        // The component measures its own size to size the circle
        drawComponent.rootLayout = drawComponent;
        viewTreeObserver.addOnGlobalLayoutListener(new DrawComponentLayoutListener(drawComponent));
        this.drawComponent.invalidateAll();
    }

    @OnClick(R.id.fragment_draw_prize_button)
    public void onPrizeClick()
    {
        // Goes through the presenter's view reference and stored thisMonthResponse rather than
        // through this fragment directly, so the response passed is whatever the presenter last
        // loaded.
        thisMonthPresenter.view.openVideo(thisMonthPresenter.thisMonthResponse);
    }

    @Override
    public final void showDays(Long time)
    {
        drawComponent.setDays(time);
    }

    @Override
    public final void showProgress(Long progress)
    {
        DrawArc drawArc = drawComponent.getDrawArc();
        // Converts a percentage to degrees with integer arithmetic: 25 gives 90, and 33 gives
        // 11880 / 100 = 118, truncated.
        int targetAngle = progress.intValue() * 360 / 100;
        final DrawArc.AngleAnimation animation = drawArc.new AngleAnimation(drawArc, targetAngle);
        // Duration is in milliseconds, so the sweep takes one second.
        animation.setDuration(1000);
        drawArc.startAnimation(animation);
    }

    @Override
    public final void showDrawDate(String date)
    {
        bottomtext.setText(getString(R.string.fragment_draw_until, date));
    }

    @Override
    public final void openVideo(ThisMonthResponse response)
    {
        Intent intent = new Intent(getActivity(), VideoActivity.class);
        Bundle bundle = new Bundle();
        bundle.putParcelable("MONTH_RESPONSE", response);
        bundle.putString("TOTAL_PRIZE", "");
        bundle.putString("HOLDER_NUMBER", getArguments().getString("HOLDER_NUMBER"));
        intent.putExtras(bundle);
        // Started with no options bundle and no request code, so no result comes back here, unlike
        // DrawFragment.openVideo.
        startActivity(intent, null);
    }

    @Override
    public final void showPrizeCount(int count)
    {
        // count is passed twice: once to choose the plural form and once as the format argument.
        nbprizes.setText(this.getResources().getQuantityString(R.plurals.fragment_draw_nb_prize, count, count));
        nbprizes.setVisibility(View.VISIBLE);
    }

    @Override
    public final void hidePrizeCount()
    {
        nbprizes.setVisibility(View.INVISIBLE);
    }

    @Override
    public final void setDaysContentDescription(Long time)
    {
        // The plural word is picked by the day count truncated to int. The number is formatted
        // separately with Locale.ENGLISH and joined to the word with no separator.
        final String days = getContext().getResources().getQuantityString(R.plurals.fragment_draw_day, time.intValue());
        String day = String.format(Locale.ENGLISH, "%d", time);
        drawComponent.setContentDescription(day + days);
    }

    @Override
    public final void showMonthTitle(String monthOfDraw)
    {
        // The month is saved in the arguments so it stays with the fragment.
        getArguments().putString("MONTH", monthOfDraw);
        String toolbarTitle = ((BaseActivity) getActivity()).getToolbarTitle().toString();
        String localMonthOfDraw;
        // There are three toolbar cases. An empty title gives a formatted draw title. A title with
        // an apostrophe keeps everything from the apostrophe on, so month "June" and title "May's
        // draw" give "June's draw". Any other title is combined with the month through a second
        // format string.
        if (toolbarTitle.equals(""))
        {
            localMonthOfDraw = getString(R.string.nav_bottom_draw_title, monthOfDraw);
        }
        else if (toolbarTitle.contains("'"))
        {
            localMonthOfDraw = monthOfDraw + toolbarTitle.substring(toolbarTitle.indexOf("'"));
        }
        else
        {
            localMonthOfDraw = getString(R.string.nav_bottom_draw_title_single, monthOfDraw, toolbarTitle);
        }
        ((BaseActivity) getActivity()).setToolbarTitle(localMonthOfDraw);
    }


    @Override
    public final void onClose()
    {
        // Called when facebookButton is closed; the presenter records that the hint has been
        // shown.
        thisMonthPresenter.markHintShown();
    }

    @Override
    public final void hideFacebookButton()
    {
        facebookButton.setVisibility(View.INVISIBLE);
    }
}
