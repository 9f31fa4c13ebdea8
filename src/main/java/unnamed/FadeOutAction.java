/*
 * Plays the fade_out animation on a view. When it ends, the view is hidden, the accessibility
 * settings saved in the shared sibling map are put back, and the caller's end action runs. The map
 * is expected to be the one HideSiblingsAnimationListener filled, pairing each covered sibling
 * with its earlier importantForAccessibility value.
 */
package unnamed;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.renralin.nsiPrizechecker.R;

import java.util.Map;

public final class FadeOutAction implements ViewAnimations.AnimationAction {
    final View view;
    final Map siblings;

    public FadeOutAction(View view, Map siblings) {
        this.view = view;
        this.siblings = siblings;
    }

    @Override
    public final void fadeOut(final Runnable endAction) {
        View view = this.view;
        Animation fadeOutAnimation = AnimationUtils.loadAnimation(view.getContext(), R.anim.fade_out);
        fadeOutAnimation.setAnimationListener(new SimpleAnimationListener() {
            @Override
            public final void onAnimationEnd(Animation animation) {
                // GONE, so the view stops taking layout space before endAction runs.
                FadeOutAction.this.view.setVisibility(View.GONE);
                // Give the covered siblings their previous accessibility state back
                for (Map.Entry entry : ((Map<?, ?>) FadeOutAction.this.siblings).entrySet()) {
                    ((View) entry.getKey()).setImportantForAccessibility((Integer) entry.getValue());
                }
                // endAction may be null; when given, it runs last, after visibility and
                // accessibility are already restored.
                if (endAction != null) {
                    endAction.run();
                }
            }
        });
        view.startAnimation(fadeOutAnimation);
    }
}
