/*
 * Settings screen offering change-PIN and remove-PIN. Clicks on those two buttons go to the
 * injected presenter as observables, and the presenter's callbacks, openChangePin and
 * showRemovePinDialog, navigate. The fragment must be attached to SettingsActivity and keeps that
 * activity only between onAttach and onDetach. RemovePinDialog reports a completed removal through
 * onPinRemoved, which replaces this screen with the success screen.
 */
package com.renralin.nsi.prizechecker.presentation.changepin.ui;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.renralin.nsi.prizechecker.presentation.localauthentication.ui.SetupPinFragment;
import com.renralin.nsi.prizechecker.presentation.localauthentication.ui.SetupPinSuccessFragment;
import com.renralin.nsiPrizechecker.R;

import java.lang.ref.WeakReference;

import javax.inject.Inject;

import unnamed.BasePresenter;
import unnamed.MvpFragment;
import unnamed.SettingsPinPresenter;
import unnamed.SettingsPinView;
import com.jakewharton.rxbinding.view.RxView;
import rx.Observable;

public class SettingsPinFragment extends MvpFragment implements RemovePinDialog.PinRemovedListener, SettingsPinView {
    public static final String TAG = SettingsPinFragment.class.getSimpleName();
    @BindView(R.id.fragment_settings_pin_suggestion_change)
    protected Button changePin;
    @BindView(R.id.fragment_settings_pin_suggestion_remove)
    protected Button removePin;

    @Inject
    public SettingsPinPresenter presenter;

    private SettingsActivity activity;

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getAppComponent().inject(this);
    }

    @Override
    public final void onAttach(final Context context) {
        super.onAttach(context);
        // The cast throws ClassCastException if any other activity hosts this fragment.
        activity = (SettingsActivity) context;
    }

    @Override
    public final void onDetach() {
        super.onDetach();
        // Cleared on detach, so openChangePin, onBackClick and onPinRemoved work only while the
        // fragment is attached.
        activity = null;
    }

    public static SettingsPinFragment newInstance() {
        return new SettingsPinFragment();
    }

    @Override
    public final BasePresenter createPresenter() {
        return presenter;
    }

    @Override
    public final View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        final View root = inflater.inflate(R.layout.fragment_pin_settings, container, false);
        ButterKnife.bind(this, root);
        return root;
    }

    @Override
    public final Observable<Void> changePinClicks() {
        return RxView.clicks(changePin);
    }

    @Override
    public final Observable<Void> removePinClicks() {
        return RxView.clicks(removePin);
    }

    @Override
    public final void openChangePin() {
        final Fragment fragment = SetupPinFragment.newInstance(2);
        // Added to the back stack so SettingsActivity.onBackRequested can pop back here; getTag()
        // is null on the new fragment, so the entry name and tag are both null.
        activity.getSupportFragmentManager().beginTransaction().addToBackStack(fragment.getTag()).replace(R.id.main_container, fragment, fragment.getTag()).commit();
    }

    @Override
    public final void showRemovePinDialog() {
        final RemovePinDialog dialog = new RemovePinDialog();
        // The dialog holds this fragment only weakly and calls onPinRemoved through that
        // reference.
        dialog.listener = new WeakReference<>(this);
        // Shown through the activity's fragment manager under RemovePinDialog.TAG.
        dialog.show(getActivity().getSupportFragmentManager(), RemovePinDialog.TAG);

    }

    @OnClick(R.id.fragment_settings_pin_back)
    protected void onBackClick() {
        activity.finish();
    }

    @Override
    public final void onPinRemoved() {
        final Fragment fragment = SetupPinSuccessFragment.newInstance(2);
        // Replaces without a back-stack entry, so Back does not return to the settings screen.
        activity.getSupportFragmentManager().beginTransaction().replace(R.id.main_container, fragment, fragment.getTag()).commit();
    }
}
