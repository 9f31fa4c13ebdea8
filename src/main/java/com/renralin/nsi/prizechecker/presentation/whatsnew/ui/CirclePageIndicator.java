/*
 * Draws one filled dot per page of a bound ViewPager, with a larger dot that slides between the
 * current and next page as the pager scrolls. It becomes the pager's page-change listener: it
 * records the page, scroll offset and scroll state, redraws, and forwards every event to the
 * optional pageListener. onMeasure sizes it to fit the dots unless the parent fixes the width or
 * height.
 */
package com.renralin.nsi.prizechecker.presentation.whatsnew.ui;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Build;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;

public class CirclePageIndicator extends View implements ViewPager.OnPageChangeListener {

    /**
     * Package-visible so a host can recolour the dots directly; the constructors set it to white.
     */
    final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private float radius = 5;
    private float extraRadius = 8;

    /**
     * With the defaults, halfHeight is the enlarged radius, 5 + 8 = 13, and it also serves as the
     * dots' vertical centre.
     */
    private float halfHeight = radius + extraRadius;

    private float positionOffset;
    private int currentPage;
    private int scrollState;

    private ViewPager pager;
    private ViewPager.OnPageChangeListener pageListener;

    public CirclePageIndicator(Context context) {
        this(context, null);
    }

    public CirclePageIndicator(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CirclePageIndicator(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.WHITE);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public CirclePageIndicator(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);

        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.WHITE);
    }

    /**
     * Bind the indicator to a ViewPager.
     */
    public void setViewPager(ViewPager pager) {
        // Binding the same pager again does nothing. A different pager first detaches this
        // listener from the old one and must already have an adapter, since onDraw and onMeasure
        // read its page count.
        if (this.pager != pager) {
            if (this.pager != null) {
                this.pager.setOnPageChangeListener(null);
            }
            if (pager.getAdapter() == null) {
                throw new IllegalStateException("ViewPager does not have adapter instance.");
            }
            this.pager = pager;
            this.pager.setOnPageChangeListener(this);
            invalidate();
        }
    }

    /**
     * Set the current page of both the ViewPager and indicator.
     */
    public void setCurrentItem(int item) {
        if (pager == null) {
            throw new IllegalStateException("ViewPager has not been bound.");
        }
        pager.setCurrentItem(item);
        currentPage = item;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        if (pager == null) {
            return;
        }

        final int count = pager.getAdapter().getCount();
        if (count == 0) {
            return;
        }

        // A stored page past the end is clamped to the last page. setCurrentItem invalidates, so
        // the dots are drawn on the next pass instead of this one.
        if (currentPage >= count) {
            setCurrentItem(count - 1);
            return;
        }

        final int width = getWidth();
        // Dots sit 8r apart, 40 px with r = 5. The first centre is halfHeight inside the left edge
        // of the count * 40 span centred in the width; with width 121 and 3 pages the centres are
        // 13.5, 53.5 and 93.5.
        final float diameter = radius * 8;
        float cx = width / 2F - (count * diameter / 2F) + halfHeight;

        for (int i = 0; i < count; i++) {
            final float cy = halfHeight;
            canvas.drawCircle(i * diameter + cx, cy, radius, paint);

            // The current dot is overdrawn at radius 13 - 8 * offset and the next at 5 + 8 *
            // offset. Halfway through a swipe (offset 0.5) both have radius 9, and at offset 1 the
            // large dot has moved fully to the next page.
            if (i == currentPage) {
                if (i + 1 < count) {
                    canvas.drawCircle((i + 1) * diameter + cx, cy, radius + extraRadius * positionOffset, paint);
                }
                canvas.drawCircle(i * diameter + cx, cy, halfHeight - extraRadius * positionOffset, paint);
            }
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        scrollState = state;
        if (pageListener != null) {
            pageListener.onPageScrollStateChanged(state);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // position is the page at the left of the scroll, so currentPage follows the drag rather
        // than the final selection.
        currentPage = position;
        this.positionOffset = positionOffset;
        invalidate();

        if (pageListener != null) {
            pageListener.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }
    }

    @Override
    public void onPageSelected(int position) {
        // While the pager is dragging or settling, onPageScrolled already tracks page and offset,
        // so a selection updates the dots here only when no scroll is in progress.
        if (scrollState == ViewPager.SCROLL_STATE_IDLE) {
            currentPage = position;
            invalidate();
        }

        if (pageListener != null) {
            pageListener.onPageSelected(position);
        }
    }

    /**
     * Only one forwarded listener is kept; a new call replaces the previous one.
     */
    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        pageListener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthSize;
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int viewWidth = MeasureSpec.getSize(widthMeasureSpec);
        if (widthMode == MeasureSpec.EXACTLY || pager == null) {
            widthSize = viewWidth;
        } else {
            final int count = pager.getAdapter().getCount();
            // The wrap-content width is count * 8r + 1, the span onDraw centres its dots in, plus
            // padding. For 3 pages that is 120 + 1 = 121.
            widthSize = (int) (getPaddingLeft() + getPaddingRight()
                    + (count * 8 * radius) + 1);
            if (widthMode == MeasureSpec.AT_MOST) {
                widthSize = Math.min(widthSize, viewWidth);
            }
        }

        int heightSize;
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int viewHeight = MeasureSpec.getSize(heightMeasureSpec);
        if (heightMode == MeasureSpec.EXACTLY) {
            heightSize = viewHeight;
        } else {
            // Wrap-content height is the enlarged dot's diameter plus one, 2 * 13 + 1 = 27, plus
            // vertical padding, capped at the given size under AT_MOST.
            heightSize = getPaddingTop() + getPaddingBottom()
                    + (int) (2 * halfHeight + 1);

            if (heightMode == MeasureSpec.AT_MOST) {
                heightSize = Math.min(heightSize, viewHeight);
            }
        }
        setMeasuredDimension(widthSize, heightSize);
    }
}
