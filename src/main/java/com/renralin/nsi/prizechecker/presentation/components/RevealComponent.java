/*
 * Overlays a circle, an arc and a text container holding the prize, no-prize and total texts,
 * inflated from a layout and bound through ButterKnife, and tints the circle with the theme's
 * accent colour. adjustRadiusOnLayout waits for the next layout of the text container and sizes
 * both the circle and the arc from its width plus a margin. The result is held to a minimum
 * dimension and kept within the view width, after which the listener removes itself so it runs
 * only once. The remaining methods set or hide the texts and expose the child views.
 */
package com.renralin.nsi.prizechecker.presentation.components;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renralin.nsiPrizechecker.R;

import unnamed.ThemeUtils;

public class RevealComponent extends RelativeLayout {
    /**
     * -1 means not recorded yet; the first layout callback after adjustRadiusOnLayout stores the
     * text container width here, and setMinRadiusSize can also set it.
     */
    private int minRadiusSize = -1;

    @BindView(R.id.component_circle_circle)
    protected DrawCircle drawCircle;
    @BindView(R.id.component_circle_arc)
    protected DrawArc drawArc;
    @BindView(R.id.component_circle_text_container)
    protected LinearLayout textContainer;
    @BindView(R.id.component_reveal_prize)
    protected TextView prize;
    @BindView(R.id.component_reveal_no_prize)
    protected TextView noPrize;
    @BindView(R.id.component_reveal_total_prize)
    protected TextView totalPrize;

    public RevealComponent(Context context) {
        super(context);
        setup();
    }

    public RevealComponent(Context context, AttributeSet attrs) {
        super(context, attrs);
        setup();
    }

    public RevealComponent(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setup();
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public RevealComponent(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        setup();
    }

    private void setup() {
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context
                .LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.component_reveal_circle, this, true);
        ButterKnife.bind(this);

        int color = ThemeUtils.getAccentColor(getContext());
        drawCircle.setColor(color);
    }

    /**
     * Radius is container width plus margin. With width 300, margin 20, stroke 4, minimum 200 and
     * view width 310, 320 + 4 exceeds 310, so the radius becomes 306. A radius under the minimum
     * is raised to the minimum without the width check.
     */
    public final void adjustRadiusOnLayout() {
        textContainer.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver
                .OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (minRadiusSize == -1) {
                    minRadiusSize = textContainer.getWidth();
                }

                int textContainerWidth = textContainer.getWidth();
                int textContainerVerticalMargin = getResources().getDimensionPixelSize(R
                        .dimen.circles_margin_top);

                int radius = textContainerWidth + textContainerVerticalMargin;
                int lineWidth = getResources().getDimensionPixelSize(R.dimen.circles_stroke_width);

                int minRadius = getResources().getDimensionPixelSize(R
                        .dimen.circles_radius_min);
                if (radius >= minRadius) {
                    // radius overflow check
                    if (radius + lineWidth > getMeasuredWidth()) {
                        radius = getMeasuredWidth() - lineWidth;
                    }
                } else {
                    radius = minRadius;
                }

                setRadius(radius);
                // Only the circle is asked to lay out again after the radius changes.
                drawCircle.requestLayout();

                // The listener is removed after its first run; the method name changed at Jelly
                // Bean, hence the version branch.
                ViewTreeObserver viewTreeObserver = textContainer.getViewTreeObserver();
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    viewTreeObserver.removeOnGlobalLayoutListener(this);
                } else {
                    //noinspection deprecation
                    viewTreeObserver.removeGlobalOnLayoutListener(this);
                }
            }
        });
    }

    public DrawCircle getDrawCircle() {
        return drawCircle;
    }

    public DrawArc getDrawArc() {
        return drawArc;
    }

    public LinearLayout getTextContainer() {
        return textContainer;
    }

    /**
     * Circle and arc always get the same radius, so they stay concentric at equal size.
     */
    public void setRadius(int radius) {
        drawCircle.setRadius(radius);
        drawArc.setRadius(radius);
    }

    public int getMinRadiusSize() {
        return minRadiusSize;
    }

    public void setMinRadiusSize(int minRadiusSize) {
        this.minRadiusSize = minRadiusSize;
    }

    public void setTotalPrize(String prize) {
        totalPrize.setText(prize);
    }

    public void setNoPrize(String caption) {
        noPrize.setText(caption);
    }

    /**
     * The scale animation is loaded and attached to the prize text before the text is replaced.
     */
    public void setPrize(String message) {
        Animation scaleOut = AnimationUtils.loadAnimation(getContext(),R.anim.scale_prize_transition);
        prize.setAnimation(scaleOut);
        prize.setText(message);
    }

    public final void hideTotalPrize() {
        // GONE removes the total line from layout so it takes no space.
        totalPrize.setVisibility(GONE);
    }

    public TextView getNoPrize() {
        return noPrize;
    }
}
