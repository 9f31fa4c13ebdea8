/*
 * Shows the terms-and-conditions step of first access and, when the accept button is tapped, saves
 * acceptance and sends the user on. onClick works directly on the injected presenter's view, prefs
 * and useCase. New users go straight to showAccepted. For existing users, the answer from
 * shouldAskPinSetup passes through SaveCallback and TsAndCsCallback. The three show methods
 * implement TsAndCsView, and each forwards to the hosting first-access activity only while it is
 * attached. The accept button exists only between the ButterKnife bind in onCreateView and the
 * unbind in onDestroyView.
 */
package com.renralin.nsi.prizechecker.presentation.firstaccess.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.renralin.nsi.prizechecker.presentation.experience.win.ui.WinningActivity;
import com.renralin.nsi.prizechecker.presentation.localauthentication.ui.SetupLocalAuthenticationActivity;
import com.renralin.nsiPrizechecker.R;

import javax.inject.Inject;

import unnamed.BasePresenter;
import unnamed.FirstAccessFragment;
import unnamed.TsAndCsPresenter;
import unnamed.SaveCallback;
import unnamed.TsAndCsCallback;
import unnamed.TsAndCsView;

public class TsAndCsFirstFragment extends FirstAccessFragment
        implements View.OnClickListener, TsAndCsView {

    public static final String TAG = TsAndCsFirstFragment.class.getSimpleName();

    @Inject
    public TsAndCsPresenter presenter;

    @BindView(R.id.fragment_tandc_button) protected Button buttonAccept;

    private Unbinder unbinder;

    @Override
    public BasePresenter createPresenter() {
        return presenter;
    }

    /**
     * The flag goes into the arguments Bundle because the framework re-creates fragments with the
     * no-argument constructor and would lose a constructor parameter. onClick reads it back under
     * the same "is_new_user" key.
     */
    public static TsAndCsFirstFragment newInstance(boolean isNewUser) {
        final TsAndCsFirstFragment fragment = new TsAndCsFirstFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("is_new_user", isNewUser);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Injected before super.onCreate runs. createPresenter returns this field, so it is already
        // set if the base class asks for it there.
        getAppComponent().inject(this);

        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                                               ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_tandc_first, container, false);
        // Binding assigns buttonAccept through TsAndCsFirstFragment_ViewBinding, so the next line
        // would throw if it ran first. The Unbinder is kept so the view can be released in
        // onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        buttonAccept.setOnClickListener(this);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls buttonAccept once the view is gone. A second unbind on the same binding throws
        // IllegalStateException.
        unbinder.unbind();
    }

    @Override
    public void onClick(View view) {
        TsAndCsPresenter presenter = this.presenter;
        // Requires the fragment to have been built by newInstance, because getArguments() is null
        // otherwise.
        boolean isNewUser = getArguments().getBoolean("is_new_user");
        // While the presenter has no attached view, the tap does nothing and acceptance is not
        // saved.
        if (presenter.view != null) {
            // apply() writes asynchronously, so the flag is set in memory before the next screen
            // opens even if the disk write has not finished.
            presenter.prefs.preferences.edit().putBoolean("TS_AND_CS", true).apply();
            if (isNewUser) {
                // Passes true exactly when hasLocalAuthentication() is false. For example, a user
                // with no stored local authentication gets showAccepted(true) and then
                // openHolderNumber(true).
                presenter.view.showAccepted(!presenter.useCase.hasLocalAuthentication());
            } else {
                // Existing users are offered PIN set-up when none is stored and it was not asked
                // yet; that answer is recorded and drives the next screen in the callbacks.
                presenter.useCase.shouldAskPinSetup()
                        .doOnSuccess(new SaveCallback(presenter))
                        .subscribe(new TsAndCsCallback(presenter, isNewUser));
            }
        }
    }

    @Override
    public void showAccepted(boolean displayWhatsNew) {
        // activity is null while detached, and the callbacks can arrive after that, so the
        // navigation is dropped rather than throwing.
        if (activity != null) {
            activity.openHolderNumber(displayWhatsNew);
        }
    }

    @Override
    public void showDeclined(boolean displayWhatsNew) {
        if (activity != null) {
            FirstAccessActivity activity = this.activity;
            // The setup screen gets the winning screen as the intent to open after it, plus the
            // FLOW_AFTER_UPDATE flow value.
            Intent intent = SetupLocalAuthenticationActivity.createIntent(activity,
                    new Intent(activity, WinningActivity.class), SetupLocalAuthenticationActivity.FLOW_AFTER_UPDATE);
            intent.putExtra("DISPLAY_WHATS_NEW", displayWhatsNew);
            activity.startActivity(intent);
            // Finishing the first-access activity keeps it off the back stack beneath the setup
            // screen, so Back cannot return to the terms.
            activity.finish();
        }
    }

    @Override
    public void showNext(boolean displayWhatsNew) {
        if (activity != null) {
            activity.openWinning(displayWhatsNew);
        }
    }
}
