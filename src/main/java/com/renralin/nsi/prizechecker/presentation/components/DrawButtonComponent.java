/*
 * Circular button that inflates a layout holding a DrawCircle and a centred TextView and binds
 * them with ButterKnife during construction, so both are non-null once any constructor returns.
 * Callers reach the pieces through getDrawCircle and getTextContainer. setRadius sizes the circle
 * and switches it to the theme accent colour. rootLayout is public and nothing here assigns it.
 */
package com.renralin.nsi.prizechecker.presentation.components;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renralin.nsiPrizechecker.R;
import unnamed.ThemeUtils;


/**
 * Circle with centred text, sized by DrawButtonLayoutListener once rootLayout has been laid out.
 */
public class DrawButtonComponent extends RelativeLayout {

  @BindView(R.id.component_circle_circle)
  protected DrawCircle drawCircle;

  @BindView(R.id.component_circle_days)
  protected TextView days;

  public RelativeLayout rootLayout;

  public DrawButtonComponent(Context context) {
    super(context);
    inflateLayout();
  }

  public DrawButtonComponent(Context context, AttributeSet attrs) {
    super(context, attrs);
    inflateLayout();
  }

  public DrawButtonComponent(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    inflateLayout();
  }

  @TargetApi(Build.VERSION_CODES.LOLLIPOP)
  public DrawButtonComponent(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
    inflateLayout();
  }

  private void inflateLayout() {
    LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    // Passing true attaches the layout's children directly under this RelativeLayout, and the bind
    // call below searches them for the two views.
    inflater.inflate(R.layout.component_draw_button_circle, this, true);
    ButterKnife.bind(this);
  }
  
  public DrawCircle getDrawCircle() {
    return drawCircle;
  }

  public TextView getTextContainer() {
    return days;
  }

  /**
   * The colour is set first, then the size; DrawCircle.setRadius only stores the value, so the new
   * size appears on the next measure pass.
   */
  public void setRadius(int radius) {
    drawCircle.setColor(ThemeUtils.getAccentColor(getContext()));
    drawCircle.setRadius(radius);
  }
}
