/*
 * Starts a fade-out on a mask view after placing its end action in a map shared with
 * MaskAnimationListener; the listener removes the action and runs it when the fade ends.
 */
package unnamed;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.renralin.nsiPrizechecker.R;

import java.util.HashMap;

/**
 * Fades the mask out and hides it; endAction runs once the fade has ended.
 */
public final class MaskAnimationAction implements ViewAnimations.AnimationAction {

    final View mask;
    final HashMap endActions;

    public MaskAnimationAction(View mask, HashMap endActions) {
        this.mask = mask;
        this.endActions = endActions;
    }

    @Override public void fadeOut(Runnable endAction) {
        // The map is keyed by the view, so a second fade on the same mask replaces any action
        // still waiting.
        endActions.put(mask, endAction);
        Animation fadeOut = AnimationUtils.loadAnimation(mask.getContext(), R.anim.fade_out);
        // The listener gets the same map, which is how the action just stored reaches it.
        fadeOut.setAnimationListener(new MaskAnimationListener(mask, endActions));
        mask.startAnimation(fadeOut);
        mask.setVisibility(View.GONE);
    }
}
