/*
 * Pre-draw listener that hands each callback to FabImpl.onPreDraw and always lets the frame draw.
 */
package unnamed;

import android.view.ViewTreeObserver;

/**
 * Forwards pre-draw callbacks to the {@link FabImpl}.
 */
public final class FabImplPreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    /** package */ final FabImpl fabImpl;

    public FabImplPreDrawListener(final FabImpl impl) {
        this.fabImpl = impl;
    }

    @Override
    public boolean onPreDraw() {
        fabImpl.onPreDraw();
        // Returning true lets the pending draw go ahead.
        return true;
    }
}
