/*
 * API 21 subclass of n. It wraps the drawable in d, optionally layered over a border drawable, in
 * a RippleDrawable. Elevation and translation-Z are driven through a StateListAnimator set on n.
 * Padding and the background passed to o depend on o.b().
 */
package unnamed;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.StateListAnimator;
import android.annotation.TargetApi;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.RippleDrawable;
import android.view.View;

@TargetApi(21)
public final class LollipopFloatingActionDelegate extends n {
    
    /**
     * Built in b(Rect) around the ripple when o.b() is true, then handed to o.a.
     */
    private InsetDrawable insetDrawable;

    public LollipopFloatingActionDelegate(aj shadowView, u shadowViewDelegate, aa.d builder) {
        super(shadowView, shadowViewDelegate, builder);
    }

    @Override
    final void a(ColorStateList backgroundTint, PorterDuff.Mode backgroundTintMode, int rippleColor, int borderWidth) {
        d = cj.g(h());
        cj.a(d, backgroundTint);
        if (backgroundTintMode != null) {
            cj.a(d, backgroundTintMode);
        }
        Drawable rippleContent;
        // With a positive borderWidth the border drawable f sits beneath d in one LayerDrawable;
        // otherwise f is cleared and d alone is the ripple content.
        if (borderWidth > 0) {
            f = a(borderWidth, backgroundTint);
            rippleContent = new LayerDrawable(new Drawable[]{f, d});
        } else {
            f = null;
            rippleContent = d;
        }
        // The ripple takes rippleColor as a single-state colour list and has no mask layer; the
        // same instance is stored in e and g_2 and passed to o.a.
        e = new RippleDrawable(ColorStateList.valueOf(rippleColor), rippleContent, null);
        g_2 = e;
        o.a(e);
    }

    @Override
    final void a(int rippleColor) {
        // When e is a RippleDrawable its colour changes in place; otherwise the superclass handles
        // it.
        if (e instanceof RippleDrawable) {
            ((RippleDrawable) e).setColor(ColorStateList.valueOf(rippleColor));
        } else {
            super.a(rippleColor);
        }
    }

    @Override
    final void b() {
    }

    @Override
    final void a(float elevation, float pressedTranslationZ) {
        // Four state entries for j, k, l and m, added in that order; a StateListAnimator runs the
        // first entry whose state matches, so the order decides which animation plays.
        StateListAnimator animator = new StateListAnimator();
        AnimatorSet set = new AnimatorSet();
        // For j, and again for k below, elevation is set at once while translation-Z moves to
        // pressedTranslationZ over 100 ms.
        set.play(ObjectAnimator.ofFloat(n, "elevation", new float[]{elevation}).setDuration(0)).with(ObjectAnimator.ofFloat(n, View.TRANSLATION_Z, new float[]{pressedTranslationZ}).setDuration(100));
        set.setInterpolator(b);
        animator.addState(j, set);
        set = new AnimatorSet();
        set.play(ObjectAnimator.ofFloat(n, "elevation", new float[]{elevation}).setDuration(0)).with(ObjectAnimator.ofFloat(n, View.TRANSLATION_Z, new float[]{pressedTranslationZ}).setDuration(100));
        set.setInterpolator(b);
        animator.addState(k, set);
        set = new AnimatorSet();
        AnimatorSet hideSet = new AnimatorSet();
        // For l, translation-Z returns to 0 over 100 ms after a 100 ms delay, with elevation set
        // immediately.
        hideSet.play(ObjectAnimator.ofFloat(n, View.TRANSLATION_Z, new float[]{0.0f}).setDuration(100)).after(100L);
        set.play(ObjectAnimator.ofFloat(n, "elevation", new float[]{elevation}).setDuration(0)).with(hideSet);
        set.setInterpolator(b);
        animator.addState(l, set);
        set = new AnimatorSet();
        // For m, elevation and translation-Z both drop to 0 at once.
        set.play(ObjectAnimator.ofFloat(n, "elevation", new float[]{0.0f}).setDuration(0)).with(ObjectAnimator.ofFloat(n, View.TRANSLATION_Z, new float[]{0.0f}).setDuration(0));
        set.setInterpolator(b);
        animator.addState(m, set);
        n.setStateListAnimator(animator);
        // f() runs only after the new animator has been installed on n.
        if (o.b()) {
            f();
        }
    }

    @Override
    final boolean d() {
        return false;
    }

    @Override
    public final float a() {
        // Read live from n, so it reflects any running animation.
        return n.getElevation();
    }

    @Override
    final void a(int[] stateSpecs) {
    }

    @Override
    final void c() {
        f();
    }

    @Override
    final h g() {
        return new i();
    }

    @Override
    final void a(Rect padding) {
        // When o.b() is true, the elevation of n plus i, together with o.a(), feeds t.b for the
        // horizontal and t.a for the vertical padding, each rounded up and used on both sides;
        // otherwise padding is zero.
        if (o.b()) {
            float maxShadowSize = o.a();
            float radius = n.getElevation() + i;
            int hPadding = (int) Math.ceil(t.b(radius, maxShadowSize, false));
            int vPadding = (int) Math.ceil(t.a(radius, maxShadowSize, false));
            padding.set(hPadding, vPadding, hPadding, vPadding);
            return;
        }
        padding.set(0, 0, 0, 0);
    }

    @Override
    final void b(Rect bounds) {
        // When o.b() is true the ripple is inset by the four bounds values before going to o.a;
        // otherwise the bare ripple is passed.
        if (o.b()) {
            insetDrawable = new InsetDrawable(e, bounds.left, bounds.top, bounds.right, bounds.bottom);
            o.a(insetDrawable);
            return;
        }
        o.a(e);
    }
}
