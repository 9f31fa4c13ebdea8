/*
 * Returns views to their resting state after an Animator runs: the saved background color is
 * restored, and the second view is hidden again at full opacity.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.support.v4.view.ViewCompat;

final class RestoreViewAnimatorListener extends AnimatorListenerAdapter {
    final View view;
    final int backgroundColor;
    final View hiddenView;

    RestoreViewAnimatorListener(View view, int backgroundColor, View hiddenView) {
        this.view = view;
        this.backgroundColor = backgroundColor;
        this.hiddenView = hiddenView;
    }

    /**
     * End and cancel both call restore, so an interrupted animation still leaves the views in
     * their resting state.
     */
    @Override
    public final void onAnimationEnd(Animator animation) {
        restore();
    }

    @Override
    public final void onAnimationCancel(Animator animation) {
        restore();
    }

    private void restore() {
        this.view.setBackgroundColor(this.backgroundColor);
        // INVISIBLE keeps the hidden view's layout space.
        this.hiddenView.setVisibility(View.INVISIBLE);
        ViewCompat.setAlpha(this.hiddenView, 1.0f);
    }
}
