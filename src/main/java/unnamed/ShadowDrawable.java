/*
 * Draws a rounded-corner gradient shadow around a wrapped drawable, then draws that drawable
 * inside it. setShadowSize rounds and clamps the sizes and marks the drawable dirty, and a bounds
 * change marks it dirty too. On the next draw, a dirty drawable rebuilds its content rect, the
 * shared corner path and the radial and linear shaders. Every draw then stamps that corner path
 * and an edge strip once per corner, each translated, scaled and rotated, before drawing the
 * wrapped drawable. getPadding reports the space the shadow takes so the content can be inset to
 * match.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.RadialGradient;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;

/**
 * A {@link Drawable} which draws a gradient shadow with rounded corners around the drawable it wraps.
 */
final class ShadowDrawable extends WrapperDrawable {

    /**
     * (1 - COS_45) * radius, about 0.29 of the radius, is the gap between a rounded corner and its
     * square corner, and it is added to the padding.
     */
    static final double COS_45 = Math.cos(Math.toRadians(45));

    /**
     * Rounds, then lowers an odd result by one: 4.6 gives 5 and then 4, 3.2 gives 3 and then 2,
     * and 2.4 gives 2. Callers pass only non-negative values, because setShadowSize rejects
     * negatives first.
     */
    private static int roundToEven(float value) {
        int i = Math.round(value);
        return i % 2 == 1 ? i - 1 : i;
    }

    /**
     * Content area inside the shadow, recomputed from getBounds on each dirty draw; all corner
     * drawing is placed relative to it.
     */
    final RectF bounds;
    float rawShadowSize;
    final Paint cornerPaint;
    final Paint edgePaint;
    float cornerRadius;
    Path shadowPath;
    private final int shadowEndColor;
    private final int shadowMidColor;
    private final int shadowStartColor;
    /**
     * Set by onBoundsChange and setShadowSize and cleared once draw has rebuilt the geometry and
     * shaders; it starts true so the first draw builds them.
     */
    private boolean dirty = true;
    /**
     * shadowOffset is 1.5 times the clamped size, rounded; shadowSize holds the maximum size and
     * drives the inset and padding; clampedShadowSize is the requested size capped at that maximum
     * and drives the per-side scaling.
     */
    float shadowOffset;
    float shadowSize;
    boolean addPadding = true;
    private boolean sizeClamped = false;
    float clampedShadowSize;
    /**
     * Degrees, applied around the content center to the shadow only; the wrapped drawable is drawn
     * after the canvas is restored, so it is not rotated.
     */
    float rotation;

    public ShadowDrawable(Context context,
                   Drawable contentRoundRect,
                   float radius,
                   float shadowSize,
                   float maxShadowSize) {
        super(contentRoundRect);
        // The three gradient stop colors are read once here and reused by both shaders.
        shadowStartColor = ColorCompat.getColor(context, R.color.design_fab_shadow_start_color);
        shadowMidColor = ColorCompat.getColor(context, R.color.design_fab_shadow_mid_color);
        shadowEndColor = ColorCompat.getColor(context, R.color.design_fab_shadow_end_color);
        // The corner paint is anti-aliased for the arcs; the edge paint copies it and then turns
        // anti-aliasing off for the straight strips.
        cornerPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);
        cornerPaint.setStyle(Paint.Style.FILL);
        // The radius is kept as a whole number.
        this.cornerRadius = Math.round(radius);
        bounds = new RectF();
        edgePaint = new Paint(cornerPaint);
        edgePaint.setAntiAlias(false);
        setShadowSize(shadowSize, maxShadowSize);
    }

    @Override
    public final void setAlpha(int alpha) {
        super.setAlpha(alpha);
        cornerPaint.setAlpha(alpha);
        edgePaint.setAlpha(alpha);
    }

    @Override
    protected final void onBoundsChange(Rect bounds) {
        dirty = true;
    }

    final void setShadowSize(float shadowSize, float maxShadowSize) {
        // Negative sizes throw before any state changes.
        if (shadowSize < 0f || maxShadowSize < 0f) {
            throw new IllegalArgumentException("invalid shadow size");
        }
        shadowSize = roundToEven(shadowSize);
        maxShadowSize = roundToEven(maxShadowSize);
        // For example, a size of 7 with a maximum of 4 rounds to 6 and 4 and is then clamped to 4,
        // which sets sizeClamped.
        if (shadowSize > maxShadowSize) {
            shadowSize = maxShadowSize;
            if (!sizeClamped) {
                sizeClamped = true;
            }
        }
        // Unchanged values return early, so no redraw is requested; this.shadowSize holds the
        // previous maximum here.
        if (clampedShadowSize == shadowSize && this.shadowSize == maxShadowSize) {
            return;
        }
        // offset is 1.5 x size, rounded
        shadowOffset = Math.round(shadowSize * 1.5f);
        this.clampedShadowSize = shadowSize;
        this.shadowSize = maxShadowSize;
        this.rawShadowSize = maxShadowSize;
        dirty = true;
        // Asks the host to redraw so the new size takes effect.
        invalidateSelf();
    }

    @Override
    public final boolean getPadding(Rect padding) {
        // Padding uses the maximum shadowSize and is rounded up. With shadowSize 4, radius 10 and
        // addPadding set, vertical is 6 + 2.93 = 8.93, so 9, and horizontal is 4 + 2.93 = 6.93, so
        // 7.
        int vOffset = (int) Math.ceil(getVerticalPadding(shadowSize, cornerRadius, addPadding));
        int hOffset = (int) Math.ceil(getHorizontalPadding(shadowSize, cornerRadius, addPadding));
        padding.set(hOffset, vOffset, hOffset, vOffset);
        return true;
    }

    /**
     * The vertical value is 1.5 times the horizontal one, matching the 1.5 x shadowSize top and
     * bottom inset in draw.
     */
    public static float getVerticalPadding(
            float shadowSize,
            float cornerRadius,
            boolean addPadding) {
        if (addPadding) {
            return (float) (1.5f * shadowSize + (1 - COS_45) * cornerRadius);
        } else {
            return 1.5f * shadowSize;
        }
    }

    public static float getHorizontalPadding(
            float shadowSize,
            float cornerRadius,
            boolean addPadding) {
        if (addPadding) {
            return (float) (shadowSize + (1 - COS_45) * cornerRadius);
        } else {
            return shadowSize;
        }
    }

    @Override
    public final int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public final void draw(Canvas canvas) {
        if (dirty) {
            final Rect myBounds = getBounds();
            // The content is inset by shadowSize at the sides and by 1.5 x shadowSize at the top
            // and bottom; the wrapped drawable gets the same rect with the values truncated to
            // ints.
            bounds.set(
                    myBounds.left + shadowSize,
                    myBounds.top + (shadowSize * 1.5f),
                    myBounds.right - shadowSize,
                    myBounds.bottom - shadowSize * 1.5f);
            wrapped.setBounds(
                    (int) bounds.left,
                    (int) bounds.top,
                    (int) bounds.right,
                    (int) bounds.bottom);

            // inner corner rect
            RectF roundRect = new RectF(
                    -cornerRadius,
                    -cornerRadius,
                    cornerRadius,
                    cornerRadius);

            RectF outerShadowRect = new RectF(roundRect);
            // The outer rect grows by shadowOffset on every side.
            outerShadowRect.inset(-shadowOffset, -shadowOffset);
            // The path object is reused across rebuilds.
            if (shadowPath == null) {
                shadowPath = new Path();
            } else {
                shadowPath.reset();
            }

            // Start at (-r, 0), step out by the offset, run the outer arc from 180 to 270 degrees,
            // then return along the inner arc; EVEN_ODD fill gives a quarter ring in the top-left
            // quadrant.
            shadowPath.setFillType(Path.FillType.EVEN_ODD);
            shadowPath.moveTo(-cornerRadius, 0);
            shadowPath.rLineTo(-shadowOffset, 0);
            // outer arc
            shadowPath.arcTo(outerShadowRect, 180f, 90f, false);
            // inner arc
            shadowPath.arcTo(roundRect, 270f, -90f, false);
            shadowPath.close();

            // outerShadowRect.top is -(r + offset), so this equals cornerRadius + shadowOffset.
            final float shadowRadius = -outerShadowRect.top;
            // When both the radius and the offset are zero, the radial shader is skipped, because
            // RadialGradient needs a positive radius.
            if (shadowRadius > 0f) {
                // The gradient begins at the inner radius. For r = 10 and offset 6, shadowRadius
                // is 16, startRatio is 0.625 and the mid stop is at 0.8125; the first stop, color
                // 0, covers the area inside the corner.
                float startRatio = cornerRadius / shadowRadius;

                cornerPaint.setShader(
                        new RadialGradient(
                                0,
                                0,
                                shadowRadius,
                                new int[]{
                                        0,
                                        shadowStartColor,
                                        shadowMidColor,
                                        shadowEndColor,
                                },
                                new float[]{
                                        0f,
                                        startRatio,
                                        startRatio + ((1f - startRatio) / 2f),
                                        1f,
                                },
                                Shader.TileMode.CLAMP));
            }

            // Runs from the inner edge at y = -r to the outer edge at y = -(r + offset) with the
            // same three colors, for the straight strips.
            edgePaint.setShader(
                    new LinearGradient(
                            0,
                            roundRect.top,
                            0,
                            outerShadowRect.top,
                            new int[]{
                                    shadowStartColor,
                                    shadowMidColor,
                                    shadowEndColor,
                            },
                            new float[]{0f, .5f, 1f},
                            Shader.TileMode.CLAMP));
            edgePaint.setAntiAlias(false);
            dirty = false;
        }
        // This outer save is restored at the end, so the rotation does not reach the wrapped
        // drawable.
        final int saved = canvas.save();
        canvas.rotate(rotation, bounds.centerX(), bounds.centerY());
        final float verticalOffset = -cornerRadius - shadowOffset;
        final float radius = cornerRadius;
        // sides length
        final boolean drawHorizontalEdges = bounds.width() - 2 * radius > 0;
        final boolean drawVerticalEdges = bounds.height() - 2 * radius > 0;
        // With a clamped size of 4 these are 3, 2 and 0. With r = 10, scaleX is 10/12 = 0.83 and
        // scaleY is 10/13 = 0.77, and bottomScaleY is 1 because the bottom shadow is 0.
        final float topShadow = clampedShadowSize - clampedShadowSize * 0.25f;
        final float sideShadow = clampedShadowSize - clampedShadowSize * 0.5f;
        final float bottomShadow = clampedShadowSize - clampedShadowSize * 1f;
        final float scaleX = radius / (sideShadow + radius);
        final float scaleY = radius / (topShadow + radius);
        final float bottomScaleY = radius / (radius + bottomShadow);

        final int saved1 = canvas.save();
        // focus on top-left corner
        canvas.translate(bounds.left + radius, bounds.top + radius);
        canvas.scale(scaleX, scaleY);
        canvas.drawPath(shadowPath, cornerPaint);
        if (drawHorizontalEdges) {
            // Undoing the x scale restores the strip's length to the real width, while the y scale
            // still thins the strip.
            canvas.scale(1f / scaleX, 1f);
            canvas.drawRect(
                    0,
                    verticalOffset,
                    bounds.width() - 2 * radius,
                    -cornerRadius,
                    edgePaint);
        }
        canvas.restoreToCount(saved1);
        final int saved2 = canvas.save();
        // The bottom-right corner is the same ring turned 180 degrees; its strip reaches
        // shadowOffset further in than the top strip.
        canvas.translate(bounds.right - radius, bounds.bottom - radius);
        // focus on bot-right corner
        canvas.scale(scaleX, bottomScaleY);
        canvas.rotate(180f);
        canvas.drawPath(shadowPath, cornerPaint);
        if (drawHorizontalEdges) {
            canvas.scale(1f / scaleX, 1f);
            canvas.drawRect(
                    0,
                    verticalOffset,
                    bounds.width() - 2 * radius,
                    -cornerRadius + shadowOffset,
                    edgePaint);
        }
        canvas.restoreToCount(saved2);
        final int saved3 = canvas.save();
        // The bottom-left corner is turned 270 degrees, so its strip runs along the height.
        canvas.translate(bounds.left + radius, bounds.bottom - radius);
        // focus on bot-left corner
        canvas.scale(scaleX, bottomScaleY);
        canvas.rotate(270f);
        canvas.drawPath(shadowPath, cornerPaint);
        if (drawVerticalEdges) {
            // After the rotation the strip's length lies on the axis scaled by bottomScaleY, so
            // that factor is the one undone.
            canvas.scale(1f / bottomScaleY, 1f);
            canvas.drawRect(
                    0,
                    verticalOffset,
                    bounds.height() - 2 * radius,
                    -cornerRadius,
                    edgePaint);
        }
        canvas.restoreToCount(saved3);
        final int saved4 = canvas.save();
        canvas.translate(bounds.right - radius, bounds.top + radius);
        // focus on top-right corner
        canvas.scale(scaleX, scaleY);
        // The top-right corner is turned 90 degrees; its strip also runs along the height, so
        // scaleY is undone.
        canvas.rotate(90f);
        canvas.drawPath(shadowPath, cornerPaint);
        if (drawVerticalEdges) {
            canvas.scale(1f / scaleY, 1f);
            canvas.drawRect(
                    0,
                    verticalOffset,
                    bounds.height() - 2 * radius,
                    -cornerRadius,
                    edgePaint);
        }
        canvas.restoreToCount(saved4);

        canvas.restoreToCount(saved);
        // The wrapped drawable is drawn last, on top of the shadow.
        super.draw(canvas);

    }

    /**
     * Keeps the current maximum, which the shadowSize field holds.
     */
    public final void setShadowSize(float shadowSize) {
        setShadowSize(shadowSize, this.shadowSize);
    }
}
