package com.renralin.nsi.prizechecker.presentation.components;

import android.view.View;

import butterknife.Unbinder;

import com.renralin.nsiPrizechecker.R;

import unnamed.ButterKnifeClickListener;
import unnamed.ButterKnifeUtils;

/**
 * Wires both click targets to the button's handlers; it sets no view fields on the target.
 */
public class FacebookButton_ViewBinding<T extends FacebookButton> implements Unbinder {

  protected T target;
  private View facebookTextView;
  private View closeView;

  public FacebookButton_ViewBinding(T target, View source) {
    this.target = target;

    facebookTextView =
        ButterKnifeUtils.findRequiredView(source, R.id.button_facebook_text,
            "method 'onFacebookClicked'");
    facebookTextView.setOnClickListener(new ButterKnifeClickListener() {
      @Override
      public final void onClick() {
        target.onFacebookClicked();
      }
    });
    closeView =
        ButterKnifeUtils
            .findRequiredView(source, R.id.button_facebook_close,
                "method 'onCloseFacebookClicked'");
    closeView.setOnClickListener(new ButterKnifeClickListener() {
      @Override
      public final void onClick() {
        target.onCloseFacebookClicked();
      }
    });
  }

  @Override
  public final void unbind() {
    T target = this.target;
    // A second unbind throws.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }

    // Click listeners are removed so the views stop calling into the cleared target.
    this.facebookTextView.setOnClickListener(null);
    this.facebookTextView = null;
    this.closeView.setOnClickListener(null);
    this.closeView = null;

    this.target = null;
  }
}
