/*
 * Dismissible banner that opens a Facebook page. Clicks on its two child views arrive through
 * ButterKnife's bind. The text opens the page, with resolveFacebookUrl choosing between an app
 * link and a web address. The close view fades the banner, makes it invisible and notifies an
 * optional OnCloseListener. resolveFacebookUrl is static, so it can be called without an instance.
 */
package com.renralin.nsi.prizechecker.presentation.components;

import android.annotation.TargetApi;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.RelativeLayout;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.renralin.nsiPrizechecker.R;

public class FacebookButton extends RelativeLayout {

  private OnCloseListener onCloseListener;

  public FacebookButton(Context context) {
    super(context);
    inflateLayout();
  }

  public FacebookButton(Context context, AttributeSet attrs) {
    super(context, attrs);
    inflateLayout();
  }

  public FacebookButton(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    inflateLayout();
  }

  @TargetApi(Build.VERSION_CODES.LOLLIPOP)
  public FacebookButton(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
    inflateLayout();
  }

  /**
   * Picks the link by the installed package's version code: at or above the threshold one app link
   * form is used, below it another app link form, and a plain web address when the package is
   * absent.
   */
  public static String resolveFacebookUrl(Context context) {
    String facebookUrl;
    try {
      PackageManager packageManager = context.getPackageManager();
      // Throws NameNotFoundException when com.facebook.katana is not installed, which falls
      // through to the web address below.
      PackageInfo info = packageManager.getPackageInfo("com.facebook.katana", 0);
      if (info.versionCode >= 3002850) {
        facebookUrl = "fb://facewebmodal/f?href=https://www.facebook.com/ExamplePage";
      } else {
        facebookUrl = "fb://page/1000000000000000";
      }
    } catch (PackageManager.NameNotFoundException e) {
      facebookUrl = "https://www.facebook.com/ExamplePage";
    }

    return facebookUrl;
  }

  private void inflateLayout() {
    LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    inflater.inflate(R.layout.button_facebook, this, true);

    ButterKnife.bind(this);
  }

  @OnClick(R.id.button_facebook_text)
  protected void onFacebookClicked() {
    // open the Facebook page in the app or a browser
    Intent intent = new Intent(Intent.ACTION_VIEW);
    intent.setData(Uri.parse(resolveFacebookUrl(getContext())));
    // If no activity can handle the link, a short toast is shown and the exception goes no
    // further.
    try {
      getContext().startActivity(intent);
    } catch (ActivityNotFoundException e) {
      Toast.makeText(getContext(), R.string.facebook_no_activity, Toast.LENGTH_SHORT).show();
    }
  }

  @OnClick(R.id.button_facebook_close)
  protected void onCloseFacebookClicked() {
    final Animation fadeOut = AnimationUtils.loadAnimation(getContext(), R.anim.fade_out);
    startAnimation(fadeOut);
    // INVISIBLE keeps the banner's space in the layout, unlike GONE.
    setVisibility(INVISIBLE);

    // The listener is optional; with none set, closing only hides the view.
    if (onCloseListener != null) {
      onCloseListener.onClose();
    }
  }

  public OnCloseListener getOnCloseListener() {
    return onCloseListener;
  }

  public void setOnCloseListener(OnCloseListener onCloseListener) {
    this.onCloseListener = onCloseListener;
  }

  public interface OnCloseListener {
    void onClose();
  }
}
