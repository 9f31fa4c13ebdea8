/*
 * A RelativeLayout that inflates its own child layout, with a DrawCircle and two text views, and
 * shows an unclaimed-prize count. Every constructor funnels into initView, which inflates, binds
 * the fields and colours the circle, so the fields are usable as soon as construction ends.
 * RadiusLayoutListener later reads container and calls setRadius, and setUnclaimed fills the texts
 * and the accessibility description.
 */
package com.renralin.nsi.prizechecker.presentation.components;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renralin.nsiPrizechecker.R;

import unnamed.ThemeUtils;

public class UnclaimedComponent extends RelativeLayout
{
    @BindView(R.id.component_circle_circle) protected DrawCircle drawCircle;
    @BindView(R.id.component_unclaimed) protected TextView unclaimed;
    @BindView(R.id.component_unclaimed_prize) protected TextView prizeTextView;
    /**
     * Not bound here. RadiusLayoutListener reads its width and height, so it has to be set before
     * that listener runs.
     */
    public RelativeLayout container;

    public UnclaimedComponent(Context context)
    {
        super(context);
        initView();
    }

    public UnclaimedComponent(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        initView();
    }

    public UnclaimedComponent(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
        initView();
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public UnclaimedComponent(Context context, AttributeSet attrs, int defStyle, int defStyleRes)
    {
        super(context, attrs, defStyle, defStyleRes);
        initView();
    }

    private void initView()
    {
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // attachToRoot is true, so the inflated children become children of this view and
        // bind(this) can find them by id.
        inflater.inflate(R.layout.component_unclaimed_circle, this, true);
        ButterKnife.bind(this);
        drawCircle.setColor(ThemeUtils.getAccentColor(getContext()));
    }

    public DrawCircle getDrawCircle()
    {
        return drawCircle;
    }

    public void setRadius(int radius)
    {
        drawCircle.setRadius(radius);
    }

    public final void refresh()
    {
        drawCircle.invalidate();
        invalidate();
    }

    public void setUnclaimed(int unclaimed)
    {
        this.unclaimed.setText(String.valueOf(unclaimed));
        // The plural form is picked by the count, but no format arguments are passed.
        final String prize = getContext().getResources().getQuantityString(R.plurals.fragment_unclaimed, unclaimed);
        prizeTextView.setText(prize);
        setContentDescription(getContext().getString(R.string.fragment_unclaimed_reveal) + String.valueOf(unclaimed) + prize);
    }
}
