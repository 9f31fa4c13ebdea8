/*
 * Draws a stroked arc in the theme accent colour, starting from the top of a square view whose
 * side equals radius. angle is the sweep in degrees, and AngleAnimation moves it from its value at
 * creation to a target over the animation's run. radius drives both the measured size and the arc
 * bounds, so setRadius rebuilds bounds to keep the two in step.
 */
package com.renralin.nsi.prizechecker.presentation.components;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;

import com.renralin.nsiPrizechecker.R;
import android.support.v4.content.ContextCompat;
import unnamed.ThemeUtils;


public class DrawArc extends View {

  private final Paint paint;
  private RectF bounds;
  private int radius = getResources().getDimensionPixelSize(R.dimen.circles_radius);
  private final int strokeWidth = getResources().getDimensionPixelSize(R.dimen.circles_stroke_width);
  private float angle;

  public DrawArc(Context context, AttributeSet attrs) {
    super(context, attrs);

    paint = new Paint();
    paint.setAntiAlias(true);
    paint.setStyle(Paint.Style.STROKE);
    paint.setStrokeWidth(strokeWidth);
    paint.setColor(ThemeUtils.getAccentColor(getContext()));

    // Insetting by half the stroke keeps the stroke inside the view: with radius 100 and stroke 10
    // the box runs from 5 to 95 on both axes.
    bounds = new RectF(strokeWidth / 2, strokeWidth / 2, radius - strokeWidth / 2, radius - strokeWidth / 2);

    angle = 0;
  }

  public void setColor(int color) {
    paint.setColor(ContextCompat.getColor(getContext(), color));
    invalidate();
  }

  public float getAngle() {
    return angle;
  }

  public void setAngle(float value) {
    angle = value;
  }

  public int getRadius() {
    return radius;
  }

  public void setRadius(int radius) {
    this.radius = radius;
    bounds = new RectF(strokeWidth / 2, strokeWidth / 2, radius - strokeWidth / 2, radius - strokeWidth / 2);
  }

  @Override
  protected void onDraw(Canvas canvas) {
    super.onDraw(canvas);
    // In Android's convention -90 degrees is the top of the oval and a positive sweep runs
    // clockwise; useCenter false draws only the rim, not a wedge.
    canvas.drawArc(bounds, - 90 , angle, false, paint);
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    // The parent's constraints are ignored: the view always measures radius by radius pixels.
    setMeasuredDimension(radius, radius);
  }

  public final class AngleAnimation extends Animation {
    private float startAngle;
    private float targetAngle;
    private DrawArc arc;

    public AngleAnimation(DrawArc arc, int targetAngle) {
      // The start angle is captured when the animation is created, so a change to the arc's angle
      // between creation and start has no effect on the run.
      this.startAngle = arc.getAngle();
      this.targetAngle = targetAngle;
      this.arc = arc;
    }

    @Override
    protected final void applyTransformation(float interpolatedTime, Transformation t) {
      // Linear in interpolatedTime: going from 0 to 270, time 0.5 gives 135.
      float angle = startAngle + ((targetAngle - startAngle) * interpolatedTime);
      arc.setAngle(angle);
      arc.requestLayout();
    }
  }
}
