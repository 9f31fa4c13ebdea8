/*
 * A LinearLayoutManager whose smoothScrollToPosition scrolls at a fixed physical speed. Every call
 * makes a new LinearSmoothScroller that takes its direction from this manager and its pace from
 * the screen density, then starts it toward the requested position.
 */
package com.renralin.nsi.prizechecker.presentation.experience.win.ui;

import android.content.Context;
import android.graphics.PointF;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.LinearSmoothScroller;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;

public class MyCustomLayoutManager extends LinearLayoutManager {

    private Context context;

    public MyCustomLayoutManager(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {

        LinearSmoothScroller smoothScroller = new LinearSmoothScroller(context) {

            //This controls the direction in which smoothScroll looks
            //for your view
            @Override
            public PointF computeScrollVectorForPosition(int targetPosition) {
                // LinearLayoutManager answers from its orientation and from whether the target
                // comes before or after the first child currently laid out.
                return MyCustomLayoutManager.this
                        .computeScrollVectorForPosition(targetPosition);
            }

            //This returns the milliseconds it takes to
            //scroll one pixel.
            @Override
            protected float calculateSpeedPerPixel
            (DisplayMetrics displayMetrics) {
                // 450 divided by densityDpi gives the milliseconds per pixel. At 450 dpi that is 1
                // ms per pixel, at 150 dpi it is 3 ms, so one inch takes about 450 ms on any
                // screen.
                return 450f/displayMetrics.densityDpi;
            }
        };

        // The target position has to be set before startSmoothScroll, because the scroller
        // searches for that position while it runs.
        smoothScroller.setTargetPosition(position);
        startSmoothScroll(smoothScroller);
    }
}
