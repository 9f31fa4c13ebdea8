/*
 * Screen in the PIN setup flow where the user can switch on fingerprint sign-in, driven by an
 * injected ToggleSecurityPresenter. The presenter watches the switch through toggleChanges and
 * sets it through setToggled. Its showConfirmation and dismiss calls open the opt-in dialog or a
 * fingerprint authentication dialog, and a successful scan comes back through onAuthenticated. The
 * done button asks the hosting SetupLocalAuthenticationActivity to show the success screen.
 */
package com.renralin.nsi.prizechecker.presentation.localauthentication.ui;

import android.os.Bundle;
import android.content.Context;
import android.support.v7.widget.SwitchCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.renralin.nsiPrizechecker.R;

import javax.inject.Inject;

import unnamed.BasePresenter;
import unnamed.MvpFragment;
import unnamed.ToggleSecurityPresenter;
import unnamed.ToggleSecurityView;
import com.jakewharton.rxbinding.widget.RxCompoundButton;
import rx.Observable;

public class SetupFingerPrintFragment extends MvpFragment implements FingerprintAuthenticationDialogFragment.AuthenticationCallback,
        ToggleSecurityView {

  @BindView(R.id.item_fingerprint_switch) protected SwitchCompat switchCompat;
  @Inject public ToggleSecurityPresenter presenter;
  private Unbinder unbinder;
  private SetupLocalAuthenticationActivity activity;

  @Override
  public final BasePresenter createPresenter() {
    return presenter;
  }

  public static SetupFingerPrintFragment newInstance() {
    return new SetupFingerPrintFragment();
  }

  @Override public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_fingerprint_setup, container, false);
    unbinder = ButterKnife.bind(this, view);
    getAppComponent().inject(this);
    return view;
  }

  @Override public final void onDestroyView() {
    super.onDestroyView();
    if (unbinder != null) {
      unbinder.unbind();
    }
  }

  @Override public final void onAttach(Context context) {
    super.onAttach(context);
    // The host must be a SetupLocalAuthenticationActivity, otherwise this cast throws
    // ClassCastException on attach.
    activity = (SetupLocalAuthenticationActivity) context;
  }

  @Override public final void onDetach() {
    super.onDetach();
    activity = null;
  }

  @OnClick(R.id.fragment_pin_setup_done) void onDoneClicked() {
    activity.showSuccessScreen();
  }

  @Override public final void setToggled(boolean toggled) {
    // setChecked fires the switch's change listener whenever the state actually changes, so this
    // value also reaches toggleChanges subscribers.
    switchCompat.setChecked(toggled);
  }

  @Override public final void showConfirmation() {
    SetupFingerPrintDialog dialog = new SetupFingerPrintDialog();
    dialog.show(getActivity().getSupportFragmentManager(), PinForgottenDialog.TAG);
  }

  @Override public final Observable<Boolean> toggleChanges() {
    // RxBinding emits the switch's current state on subscribe, then each later change.
    return RxCompoundButton.checkedChanges(switchCompat);
  }

  @Override public final void dismiss() {
    // Shows a fingerprint prompt in DEFAULT mode with usePinEnabled cleared, and this fragment
    // receives the result in onAuthenticated.
    FingerprintAuthenticationDialogFragment dialog = new FingerprintAuthenticationDialogFragment();
    dialog.setCallback(this);
    dialog.mode = FingerprintAuthenticationDialogFragment.DisplayMode.DEFAULT;
    dialog.usePinEnabled = false;
    dialog.show(getActivity().getSupportFragmentManager(), FingerprintAuthenticationDialogFragment.TAG);
  }

  @Override public final void onAuthenticated() {
    // Does nothing when the fragment isn't ready. Otherwise it marks a pending toggle on the
    // presenter, stores fingerprint as enabled in the repository and turns the switch on.
    if (isFragmentReady()) {
      presenter.pendingToggle = true;
      presenter.repository.setFingerprintEnabled(true);
      presenter.view.setToggled(true);
    }
  }
}
