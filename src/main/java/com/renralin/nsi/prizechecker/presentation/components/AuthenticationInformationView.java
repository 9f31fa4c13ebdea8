/*
 * Compound horizontal row showing a title and an optional secondary title inside a white stroked
 * box. Every constructor inflates the layout first, and that step also binds titleView and
 * secondaryTitleView through ButterKnife. The constructors that take attributes then read the
 * title and titleSecondary attributes and push them into those views, so the read must come after
 * the inflate. The secondary line is hidden when its attribute is absent, and focusTitle lets a
 * screen move accessibility focus onto the title.
 */
package com.renralin.nsi.prizechecker.presentation.components;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renralin.nsiPrizechecker.R;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewCompat;


public class AuthenticationInformationView extends LinearLayout {

  @BindView(R.id.custom_authentication_information_title)
  protected TextView titleView;

  @BindView(R.id.custom_authentication_information_title_secondary)
  protected TextView secondaryTitleView;

  /**
   * Built from code there are no attributes, so both lines keep whatever the layout defines until
   * setTitle is called.
   */
  public AuthenticationInformationView(Context context) {
    super(context);
    inflateLayout(context);
  }

  public AuthenticationInformationView(Context context, AttributeSet attrs) {
    super(context, attrs);

    inflateLayout(context);
    readAttributes(attrs);
  }

  public AuthenticationInformationView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);

    inflateLayout(context);
    readAttributes(attrs);
  }

  @TargetApi(Build.VERSION_CODES.LOLLIPOP)
  public AuthenticationInformationView(Context context, AttributeSet attrs, int defStyleAttr,
      int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);

    inflateLayout(context);
    readAttributes(attrs);
  }

  private void inflateLayout(Context context) {
    LayoutInflater inflater =
        (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    // Attaching to this makes the inflated children direct content of this LinearLayout, and the
    // bind call below needs them present to fill the two fields.
    inflater.inflate(R.layout.custom_authentication_information, this, true);

    ButterKnife.bind(this);

    this.setOrientation(HORIZONTAL);

    ViewCompat.setBackground(this, ContextCompat.getDrawable(context, R.drawable.bg_white_stroke));

    // One dimension is used for all four sides, so the box gets uniform padding.
    final int padding = (int) getResources().getDimension(R.dimen.activity_vertical_margin);
    this.setPadding(padding, padding, padding, padding);
  }

  private void readAttributes(AttributeSet attrs) {
    // The indices 0 and 1 read below follow the order of this attribute array; reordering the
    // array swaps which text goes to which line.
    final TypedArray ta = getContext().obtainStyledAttributes(attrs,
        new int[] { R.attr.title, R.attr.titleSecondary });

    final CharSequence title = ta.getText(0);
    final CharSequence secondaryTitle = ta.getText(1);

    // Recycled only after both values are copied out; the TypedArray must not be read after this.
    ta.recycle();

    setTitle(title);
    setSecondaryTitle(secondaryTitle);
  }

  public void setTitle(CharSequence title) {
    titleView.setText(title);
  }

  private void setSecondaryTitle(CharSequence title) {
    // A missing attribute yields null, and the line is set to GONE so it takes no space in the
    // row.
    if (title == null) {
      secondaryTitleView.setVisibility(GONE);
    } else {
      secondaryTitleView.setText(title);
    }
  }

  /**
   * Moves accessibility focus to the title view
   */
  public final void focusTitle() {
    // Works only once titleView is bound, that is after any constructor has returned.
    titleView.performAccessibilityAction(AccessibilityNodeInfo.ACTION_ACCESSIBILITY_FOCUS, null);
  }
}
