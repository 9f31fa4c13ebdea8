/*
 * Suggests creating a local-authentication PIN inside SetupLocalAuthenticationActivity, with
 * create and skip actions. Create swaps in the fragment chosen by the activity's flow on
 * main_container and adds a back-stack entry, so Back returns here. Skip asks the activity to
 * finish with its result. The title text arrives from the injected SuggestionTitlePresenter
 * through setTitle. Once the view exists, focus moves to the information view's title. The
 * activity reference is held only between onAttach and onDetach, and both click handlers depend on
 * it.
 */
package com.renralin.nsi.prizechecker.presentation.localauthentication.ui;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.renralin.nsi.prizechecker.presentation.components.AuthenticationInformationView;
import com.renralin.nsiPrizechecker.R;

import javax.inject.Inject;

import unnamed.MvpFragment;
import unnamed.SuggestionTitlePresenter;
import unnamed.SuggestionTitleView;
import unnamed.ViewUtils;
import unnamed.BasePresenter;

public class AuthenticationSuggestionFragment extends MvpFragment implements SuggestionTitleView {

    @BindView(R.id.fragment_auth_suggestion_title) protected TextView suggestionTitleView;
    @BindView(R.id.fragment_auth_suggestion_info) protected AuthenticationInformationView description;
    private Unbinder unbinder;
    private SetupLocalAuthenticationActivity activity;
    @Inject public SuggestionTitlePresenter presenter;

    @Override
    public BasePresenter createPresenter() {
        return presenter;
    }

    public static AuthenticationSuggestionFragment newInstance() {
        return new AuthenticationSuggestionFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Injection happens after super.onCreate here, so presenter is null until this line runs.
        getAppComponent().inject(this);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast means a host that is not a SetupLocalAuthenticationActivity throws
        // ClassCastException at attach time.
        activity = (SetupLocalAuthenticationActivity) context;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        activity = null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                                               ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_authentication_suggestion, container, false);
        // Kept so onDestroyView can release the bindings. It stays null if this method never ran,
        // which onDestroyView checks.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The callback gets the view back and casts it, so description must stay an
        // AuthenticationInformationView for focusTitle to work.
        ViewUtils.postWeakAction(description, new ViewUtils.ViewCallback() {
            @Override
            public void invoke(View view) {
                ((AuthenticationInformationView)view).focusTitle();
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    @OnClick(R.id.fragment_auth_suggestion_create) void createPin() {
        // The fragment shown next depends on the activity's flow value, so the same suggestion
        // screen can lead into different setup steps.
        Fragment fragment = SetupLocalAuthenticationActivity.createFlowFragment(activity.getFlow());
        // replace plus addToBackStack(null) lets Back pop back to this suggestion.
        // commitAllowingStateLoss still commits after state was saved, and the transaction may
        // then be lost on restore.
        activity.getSupportFragmentManager().beginTransaction().replace(R.id.main_container, fragment)
                .addToBackStack(null).commitAllowingStateLoss();
    }

    @OnClick(R.id.fragment_auth_suggestion_skip) void skipPinCreation() {
        // Leaves the setup flow without creating a PIN. The activity decides what result to
        // report.
        activity.finishWithResult();
    }

    @Override
    public void setTitle(String title) {
        // Must be called while the view exists, because unbind sets suggestionTitleView to null.
        suggestionTitleView.setText(title);
    }
}
