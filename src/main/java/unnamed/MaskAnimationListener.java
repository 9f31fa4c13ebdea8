/*
 * Animation listener that shares the endActions map with MaskAnimationAction; the start and repeat
 * callbacks do nothing.
 */
package unnamed;

import android.view.View;
import android.view.animation.Animation;

import java.util.HashMap;

/**
 * Listens to the mask's fades. When one ends, the action waiting in endActions under the mask (put
 * there by MaskAnimationAction) runs; a fade-in has none.
 */
public final class MaskAnimationListener implements Animation.AnimationListener {

    final View mask;
    final HashMap endActions;

    public MaskAnimationListener(View mask, HashMap endActions) {
        this.mask = mask;
        this.endActions = endActions;
    }

    @Override public void onAnimationStart(Animation animation) {
    }

    @Override public void onAnimationEnd(Animation animation) {
        // Removing the entry rather than only reading it means an action runs at most once, even
        // if another animation on the mask ends later.
        Runnable endAction = (Runnable) endActions.remove(mask);
        // A mask with no waiting action, as after a fade-in, just ends quietly.
        if (endAction != null) {
            endAction.run();
        }
    }

    @Override public void onAnimationRepeat(Animation animation) {
    }
}
