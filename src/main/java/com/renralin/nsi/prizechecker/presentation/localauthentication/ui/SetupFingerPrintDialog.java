/*
 * Dialog that asks the user to opt in to fingerprint sign-in, driven by an injected
 * FingerprintOptInPresenter that createPresenter returns. The presenter reads clicks on the
 * continue and cancel buttons as observables. It answers through showOptInDone, which dismisses
 * the dialog, or hideOptIn, which opens the system security settings. Views are bound in
 * onCreateView and released in onDestroyView.
 */
package com.renralin.nsi.prizechecker.presentation.localauthentication.ui;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.renralin.nsiPrizechecker.R;

import javax.inject.Inject;

import unnamed.BasePresenter;
import unnamed.BasePresenterFragment;
import unnamed.FingerprintOptInPresenter;
import unnamed.FingerprintOptInView;
import com.jakewharton.rxbinding.view.RxView;
import rx.Observable;

public class SetupFingerPrintDialog extends BasePresenterFragment implements
    FingerprintOptInView {
  public static final String TAG = SetupFingerPrintDialog.class.getSimpleName();

  @BindView(R.id.dialog_finger_print_continue) protected Button continueButton;
  @BindView(R.id.dialog_finger_print_cancel) protected Button cancelButton;
  @Inject public FingerprintOptInPresenter presenter;
  private Unbinder unbinder;

  @Override public final BasePresenter createPresenter() {
    return presenter;
  }

  @Override public final Dialog onCreateDialog(Bundle savedInstanceState) {
    Dialog dialog = super.onCreateDialog(savedInstanceState);
    // A window feature has to be requested before the dialog gets any content, so the title is
    // removed right after the framework builds the dialog.
    dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
    // Injection happens here, so presenter stays null until the dialog has been created.
    getAppComponent().inject(this);
    return dialog;
  }

  @Override public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.dialog_config_fingerprint, container, false);
    unbinder = ButterKnife.bind(this, view);
    return view;
  }

  @Override public final void onDestroyView() {
    super.onDestroyView();
    if (unbinder != null) {
      unbinder.unbind();
    }
  }

  @Override public final Observable<Void> optInClicks() {
    return RxView.clicks(continueButton);
  }

  @Override public final Observable<Void> optOutClicks() {
    return RxView.clicks(cancelButton);
  }

  @Override public final void showOptInDone() {
    dismiss();
  }

  @Override public final void hideOptIn() {
    // Opens the system security settings, where fingerprints are enrolled, with request code 0.
    Intent intent = new Intent(Settings.ACTION_SECURITY_SETTINGS);
    startActivityForResult(intent, 0);
  }
}
