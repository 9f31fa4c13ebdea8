/*
 * Confirmation dialog opened from PIN entry when the PIN is forgotten. The injected
 * FingerprintEnrollPresenter reads continue, cancel and checkbox events as Observables and drives
 * the dialog through the FingerprintEnrollView methods. setEnrolled controls whether continue is
 * enabled. showProgress leaves for FirstAccessActivity and finishes the host, and hideProgress
 * dismisses the dialog. showLoading and hideLoading do nothing.
 */
package com.renralin.nsi.prizechecker.presentation.localauthentication.ui;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.CheckBox;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.renralin.nsi.prizechecker.presentation.firstaccess.ui.FirstAccessActivity;
import com.renralin.nsiPrizechecker.R;

import javax.inject.Inject;

import unnamed.BasePresenter;
import unnamed.BasePresenterFragment;
import unnamed.FingerprintEnrollPresenter;
import unnamed.FingerprintEnrollView;
import com.jakewharton.rxbinding.view.RxView;
import com.jakewharton.rxbinding.widget.RxCompoundButton;
import rx.Observable;

public class PinForgottenDialog extends BasePresenterFragment implements FingerprintEnrollView {

    public static final String TAG = PinForgottenDialog.class.getSimpleName();

    @BindView(R.id.dialog_pin_forgotten_cancel) protected Button cancelButton;
    @BindView(R.id.dialog_pin_forgotten_continue) protected Button continueButton;
    @BindView(R.id.dialog_pin_forgotten_confirmation) protected CheckBox checkBox;

    private Unbinder unbinder;

    @Inject public FingerprintEnrollPresenter presenter;
    @Override
    public BasePresenter createPresenter() {
        return presenter;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // requestFeature must come before the dialog gets content, so it runs on the dialog from
        // super before any view is attached.
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        // Injection happens here rather than in onCreate, so presenter is null before the dialog
        // is created.
        getAppComponent().inject(this);
        return dialog;
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_pin_forgotten, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    @Override public Observable<Void> enrollClicks() {
        return RxView.clicks(continueButton);
    }

    @Override public Observable<Void> cancelClicks() {
        return RxView.clicks(cancelButton);
    }

    /**
     * RxBinding's checkedChanges emits the current state on subscription, so the presenter can set
     * up the continue button at once.
     */
    @Override public Observable<Boolean> enabledChanges() {
        return RxCompoundButton.checkedChanges(checkBox);
    }

    @Override public void hideProgress() {
        dismiss();
    }

    @Override public void setEnrolled(boolean enrolled) {
        // The continue button's enabled state follows the value the presenter passes.
        continueButton.setEnabled(enrolled);
    }

    @Override public void showProgress() {
        // Starts first access with no options and finishes the host activity, so Back does not
        // return to PIN entry.
        Intent intent = new Intent(getActivity(), FirstAccessActivity.class);
        startActivity(intent, null);
        getActivity().finish();
    }

    /**
     * Intentionally empty. This dialog shows no loading state.
     */
    @Override public void showLoading() {

    }

    @Override public void hideLoading() {

    }
}
