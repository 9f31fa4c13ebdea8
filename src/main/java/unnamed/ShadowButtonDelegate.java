/*
 * Drives a floating button's background, shadow and show/hide animations on top of FabImpl.
 * setBackgroundTint builds a LayerDrawable from an optional border, a tinted shape and a
 * ripple-coloured shape, wraps it in a ShadowDrawable and installs that as the background. Later
 * tint, colour and shadow-size calls change those same drawables. setStateListAnimator looks a
 * view state up in stateTracker and runs the matching 100 ms animator, whose listener eases the
 * shadow size toward a target elevation. addListener and removeListener play the hide and show
 * animations and record their progress in visibilityState.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.util.StateSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

public class ShadowButtonDelegate extends FabImpl {

    /**
     * The ShadowDrawable set as the view background. It stays null until setBackgroundTint runs,
     * which is why most methods check it before use.
     */
    ShadowDrawable shadowDrawable2;
    
    /**
     * Stateful animator used for FAB animations.
     */
    private final ObserverRegistry stateTracker = new ObserverRegistry();

  public ShadowButtonDelegate(ShadowView view, ShadowViewDelegate shadowViewDelegate,
      FloatValueAnimator.Creator animatorCreator) {
    super(view, shadowViewDelegate, animatorCreator);

    // Create animators for each of the state transitions
      stateTracker.add(FabImpl.pressedEnabledState,
              createAnimator(new ElevatedState()));
      // Order matters here. setStateListAnimator takes the first matching entry, so the pressed
      // entry above wins over this focused one, and both are checked before the enabled and empty
      // entries.
      stateTracker.add(FabImpl.focusedEnabledState,
              createAnimator(new ElevatedState()));
      stateTracker.add(FabImpl.enabledState,
              createAnimator(new RestingState()));
      stateTracker.add(FabImpl.emptyState, createAnimator(new HiddenState()));
  }

    @Override
    void setBackgroundTint(ColorStateList tint, PorterDuff.Mode mode, int rippleColor,
                           int borderWidth) {
        // Now we need to tint the shadow with the given tint
        shadowDrawable = DrawableTints.wrap(createShapeDrawable());
        // The tint list picks the fill colour for each view state; a null mode skips setTintMode
        // entirely.
        DrawableTints.setTintList(shadowDrawable, tint);
        if (mode != null) {
            DrawableTints.setTintMode(shadowDrawable, mode);
        }

        // Now create the ripple
        rippleDrawable = DrawableTints.wrap(createShapeDrawable());
        // Through createColorStateList, the ripple layer shows rippleColor only in the
        // focused-enabled or pressed-enabled states and is transparent otherwise.
        DrawableTints.setTintList(rippleDrawable, createColorStateList(rippleColor));

        final Drawable[] layers;
        // A positive width adds a border layer. A zero or negative width resets borderDrawable to
        // null, so setRippleColor later skips it. LayerDrawable draws its first layer at the
        // bottom, which puts the ripple on top.
        if (borderWidth > 0) {
            borderDrawable = createBorderDrawable(borderWidth, tint);
            layers = new Drawable[]{borderDrawable, shadowDrawable, rippleDrawable};
        } else {
            borderDrawable = null;
            layers = new Drawable[]{shadowDrawable, rippleDrawable};
        }

        shapeDrawable = new LayerDrawable(layers);

        // The shadow ranges from the current elevation up to elevation plus pressedTranslationZ.
        // For example, elevation 6 with pressedTranslationZ 6 gives 6 at rest and 12 at most. The
        // corner radius comes from the view delegate.
        shadowDrawable2 = new ShadowDrawable(view.getContext(), shapeDrawable, shadowViewDelegate.getRadius(),
                this.elevation, this.elevation + this.pressedTranslationZ);
        shadowDrawable2.addPaddingForCorners = false;
        shadowDrawable2.invalidateSelf();
        // Replaces any earlier ShadowDrawable. Calling this method again rebuilds every layer from
        // scratch, and tints set on the old drawables are lost.
        shadowViewDelegate.setBackgroundDrawable(shadowDrawable2);
    }

    @Override
    final void setRippleColor(ColorStateList rippleColor) {
        // The null checks let this run before setBackgroundTint has created the drawables, in
        // which case it does nothing.
        if (shadowDrawable != null) {
            DrawableTints.setTintList(shadowDrawable, rippleColor);
        }
        if (borderDrawable != null) {
            borderDrawable.setBorderTint(rippleColor);
        }
    }

    @Override
    final void setBackgroundTintMode(PorterDuff.Mode tintMode) {
        if (shadowDrawable != null) {
            DrawableTints.setTintMode(shadowDrawable, tintMode);
        }
    }

    @Override
    void setBackgroundColor(int color) {
        if (this.rippleDrawable != null) {
            // Rebuilds the ripple colour list, so the new colour shows only while the view is
            // focused or pressed.
            DrawableTints.setTintList(this.rippleDrawable, createColorStateList(color));
        }
    }

    @Override
    float getElevation() {
        return this.elevation;
    }

    @Override
    void setShadowSizes(float elevation, float pressedElevation) {
        // The pressed shadow size is the given elevation plus the pressed translation
        if (shadowDrawable2 != null) {
            // Does nothing until setBackgroundTint has created shadowDrawable2. For example,
            // elevation 4 with pressedTranslationZ 8 gives sizes 4 and 12.
            shadowDrawable2.setShadowSize(elevation, elevation + pressedTranslationZ);
            updateShadowPadding();
        }
    }

    @Override
    void setStateListAnimator(int [] shadowAnim) {
        // Walks the entries in insertion order and stops at the first one whose state spec matches
        // the given state array.
        ObserverRegistry tracker = this.stateTracker;
        ObserverRegistry.Tuple match = null;
        final int count = tracker.tuples.size();
        for (int i = 0; i < count; i++) {
            ObserverRegistry.Tuple tuple = tracker.tuples.get(i);
            if (StateSet.stateSetMatches(tuple.specs, shadowAnim)) {
                match = tuple;
                break;
            }
        }
        // If the match is the same entry as last time, including no match twice, its animator is
        // left alone. Without this, every state refresh would restart the animation.
        if (match == tracker.lastMatch) {
            return;
        }
        // Cancel the animator of the previous state
        if (tracker.lastMatch != null && tracker.runningAnimator != null) {
            // Runs only when a previous match exists. After onCompatShadowChanged has cleared
            // runningAnimator, this step is skipped.
            tracker.runningAnimator.impl.cancel();
            tracker.runningAnimator = null;
        }
        // If nothing matches, lastMatch becomes null and no animator runs, so the shadow stays at
        // whatever size it last reached.
        tracker.lastMatch = match;
        if (match != null) {
            tracker.runningAnimator = match.animator;
            // The started animator's listener reads the current shadow size on its first update,
            // so the new animation begins from wherever the cancelled one stopped.
            tracker.runningAnimator.impl.start();
        }
    }

    @Override
    void onCompatShadowChanged() {
        // End the running animator
        ObserverRegistry tracker = this.stateTracker;
        // Only runningAnimator is cleared; lastMatch is kept. A following setStateListAnimator
        // with the same state therefore returns early and does not start the animator again.
        if (tracker.runningAnimator != null) {
            tracker.runningAnimator.impl.end();
            tracker.runningAnimator = null;
        }
    }

    @Override
    void addListener(ShadowViewListener listener) {
        // Returning early stops a second call from restarting a hide that is already under way.
        if (isOrWillBeHidden()) {
            return;
        }

        // The value 1 marks a hide in progress. When the 200 ms fade-out ends, the end listener
        // sets 0 and makes the view GONE.
        visibilityState = 1;
        final Animation anim = AnimationUtils.loadAnimation(view.getContext(), R.anim.design_fab_out);
        anim.setInterpolator(Interpolators.hideInterpolator);
        anim.setDuration(200L);
        anim.setAnimationListener(
                new Interpolators.AnimationListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animation animation) {
                        visibilityState = 0;
                        view.setVisibilityInternal(View.GONE, false);
                    }
                });
        view.startAnimation(anim);
    }

    @Override
    void removeListener(ShadowViewListener listener) {
        if (isOrWillBeShown()) {
            return;
        }

        // The value 2 marks a show in progress. The view is made VISIBLE before the animation
        // starts so the fade-in is actually drawn, and the end listener sets 0.
        visibilityState = 2;
        view.setVisibilityInternal(View.VISIBLE, false);
        final Animation anim = AnimationUtils.loadAnimation(view.getContext(), R.anim.design_fab_in);
        anim.setDuration(200L);
        anim.setInterpolator(Interpolators.showInterpolator);
        anim.setAnimationListener(
                new Interpolators.AnimationListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animation animation) {
                        visibilityState = 0;
                    }
                });
        view.startAnimation(anim);
    }


    @Override
    void jumpDrawableToCurrentState() {
        // no op
    }


    @Override
    void getPadding(Rect rect) {
        // shadowDrawable2 is assigned only in setBackgroundTint, so that method must have run
        // before this one is called.
        shadowDrawable2.getPadding(rect);
    }

    private static ColorStateList createColorStateList(int selectedColor) {
        // ColorStateList returns the colour of the first spec that matches, and the empty spec
        // matches every state, so it must stay last as the fallback. For example, with red, a
        // pressed-enabled view gets red, and any state matching neither of the first two gets
        // transparent.
        final int[][] states = new int[3][];
        final int[] colors = new int[3];
        int i = 0;

        states[i] = FabImpl.focusedEnabledState;
        colors[i] = selectedColor;
        i++;

        states[i] = FabImpl.pressedEnabledState;
        colors[i] = selectedColor;
        i++;

        // Default enabled state
        states[i] = new int[0];
        colors[i] = Color.TRANSPARENT;
        i++;

        return new ColorStateList(states, colors);
    }

    /**
     * Creates an animator to run on a FAB in a certain state.
     */
    private FloatValueAnimator createAnimator (ShadowAnimationListener listener) {
        FloatValueAnimator animator = animatorCreator.createAnimator();
        animator.setInterpolator(interpolator);
        animator.setDuration(100L);
        animator.addListener((FloatValueAnimator.AnimatorListener) listener);
        animator.addUpdateListener((FloatValueAnimator.AnimatorUpdateListener) listener);
        // Running from 0 to 1 makes the animated fraction the interpolation weight that
        // ShadowAnimationListener uses. The casts above assume the listener implements both
        // listener interfaces.
        animator.setFloatValues(0, 1);

        return animator;
    }

    /**
     * Listener which gets notified during animations for the shadow translation onto the elevation
     * of the button
     */
    abstract class ShadowAnimationListener
            extends FloatValueAnimator.AnimatorListenerAdapter implements FloatValueAnimator.AnimatorUpdateListener {

        /**
         * Start and end sizes for the current run, captured on its first update.
         */
        private float startValue;
        private float endValue;
        private boolean started;

        @Override
        public void onAnimationUpdate(FloatValueAnimator animator) {
            if (!started) {
                // The values are captured on the first frame rather than at construction. Each run
                // therefore starts from the shadow's current size, even partway through an
                // interrupted animation, and uses the current elevation.
                startValue = shadowDrawable2.clampedShadowSize;
                endValue = getTargetShadow();
                started = true;
            }

            // Animate the shadow size based on the current animation fraction and the
            //  shadow range
            shadowDrawable2.setShadowSize(
                    startValue + ((endValue - startValue) * animator.impl.getAnimatedFraction()));
        }

        @Override
        public void onAnimationEnd(FloatValueAnimator animator) {
            // Snaps to the exact target and clears started so the next run captures fresh values.
            // For example, start 6, target 12 and fraction 0.5 give 9 during the run, then exactly
            // 12 here.
            shadowDrawable2.setShadowSize(endValue);
            started = false;
        }

        /**
         * Should return the target elevation, ie. the elevation of the button at peak animation.
         */

        protected abstract float getTargetShadow();
    }

    /**
     * Target for the pressed or focused states: the resting elevation plus pressedTranslationZ.
     */
    final class ElevatedState extends ShadowAnimationListener {
        ElevatedState() {
            super();
        }

        @Override
        protected float getTargetShadow() {
            return elevation + pressedTranslationZ;
        }
    }

    /**
     * Target when the view is simply enabled: the resting elevation.
     */
    final class RestingState extends ShadowAnimationListener {
        RestingState() {
            super();
        }

        @Override
        protected float getTargetShadow() {
            return elevation;
        }
    }

    /**
     * Target for the empty state: no shadow at all.
     */
    final class HiddenState extends ShadowAnimationListener {
        HiddenState() {
            super();
        }

        @Override
        protected float getTargetShadow() {
            return 0f;
        }
    }
}
