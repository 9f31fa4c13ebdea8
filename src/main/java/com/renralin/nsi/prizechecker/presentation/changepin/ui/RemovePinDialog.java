/*
 * Confirmation dialog for removing the PIN, driven by an injected presenter. Continue and cancel
 * clicks reach the presenter as observables; the presenter's showProgress callback closes the
 * dialog, and hideProgress passes the outcome on to the listener. The caller supplies that
 * listener through a WeakReference, as SettingsPinFragment does before showing the dialog. Views
 * are bound in onCreateView and unbound in onDestroyView through the kept Unbinder.
 */
package com.renralin.nsi.prizechecker.presentation.changepin.ui;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.renralin.nsiPrizechecker.R;

import java.lang.ref.WeakReference;

import javax.inject.Inject;

import unnamed.BasePresenter;
import unnamed.BasePresenterFragment;
import unnamed.RemovePinPresenter;
import unnamed.RemovePinView;
import com.jakewharton.rxbinding.view.RxView;
import rx.Observable;

public class RemovePinDialog extends BasePresenterFragment implements RemovePinView {
    public static final String TAG = RemovePinDialog.class.getSimpleName();
    @BindView(R.id.dialog_remove_pin_cancel)
    protected Button cancelButton;
    @BindView(R.id.dialog_remove_pin_continue)
    protected Button continueButton;

    @Inject
    public RemovePinPresenter presenter;

    private Unbinder unbinder;

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        final Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        // Injection happens only here, so presenter is set only when the fragment builds a dialog,
        // which requires it to be shown with show().
        getAppComponent().inject(this);
        return dialog;
    }

    @Override
    public final BasePresenter createPresenter() {
        return presenter;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View root = inflater.inflate(R.layout.dialog_remove_pin, container, false);
        unbinder = ButterKnife.bind(this, root);
        return root;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // unbinder stays null if onCreateView never ran.
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    /**
     * Continue clicks feed confirmObservable and cancel clicks feed removeObservable; the
     * presenter decides what each one triggers.
     */
    @Override
    public final Observable<Void> confirmObservable() {
        return RxView.clicks(continueButton);
    }

    @Override
    public final Observable<Void> removeObservable() {
        return RxView.clicks(cancelButton);
    }

    @Override
    public final void showProgress() {
        dismiss();
    }

    @Override
    public final void hideProgress() {
        // The listener is reached through the WeakReference, so the dialog does not hold
        // SettingsPinFragment strongly.
        listener.get().onPinRemoved();
    }

    public interface PinRemovedListener {
        void onPinRemoved();
    }

    /**
     * Package-private so callers in this package can assign it directly before show().
     */
    WeakReference<PinRemovedListener> listener;
}
