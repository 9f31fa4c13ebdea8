package com.renralin.nsi.prizechecker.presentation.components;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

import unnamed.ErrorLogger;

/**
 * Layout detecting horizontal swipes and reporting them to a {@link SwipeListener}.
 */
public class SwipeView extends RelativeLayout  {
    private float touchDownX;
    private float touchUpX;
    private SwipeListener swipeListener;
    /**
     * Passed unchanged to the listener. This view only changes it through setNbSwipe.
     */
    private int nbSwipe = 0;

    public SwipeView(Context context) {
        super(context);
    }

    public SwipeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SwipeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Detects horizontal swipes and notifies the swipe listener
     * @param event event motion from the user
     * @return boolean
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The result of super is ignored. Returning true every time keeps the later events of the
        // gesture coming after ACTION_DOWN.
        super.onTouchEvent(event);
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                touchDownX = event.getX();
                break;
            }
            case MotionEvent.ACTION_UP: {
                touchUpX = event.getX();
                // The threshold is 150 raw pixels, not scaled by density. A movement of 150 px or
                // less is ignored, and only X is compared.
                if (Math.abs(touchUpX - touchDownX) > 150) {
                    // Movement to the right calls onNext. Movement to the left calls onPrevious.
                    if (touchUpX > touchDownX) {
                        // Left to Right swipe
                        ErrorLogger.log("Left to Right swipe [Next]");
                        // There is no null check, so a listener must be set before the first swipe
                        // longer than 150 px.
                        swipeListener.onNext(nbSwipe);
                    } else {
                        // Right to Left swipe
                        ErrorLogger.log("Right to Left swipe [Previous]");
                        swipeListener.onPrevious(nbSwipe);
                    }
                }
                break;
            }
        }
        return true;
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public SwipeView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public SwipeListener getSwipeListener() {
        return swipeListener;
    }

    public void setSwipeListener(SwipeListener swipeListener) {
        this.swipeListener = swipeListener;
    }

    /**
     * Performs the click and always reports it as handled
     * @return boolean
     */
    @Override
    public boolean performClick() {
        // Calls the super implementation, which generates an AccessibilityEvent
        // and calls the onClick() listener on the view, if any
        super.performClick();

        // Reports the click as handled whatever super returned.
        return true;
    }

    public int getNbSwipe() {
        return nbSwipe;
    }

    public void setNbSwipe(int nbSwipe) {
        this.nbSwipe = nbSwipe;
    }

    /**
     * Interface Implement for swipe capabilities
     */
    public interface SwipeListener {
        /**
         * position is the nbSwipe value at the time of the swipe.
         */
        void onPrevious(int position);
        void onNext(int position);
    }
}
