/*
 * Holds the shared state and helpers of a floating action button, while subclasses supply the
 * drawing and the shadow behaviour. Elevation changes flow through setElevation into the abstract
 * setShadowSizes. Shadow padding flows from getPadding through the updatePaddingRect hook to the
 * ShadowViewDelegate. visibilityState, read together with the view's current visibility, lets
 * isOrWillBeShown and isOrWillBeHidden answer correctly while an animation is in progress.
 * createBorderDrawable builds a BackgroundDrawable from four stroke colours and a border width.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.Interpolator;

public abstract class FabImpl {
    static final Interpolator interpolator = Interpolators.FAB_ANIMATION;

    /**
     * These state specs match pressed or focused only when the button is also enabled.
     */
    static final int[] pressedEnabledState = new int[]{
            android.R.attr.state_pressed,
            android.R.attr.state_enabled
    };
    static final int[] focusedEnabledState = new int[]{
            android.R.attr.state_focused,
            android.R.attr.state_enabled
    };
    static final int[] enabledState = new int[]{
            android.R.attr.state_enabled
    };
    /**
     * In Android state lists an empty spec matches any state.
     */
    static final int[] emptyState = new int[0];

    /**
     * Kept in step with the shadow through setElevation; assigning it directly skips
     * setShadowSizes.
     */
    public float elevation;
    public float pressedTranslationZ;
    /** package */ Drawable shapeDrawable;
    /** package */ Drawable rippleDrawable;
    public Drawable shadowDrawable;
    /** package */ BackgroundDrawable borderDrawable;
    public ViewTreeObserver.OnPreDrawListener preDrawListener;

    // 0 = idle, 1 = hiding, 2 = showing
    /** package */ int visibilityState = 0;

    public final ShadowView view;
    /** package */ final ShadowViewDelegate shadowViewDelegate;
    /** package */ final FloatingActionButtonImpl.Builder listener;

    /**
     * A single Rect is reused on each updateShadowPadding call, so its contents are only valid
     * during that call.
     */
    private final Rect tmpRect = new Rect();

    FabImpl(ShadowView view, ShadowViewDelegate shadowViewDelegate, FloatingActionButtonImpl.Builder listener) {
        this.view = view;
        this.shadowViewDelegate = shadowViewDelegate;
        this.listener = listener;
    }

    public abstract void setBackgroundTintMode(PorterDuff.Mode tintMode);

    public abstract void setBackgroundTint(ColorStateList tint, PorterDuff.Mode tintMode, int rippleColor, int borderWidth);

    public abstract void setRippleColor(ColorStateList rippleColor);

    public abstract void setBackgroundColor(int color);

    public abstract void onCompatShadowChanged();

    public abstract void setShadowSizes(float shadowSize, float pressedShadowSize);

    public abstract float getElevation();

    /**
     * setShadowSizes runs only when the value really changes, and it receives the current
     * pressedTranslationZ as the pressed size.
     */
    public final void setElevation(float elevation) {
        if (this.elevation != elevation) {
            this.elevation = elevation;
            setShadowSizes(elevation, pressedTranslationZ);
        }
    }

    public abstract void jumpDrawableToCurrentState();

    public abstract void setStateListAnimator(int[] stateSpecs);

    public abstract void addListener(FabImpl.ShadowViewListener listener);

    public abstract void removeListener(FabImpl.ShadowViewListener listener);

    /**
     * getPadding fills the rect, then the subclass hook may adjust it, and only then is the result
     * handed to the delegate.
     */
    public final void updateShadowPadding() {
        Rect rect = tmpRect;
        getPadding(rect);
        updatePaddingRect(rect);
        shadowViewDelegate.setShadowPadding(rect.left, rect.top, rect.right, rect.bottom);
    }

    abstract void getPadding(Rect rect);

    /**
     * The base class always reports false; subclasses may override this.
     */
    public boolean isVisibleNow() {
        return false;
    }

    /**
     * The default leaves the rect as getPadding produced it.
     */
    void updatePaddingRect(Rect rect) {
        // implemented by subclasses
    }

    void onPreDraw() {
        // implemented by subclasses
    }

    /**
     * The four colours are read on every call, so each border picks up the current context's
     * resources.
     */
    final BackgroundDrawable createBorderDrawable(int borderWidth, ColorStateList backgroundTint) {
        Context context = view.getContext();
        BackgroundDrawable borderDrawable = newBorderDrawable();
        int startColor = ColorHelper.getColor(context, R.color.design_fab_stroke_top_outer_color);
        int midStartColor = ColorHelper.getColor(context, R.color.design_fab_stroke_top_inner_color);
        int midEndColor = ColorHelper.getColor(context, R.color.design_fab_stroke_end_inner_color);
        int endColor = ColorHelper.getColor(context, R.color.design_fab_stroke_end_outer_color);
        borderDrawable.topOuterColor = startColor;
        borderDrawable.topInnerColor = midStartColor;
        borderDrawable.endInnerColor = midEndColor;
        borderDrawable.endOuterColor = endColor;
        // Example: a border width of 3 gives a stroke of about 4.0. The stroke, the shaderDirty
        // flag and the invalidation happen only when the width differs from the drawable's current
        // one.
        float width = borderWidth;
        if (borderDrawable.borderWidth != width) {
            borderDrawable.borderWidth = width;
            // the stroke is painted wider than the nominal border width
            borderDrawable.paint.setStrokeWidth(width * 1.3333F);
            borderDrawable.shaderDirty = true;
            borderDrawable.invalidateSelf();
        }
        borderDrawable.setBorderTint(backgroundTint);
        return borderDrawable;
    }

    /**
     * Subclasses can override this to supply a different BackgroundDrawable.
     */
    BackgroundDrawable newBorderDrawable() {
        return new BackgroundDrawable();
    }

    /**
     * Returns a new white oval drawable on each call.
     */
    static GradientDrawable createShapeDrawable() {
        GradientDrawable d = new GradientDrawable();
        d.setShape(GradientDrawable.OVAL);
        d.setColor(Color.WHITE);
        return d;
    }

    /** package */ final boolean isOrWillBeShown() {
        // When the view is not visible, only a running show (2) counts as shown. When it is
        // visible, anything except a running hide (1) counts as shown.
        if (view.getVisibility() != View.VISIBLE) {
            return (visibilityState == 2);
        } else {
            return (visibilityState != 1);
        }
    }

    /** package */ final boolean isOrWillBeHidden() {
        // This mirrors isOrWillBeShown: a visible view counts as hidden only while hiding (1), and
        // a hidden view counts as hidden unless it is showing (2).
        if (view.getVisibility() == View.VISIBLE) {
            return (visibilityState == 1);
        } else {
            return (visibilityState != 2);
        }
    }

    /**
     * Declares no methods; addListener and removeListener take it as their parameter type.
     */
    public interface ShadowViewListener {

    }
}
