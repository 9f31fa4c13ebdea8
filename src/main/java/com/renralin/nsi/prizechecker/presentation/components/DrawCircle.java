/*
 * Draws a stroked circle inside a square view whose side equals radius, in a faint primary colour
 * until setColor replaces it. Both setters only store values that onMeasure and onDraw use next;
 * neither one requests a redraw.
 */
package com.renralin.nsi.prizechecker.presentation.components;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.renralin.nsiPrizechecker.R;
import android.support.v4.content.ContextCompat;


public class DrawCircle extends View {
  private final Paint paint;
  private int radius = getResources().getDimensionPixelSize(R.dimen.circles_radius);
  private final int strokeWidth = getResources().getDimensionPixelSize(R.dimen.circles_stroke_width);

  public DrawCircle(Context context, AttributeSet attrs) {
    super(context, attrs);

    paint = new Paint();
    paint.setAntiAlias(true);
    paint.setStyle(Paint.Style.STROKE);
    paint.setStrokeWidth(strokeWidth);
    paint.setColor(ContextCompat.getColor(getContext(), R.color.colorPrimaryDarkWithSmallAlpha));
  }

  public int getRadius() {
    return radius;
  }

  public void setRadius(int radius) {
    this.radius = radius;
  }

  /**
   * Takes a resolved colour value, unlike DrawArc.setColor, which takes a colour resource id.
   */
  public void setColor(int color) {
    paint.setColor(color);
  }

  @Override
  protected void onDraw(Canvas canvas) {
    super.onDraw(canvas);
    // The centre sits at half the side, and the drawn radius is shrunk by half the stroke so the
    // stroke's outer edge meets the view edge: side 100 and stroke 10 give centre (50, 50) and
    // radius 45.
    canvas.drawCircle(radius / 2, radius / 2, radius / 2 - strokeWidth / 2, paint);
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    setMeasuredDimension(radius, radius);
  }
}
