/*
 * Lets a CoordinatorLayout child be dragged and flung vertically by changing its top-and-bottom
 * offset. onInterceptTouchEvent watches a gesture and claims it once movement passes the touch
 * slop; onTouchEvent then moves the offset and starts a fling on release. Both handlers share the
 * active pointer id, the last touch y, the drag flag and a velocity tracker, which a down event
 * sets up and an up or cancel clears. A fling advances one animation frame at a time through
 * FlingRunnable. Dragging stays off until a subclass overrides canDragView to return true.
 */
package unnamed;

import android.content.Context;
import android.support.design.widget.CoordinatorLayout;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;

public abstract class HeaderBehavior<V extends View> extends CoordinatorBehavior<V> {
    ScrollerCompat scroller;
    /**
     * -1 means no pointer is tracked.
     */
    private int activePointerId = -1;
    /**
     * -1 until the first touch event, when the scaled slop is read from the parent's context.
     */
    private int touchSlop = -1;
    private Runnable flingRunnable;
    private boolean isBeingDragged;
    private int lastTouchY;
    private VelocityTracker velocityTracker;

    public HeaderBehavior() {
    }

    public HeaderBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final boolean onInterceptTouchEvent(CoordinatorLayout parent, V child, MotionEvent ev) {
        boolean intercept = false;
        if (touchSlop < 0) {
            touchSlop = ViewConfiguration.get(parent.getContext()).getScaledTouchSlop();
        }
        // Action 2 is ACTION_MOVE: once a drag is under way every later move is claimed at once,
        // skipping the slop test and the velocity tracker.
        if (ev.getAction() == 2 && isBeingDragged) {
            return true;
        }
        int y;
        int pointerIndex;
        switch (MotionEventCompat.getActionMasked(ev)) {
            case 0:
                isBeingDragged = false;
                int x = (int) ev.getX();
                int y2 = (int) ev.getY();
                // Tracking starts only when dragging is allowed and the touch lands inside the
                // child; otherwise activePointerId keeps its old value and moves are not measured
                // while it is -1.
                if (canDragView() && parent.isPointInChildBounds((View) child, x, y2)) {
                    lastTouchY = y2;
                    activePointerId = ev.getPointerId(0);
                    ensureVelocityTracker();
                }
                break;
            case 1:
            // ACTION_UP (1) and ACTION_CANCEL (3) end the gesture and release the tracker.
            case 3:
                isBeingDragged = false;
                activePointerId = -1;
                if (velocityTracker != null) {
                    velocityTracker.recycle();
                    velocityTracker = null;
                    break;
                }
                break;
            // A drag begins when the tracked pointer is more than touchSlop from lastTouchY: slop
            // 8, lastTouchY 100 and y 110 give 10 > 8, so dragging starts and lastTouchY becomes
            // 110.
            case 2:
                y = activePointerId;
                if (y != -1) {
                    pointerIndex = ev.findPointerIndex(y);
                    if (pointerIndex != -1) {
                        y = (int) ev.getY(pointerIndex);
                        if (Math.abs(y - lastTouchY) > touchSlop) {
                            isBeingDragged = true;
                            lastTouchY = y;
                            break;
                        }
                    }
                }
                break;
        }
        if (velocityTracker != null) {
            velocityTracker.addMovement(ev);
        }
        if (isBeingDragged) {
            intercept = true;
        }
        return intercept;
    }

    @Override
    public final boolean onTouchEvent(CoordinatorLayout parent, V child, MotionEvent ev) {
        boolean z = false;
        if (touchSlop < 0) {
            touchSlop = ViewConfiguration.get(parent.getContext()).getScaledTouchSlop();
        }
        int pointerIndex;
        int y;
        switch (MotionEventCompat.getActionMasked(ev)) {
            case 0:
                // The x coordinate is held in pointerIndex here; returning false when the touch is
                // outside the child or dragging is disabled declines the whole gesture.
                pointerIndex = (int) ev.getX();
                y = (int) ev.getY();
                if (parent.isPointInChildBounds((View) child, pointerIndex, y) && canDragView()) {
                    lastTouchY = y;
                    activePointerId = ev.getPointerId(0);
                    ensureVelocityTracker();
                    break;
                }
                return false;
            case 1:
                if (velocityTracker != null) {
                    velocityTracker.addMovement(ev);
                    // Velocity is in pixels per second; the fling's lower bound is -getMaxOffset,
                    // the negative child height.
                    velocityTracker.computeCurrentVelocity(1000);
                    fling(parent, child, -getMaxOffset(child), VelocityTrackerCompat.getYVelocity(velocityTracker, activePointerId));
                }
                // falls through to reset the drag state
            case 3:
                isBeingDragged = false;
                activePointerId = -1;
                if (velocityTracker != null) {
                    velocityTracker.recycle();
                    velocityTracker = null;
                    break;
                }
                break;
            case 2:
                pointerIndex = ev.findPointerIndex(activePointerId);
                if (pointerIndex != -1) {
                    int y2 = (int) ev.getY(pointerIndex);
                    // Positive when the finger moves up; when a drag starts the slop is taken off
                    // so the view does not jump: lastTouchY 100, y2 88 and slop 8 give 12, then 4.
                    y = lastTouchY - y2;
                    if (!isBeingDragged && Math.abs(y) > touchSlop) {
                        isBeingDragged = true;
                        if (y > 0) {
                            y -= touchSlop;
                        } else {
                            y += touchSlop;
                        }
                    }
                    if (isBeingDragged) {
                        lastTouchY = y2;
                        // Moves to getOffset() minus the distance, clamped between the negative
                        // child height and 0; from offset 0 a distance of 4 sets -4 and consumes
                        // 4.
                        scrollByOffset(parent, child, y, getMinOffset(child), 0);
                    }
                    break;
                }
                // The tracked pointer is not in this event, so the move is declined.
                return false;
        }
        if (velocityTracker != null) {
            velocityTracker.addMovement(ev);
        }
        // Every event handled above is claimed, whether or not a drag has started.
        return true;
    }

    /**
     * The default false keeps both touch handlers from tracking any gesture.
     */
    public boolean canDragView() {
        return false;
    }

    /**
     * Offset setter with no bounds, used by the fling on each frame; returns the amount moved.
     */
    public final int scrollTo(CoordinatorLayout parent, V child, int offset) {
        return setOffsetClamped(parent, child, offset, Integer.MIN_VALUE, Integer.MAX_VALUE);
    }

    /**
     * Returns the old offset minus the applied one, or 0 without moving when the current offset
     * already lies outside minOffset..maxOffset or the clamped target equals it.
     */
    public int setOffsetClamped(CoordinatorLayout parent, V child, int newOffset, int minOffset, int maxOffset) {
        int topAndBottomOffset = getTopAndBottomOffset();
        int consumed = 0;
        if (minOffset == 0 || topAndBottomOffset < minOffset || topAndBottomOffset > maxOffset) {
            return 0;
        }
        newOffset = MathUtils.constrain(newOffset, minOffset, maxOffset);
        if (topAndBottomOffset != newOffset) {
            this.setTopAndBottomOffset(newOffset);
            consumed = topAndBottomOffset - newOffset;
        }
        return consumed;
    }

    public int getOffset() {
        return getTopAndBottomOffset();
    }

    /**
     * dy is subtracted, so a positive dy (finger moving up) lowers the offset.
     */
    public final int scrollByOffset(CoordinatorLayout parent, V child, int dy, int min, int max) {
        return setOffsetClamped(parent, child, getOffset() - dy, min, max);
    }

    public int getMinOffset(V view) {
        return -view.getHeight();
    }

    public int getMaxOffset(V view) {
        return view.getHeight();
    }

    private void ensureVelocityTracker() {
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
    }

    /**
     * Cancels any pending fling, then passes the current offset, the rounded velocity and
     * minOffset to scroller.a; returns true when a frame was posted, otherwise calls
     * onFlingFinished straight away.
     */
    public final boolean fling(CoordinatorLayout parent, V child, int minOffset, float velocityY) {
        boolean posted = false;
        if (flingRunnable != null) {
            child.removeCallbacks(flingRunnable);
            flingRunnable = null;
        }
        if (scroller == null) {
            scroller = ScrollerCompat.create(child.getContext(), null);
        }
        scroller.a(getTopAndBottomOffset(), 0, Math.round(velocityY), 0, 0, minOffset, 0);
        if (scroller.a.computeScrollOffset()) {
            flingRunnable = new FlingRunnable(parent, child);
            ViewCompat.postOnAnimation((View) child, flingRunnable);
            posted = true;
        } else {
            onFlingFinished(parent, child);
        }
        return posted;
    }

    /**
     * Hook called when a fling ends or produces no motion; empty by default.
     */
    public void onFlingFinished(CoordinatorLayout parent, V layout) {
    }

    final class FlingRunnable implements Runnable {
        private final CoordinatorLayout layout;
        private final V view;

        FlingRunnable(CoordinatorLayout parent, V layout) {
            this.layout = parent;
            this.view = layout;
        }

        @Override
        public final void run() {
            // Each frame moves the offset to the scroller's current y and reposts itself until
            // computeScrollOffset returns false, then reports the end through onFlingFinished.
            if (view != null && scroller != null) {
                if (scroller.a.computeScrollOffset()) {
                    scrollTo(layout, view, scroller.a.getCurrY());
                    ViewCompat.postOnAnimation((View) view, (Runnable) this);
                    return;
                }
                onFlingFinished(layout, view);
            }
        }
    }
}
