/*
 * Counter circle: a DrawCircle with a DrawArc over it, a number and a unit label, all bound from
 * an inflated layout during construction. setDays shows a count with a plural-aware unit label.
 * setText shows free text instead, hides the unit label and recolours the circle with the theme
 * accent. setRadius keeps circle and arc the same size, and invalidateAll asks every part and the
 * container to redraw.
 */
package com.renralin.nsi.prizechecker.presentation.components;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renralin.nsiPrizechecker.R;

import java.util.Locale;
import unnamed.ThemeUtils;


/**
 * Circle with an arc on top, a number and a unit label; sizing comes from DrawComponentLayoutListener.
 */
public class DrawComponent extends RelativeLayout {

  @BindView(R.id.component_circle_circle)
  protected DrawCircle drawCircle;

  @BindView(R.id.component_circle_arc)
  protected DrawArc drawArc;

  @BindView(R.id.component_circle_days)
  protected TextView days;

  @BindView(R.id.component_circle_text_day)
  protected TextView textDays;

  public RelativeLayout rootLayout;

  public DrawComponent(Context context) {
    super(context);
    inflateLayout();
  }

  public DrawComponent(Context context, AttributeSet attrs) {
    super(context, attrs);
    inflateLayout();
  }

  public DrawComponent(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    inflateLayout();
  }

  @TargetApi(Build.VERSION_CODES.LOLLIPOP)
  public DrawComponent(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
    inflateLayout();
  }

  private void inflateLayout() {
    LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    inflater.inflate(R.layout.component_draw_circle, this, true);
    ButterKnife.bind(this);
  }
  
  public DrawCircle getDrawCircle() {
    return drawCircle;
  }

  public DrawArc getDrawArc() {
    return drawArc;
  }

  public void setRadius(int radius) {
    drawCircle.setRadius(radius);
    drawArc.setRadius(radius);
  }

  /**
   * Makes the unit label visible again in case setText hid it; daysCount must not be null, since
   * intValue below would throw.
   */
  public void setDays(Long daysCount) {
    textDays.setVisibility(View.VISIBLE);
    // Locale.ENGLISH keeps Western digits whatever the device locale is.
    days.setText(String.format(Locale.ENGLISH, "%d", daysCount));
    // Plural selection uses the int value, so counts above Integer.MAX_VALUE wrap before the form
    // is chosen.
    String text = getContext().getResources().getQuantityString(R.plurals.fragment_draw_day, daysCount.intValue());
    textDays.setText(text);
  }

  public void setText(String text) {
    days.setText(text);
    textDays.setVisibility(View.GONE);
    // The circle colour changes only in this path; setDays does not reset it.
    drawCircle.setColor(ThemeUtils.getAccentColor(getContext()));
    drawCircle.requestLayout();
  }

  public final void invalidateAll() {
    drawArc.invalidate();
    drawCircle.invalidate();
    days.invalidate();
    textDays.invalidate();
    invalidate();
  }
}
