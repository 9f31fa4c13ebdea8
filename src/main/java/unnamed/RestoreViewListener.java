/*
 * Performs the same restore as RestoreViewAnimatorListener, but for support-library
 * ViewPropertyAnimator listeners: background color back, second view hidden with alpha 1.
 */
package unnamed;

import android.view.View;
import android.support.v4.view.ViewCompat;
import android.support.v4.view.ViewPropertyAnimatorListenerAdapter;

final class RestoreViewListener extends ViewPropertyAnimatorListenerAdapter {
    final View view;
    final int backgroundColor;
    final View hiddenView;

    RestoreViewListener(View view, int backgroundColor, View hiddenView) {
        this.view = view;
        this.backgroundColor = backgroundColor;
        this.hiddenView = hiddenView;
    }

    /**
     * Both end and cancel call restore, so a cancelled property animation leaves the views exactly
     * as a finished one would.
     */
    @Override
    public final void onAnimationEnd(View v) {
        restore();
    }

    @Override
    public final void onAnimationCancel(View v) {
        restore();
    }

    private void restore() {
        this.view.setBackgroundColor(this.backgroundColor);
        // INVISIBLE keeps the hidden view's layout space.
        this.hiddenView.setVisibility(View.INVISIBLE);
        ViewCompat.setAlpha(this.hiddenView, 1.0f);
    }
}
