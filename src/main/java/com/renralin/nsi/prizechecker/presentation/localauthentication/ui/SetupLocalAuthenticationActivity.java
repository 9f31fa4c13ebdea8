/*
 * Activity that hosts the PIN and fingerprint setup flow, chosen by an int flow extra, with an
 * optional next-screen Intent to launch at the end. onCreate places the first fragment for the
 * flow in R.id.main_container, and later screens replace it there. The PIN fragment reports
 * through onSuccess and onBackRequested, and the success fragment through onDone. Each finish in
 * this class goes through finishWithResult, which first starts the stored next screen if there is
 * one.
 */
package com.renralin.nsi.prizechecker.presentation.localauthentication.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.WindowManager;

import com.renralin.nsiPrizechecker.R;

import javax.inject.Inject;

import unnamed.BaseActivity;
import unnamed.BiometricPinManager;

public class SetupLocalAuthenticationActivity extends BaseActivity
        implements SetupPinFragment.Listener, SetupPinSuccessFragment.Listener {
  private static final String NEXT_INTENT = "next_screen";
  private static final String FLOW_KEY = "flow";

  public static final int FLOW_AFTER_UPDATE = 1;
  public static final int FLOW_FORGET_PIN = 2;

  @Inject public BiometricPinManager fingerprintStatus;

  /**
   * nextScreen may be null. flow has to be FLOW_AFTER_UPDATE or FLOW_FORGET_PIN, because onCreate
   * throws for any other value.
   */
  public static Intent createIntent(Context context, Intent nextScreen, int flow) {
    Intent intent = new Intent(context, SetupLocalAuthenticationActivity.class);
    intent.putExtra(NEXT_INTENT, nextScreen);
    intent.putExtra(FLOW_KEY, flow);
    return intent;
  }

  @Override public final int getLayoutResId() {
    return R.layout.activity_local_authentication_setup;
  }

  @Override public void onCreate(Bundle savedInstanceState) {
    getAppComponent().inject(this);

    // FLAG_SECURE keeps this window out of screenshots and non-secure displays while a PIN is
    // entered. It is added before super.onCreate.
    getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);

    super.onCreate(savedInstanceState);

    FragmentManager fragmentManager = getSupportFragmentManager();

    Fragment fragment = fragmentManager.findFragmentById(R.id.main_container);

    int flow = getFlow();
    // After recreation the fragment manager has already restored the current screen, so a first
    // fragment is placed only on a fresh start.
    if (fragment == null) {
      Fragment flowFragment;
      if (flow == FLOW_AFTER_UPDATE) {
        flowFragment = AuthenticationSuggestionFragment.newInstance();
      } else if (flow == FLOW_FORGET_PIN) {
        flowFragment = createFlowFragment(flow);
      } else {
        throw new IllegalArgumentException("flow not supported");
      }
      fragmentManager.beginTransaction()
          .replace(R.id.main_container, flowFragment)
          .commit();
    }

    showWhatsNewIfNeeded();
  }

  @Override public void onBackPressed() {
    int backStackEntryCount = getSupportFragmentManager().getBackStackEntryCount();
    // When the back stack is empty, back leaves the flow the same way the done button does and
    // launches the next screen.
    if (backStackEntryCount > 0) {
      super.onBackPressed();
    } else {
      finishWithResult();
    }
  }

  @Override public final void onDone() {
    finishWithResult();
  }

  public final void finishWithResult() {
    Intent nextIntent = getIntent().getParcelableExtra(NEXT_INTENT);
    if (nextIntent != null) {
      startActivity(nextIntent);
    }
    finish();
  }

  /**
   * Maps the activity flow to the PIN fragment's configuration: FLOW_AFTER_UPDATE (1) gives 0 and
   * FLOW_FORGET_PIN (2) gives 1, which opens the PIN form with the close icon and information text
   * shown.
   */
  static Fragment createFlowFragment(int flow) {
    int configuration;
    if (flow == FLOW_AFTER_UPDATE) {
      configuration = 0;
    } else if (flow == FLOW_FORGET_PIN) {
      configuration = 1;
    } else {
      throw new IllegalArgumentException("flow not supported");
    }
    return SetupPinFragment.newInstance(configuration);
  }

  final int getFlow() {
    // Returns -1 when the extra is missing, and every flow check in this class throws for that
    // value.
    return getIntent().getIntExtra(FLOW_KEY, -1);
  }

  @Override public final void onSuccess() {
    int flow = getFlow();
    if (flow == FLOW_FORGET_PIN) {
      showSuccessScreen();
    } else if (flow == FLOW_AFTER_UPDATE) {
      // A positive status shows the fingerprint step before the success screen. Zero or a negative
      // status goes straight to the success screen.
      int status = fingerprintStatus.getFingerprintStatus();
      if (status > 0) {
        SetupFingerPrintFragment fragment = SetupFingerPrintFragment.newInstance();
        getSupportFragmentManager().beginTransaction()
            .replace(R.id.main_container, fragment)
            .commit();
      } else {
        showSuccessScreen();
      }
    } else {
      throw new IllegalArgumentException("invalid flow");
    }
  }

  public final void showSuccessScreen() {
    // Configuration 0 keeps the success layout's own title. commitAllowingStateLoss lets the swap
    // run even after state was saved, but the change is lost if the activity is later restored
    // from that state.
    SetupPinSuccessFragment fragment = SetupPinSuccessFragment.newInstance(0);
    getSupportFragmentManager().beginTransaction()
        .replace(R.id.main_container, fragment)
        .commitAllowingStateLoss();
  }

  @Override public final void onBackRequested() {
    int flow = getFlow();
    if (flow == FLOW_FORGET_PIN) {
      finishWithResult();
    } else if (flow == FLOW_AFTER_UPDATE) {
      // In the after-update flow, back pops the fragment back stack instead of leaving the
      // activity.
      getSupportFragmentManager().popBackStack();
    } else {
      throw new IllegalArgumentException("invalid flow");
    }
  }
}
