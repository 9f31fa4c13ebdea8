/*
 * Drives a FabButton's show and hide animations and keeps its shadow and background drawables
 * counter-rotated against the view. visibilityState records the running animation: 1 while hiding,
 * 2 while showing, 0 once either ends. addListener hides the button and removeListener shows it;
 * both cancel any running animation first and fall back to an immediate change when canAnimate is
 * false.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.os.Build;

public class RotatableView extends ShadowButtonDelegate {
    /**
     * Last rotation seen by onPreDraw, so work only happens when the rotation actually changes.
     */
    private float lastRotation;

    public RotatableView(FabButton button, u shadowViewDelegate, aa.d builder) {
        super(button, shadowViewDelegate, builder);
        lastRotation = this.view.getRotation();
    }

    @Override
    boolean isVisibleNow() {
        return true;
    }

    @Override
    final void onPreDraw() {
        float rotation = this.view.getRotation();
        if (this.lastRotation != rotation) {
            this.lastRotation = rotation;

            // On API 19, use a software layer while the view is not at a right angle
            if (Build.VERSION.SDK_INT == 19) {
                // Software layer (type 1) at any angle not a multiple of 90, no layer (type 0)
                // otherwise; for example 30 degrees gives 30 % 90 = 30, so software, while 180
                // gives 0, so none. The type is only set when it differs.
                if (this.lastRotation % 90.0F != 0.0F) {
                    if (this.view.getLayerType() != 1) {
                        this.view.setLayerType(1, null);
                    }
                } else if (this.view.getLayerType() != 0) {
                    this.view.setLayerType(0, null);
                }
            }
            if (this.shadowDrawable2 != null) {
                ShadowDrawable shadowDrawable2 = this.shadowDrawable2;
                // Each drawable gets the negated view rotation, so a view turned 30 degrees draws
                // its shadow at -30, and it is invalidated only when that value changes.
                rotation = -this.lastRotation;
                if (shadowDrawable2.rotation != rotation) {
                    shadowDrawable2.rotation = rotation;
                    shadowDrawable2.invalidateSelf();
                }
            }
            if (this.backgroundDrawable != null) {
                BackgroundDrawable backgroundDrawable = this.backgroundDrawable;
                float backgroundRotation = -this.lastRotation;
                if (backgroundRotation != backgroundDrawable.rotation) {
                    backgroundDrawable.rotation = backgroundRotation;
                    backgroundDrawable.invalidateSelf();
                }
            }
        }
    }

    @Override
    final void addListener(final FabImpl.ShadowViewListener listener) {
        if (!isHidingOrHidden()) {
            this.view.animate().cancel();
            if (canAnimate()) {
                this.visibilityState = 1;
                this.view.animate().scaleX(0.0F).scaleY(0.0F).alpha(0.0F).setDuration(200L).setInterpolator(Interpolators.HIDE_INTERPOLATOR).setListener(new AnimatorListenerAdapter() {
                    // Set by onAnimationCancel so a cancelled hide leaves the view visible instead
                    // of setting it to GONE (8).
                    private boolean cancelled;
                    private final boolean animate = false;

                    public final void onAnimationStart(Animator animation) {
                        RotatableView.this.view.setVisibilityInternal(0, animate);
                        cancelled = false;
                    }

                    public final void onAnimationCancel(Animator animation) {
                        cancelled = true;
                    }

                    public final void onAnimationEnd(Animator animation) {
                        RotatableView.this.visibilityState = 0;
                        if (!cancelled) {
                            RotatableView.this.view.setVisibilityInternal(8, animate);
                        }
                    }
                });
                return;

            }
            this.view.setVisibilityInternal(8, false);
        }
    }

    @Override
    final void removeListener(FabImpl.ShadowViewListener listener) {
        if (!isShowingOrShown()) {
            this.view.animate().cancel();
            if (canAnimate()) {
                this.visibilityState = 2;
                // A view not currently VISIBLE starts from zero scale and alpha, so the animation
                // grows it from nothing rather than jumping from its old size.
                if (this.view.getVisibility() != 0) {
                    this.view.setAlpha(0.0F);
                    this.view.setScaleY(0.0F);
                    this.view.setScaleX(0.0F);
                }
                this.view.animate().scaleX(1.0F).scaleY(1.0F).alpha(1.0F).setDuration(200L).setInterpolator(Interpolators.SHOW_INTERPOLATOR).setListener(new AnimatorListenerAdapter() {
                    private final boolean animate = false;

                    public final void onAnimationStart(Animator animation) {
                        RotatableView.this.view.setVisibilityInternal(0, animate);
                    }

                    public final void onAnimationEnd(Animator animation) {
                        RotatableView.this.visibilityState = 0;
                    }
                });

            } else {
                // Without animation the view is made visible and restored straight to full size
                // and opacity.
                this.view.setVisibilityInternal(0, false);
                this.view.setAlpha(1.0F);
                this.view.setScaleY(1.0F);
                this.view.setScaleX(1.0F);
            }
        }
    }

    private boolean canAnimate() {
        // Both conditions are required; a view in edit mode is never animated.
        return (eo.G(this.view)) && (!this.view.isInEditMode());
    }
}
