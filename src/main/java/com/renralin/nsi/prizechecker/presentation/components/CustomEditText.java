/*
 * Text field that switches between three looks: a plain white background, an error look with a red
 * cross at the end and a red-stroked background, and a success look with a green check and a
 * green-stroked background. Construction and clearState set the public initialized flag true,
 * while showError and showSuccess set it false. setInit overwrites the flag directly.
 */
package com.renralin.nsi.prizechecker.presentation.components;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.EditText;

import com.renralin.nsiPrizechecker.R;
import android.support.v4.content.ContextCompat;


public class CustomEditText extends EditText {

  public boolean initialized;

  public CustomEditText(Context context) {
    super(context);
    initialize();
  }

  public CustomEditText(Context context, AttributeSet attrs) {
    super(context, attrs);
    initialize();
  }

  public CustomEditText(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    initialize();
  }

  @TargetApi(Build.VERSION_CODES.LOLLIPOP)
  public CustomEditText(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
    initialize();
  }

  private void initialize() {
    initialized = true;
    setBackground(ContextCompat.getDrawable(getContext(), R.drawable.bg_edit_white));
  }

  public final void showError() {
    initialized = false;
    // The icon goes in the right slot; the zeros leave the other three sides without a drawable.
    setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_red_cross, 0);
    setBackground(ContextCompat.getDrawable(getContext(), R.drawable.bg_edit_white_red_stroke));
  }

  public final void showSuccess() {
    initialized = false;
    setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_green_check, 0);
    setBackground(ContextCompat.getDrawable(getContext(), R.drawable.bg_edit_white_green_stroke));
  }

  public final void clearState() {
    initialized = true;
    // All zeros remove the status icon left by showError or showSuccess.
    setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
    setBackground(ContextCompat.getDrawable(getContext(), R.drawable.bg_edit_white));
  }

  public void setInit(boolean value) {
    this.initialized = value;
  }
}
