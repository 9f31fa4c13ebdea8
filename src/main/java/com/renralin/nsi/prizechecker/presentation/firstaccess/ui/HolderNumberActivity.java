/*
 * Collects a holder number and, optionally, a nickname, and validates the number on the
 * computation scheduler. The activity is both the input handler and the HolderNumberView that the
 * presenter calls back through showError, showNicknameEmpty, showSuccess and showSaved. submit
 * reads the fields and passes the validation result to a NumberSubscriber that holds the presenter
 * and the inputs. The enabled state of the continue button is the only gate for submitting; every
 * text change works it out again. Field texts and the checkbox survive recreation through the
 * saved-instance bundle.
 */
package com.renralin.nsi.prizechecker.presentation.firstaccess.ui;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnEditorAction;
import butterknife.OnFocusChange;
import butterknife.OnTextChanged;

import com.renralin.nsi.prizechecker.presentation.components.CustomEditText;
import com.renralin.nsi.prizechecker.presentation.experience.win.ui.WinningActivity;
import com.renralin.nsi.prizechecker.presentation.localauthentication.ui.SetupLocalAuthenticationActivity;
import com.renralin.nsiPrizechecker.R;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import unnamed.BasePresenter;
import unnamed.BasePresenterActivity;
import unnamed.HolderNumberPresenter;
import unnamed.HolderNumberView;
import unnamed.InputValidator;
import unnamed.NumberSubscriber;
import unnamed.ViewUtils;

public class HolderNumberActivity extends BasePresenterActivity implements Animation.AnimationListener, CompoundButton.OnCheckedChangeListener, HolderNumberView {

    /**
     * Set by getAppComponent().inject in onCreate and handed to the base class through
     * createPresenter.
     */
    @Inject
    public HolderNumberPresenter presenter;
    @BindView(R.id.activity_choose_number_button) protected Button buttonContinue;
    @BindView(R.id.activity_choose_number_edittext) protected CustomEditText numberEditText;
    @BindView(R.id.activity_choose_number_error) protected TextView numberErrorTextView;
    @BindView(R.id.activity_choose_number_checkbox) protected CheckBox checkBox;
    @BindView(R.id.activity_choose_nickname_text) protected TextView nicknameTextView;
    @BindView(R.id.activity_choose_nickname_edittext) protected CustomEditText nicknameEditText;
    @BindView(R.id.activity_choose_nickname_error) protected TextView nicknameErrorTextView;
    @BindView(R.id.activity_choose_number_mask) protected View mask;
    @BindView(R.id.activity_choose_scrollview) protected ScrollView scrollView;
    @BindView(R.id.activity_nickname_title_container) protected LinearLayout nicknameContainer;

    /**
     * Fetched in onCreate and used to raise the soft keyboard on whichever field is taking focus.
     */
    private InputMethodManager inputMethodManager;

    @Override
    public final int getLayoutResId() {
        return R.layout.activity_holder_number;
    }

    @Override
    public final BasePresenter createPresenter() {
        return presenter;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Injection runs before anything else so that presenter is non-null when createPresenter
        // or the view callbacks read it.
        getAppComponent().inject(this);
        super.onCreate(savedInstanceState);
        // Every bound field used below is null until this call fills them in.
        ButterKnife.bind(this);
        numberEditText.requestFocus();

        // Each field's maximum length comes from integer resources, so changing a limit needs no
        // code change.
        numberEditText.setFilters(InputValidator.createAlphanumericFilters(getResources().getInteger(R.integer.number_max_length)));
        nicknameEditText.setFilters(InputValidator.createLettersOnlyFilters(getResources().getInteger(R.integer.nickname_max_length)));

        inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        inputMethodManager.showSoftInput(numberEditText, InputMethodManager.SHOW_IMPLICIT);

        // The nickname is restored before the number on purpose. Setting the number text fires
        // onAfterNumberTextChanged, which then sees the nickname field's restored visibility and
        // length when it decides whether to enable the button.
        if (savedInstanceState != null) {
            nicknameEditText.setText(savedInstanceState.getString("NICKNAME_TEXT"));
            
            // The nickname field is shown again only if it held text; an empty restored nickname
            // leaves it hidden.
            if (nicknameEditText.getText().length() > 0) {
                nicknameEditText.setVisibility(View.VISIBLE);
            }

            numberEditText.setText(savedInstanceState.getString("NUMBER_TEXT"));
            checkBox.setChecked(savedInstanceState.getBoolean("NICKNAME_CHECK"));
        }
        // The listener is attached after the restore. Otherwise, restoring an unchecked box would
        // run onCheckedChanged and pop the nickname dialog during recreation.
        checkBox.setOnCheckedChangeListener(this);
        ViewUtils.autoScrollOnLayout(scrollView);

        showWhatsNewIfNeeded();
    }

    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {
        // These keys must match the ones read back in onCreate.
        savedInstanceState.putString("NUMBER_TEXT", numberEditText.getText().toString());
        savedInstanceState.putString("NICKNAME_TEXT", nicknameEditText.getText().toString());
        savedInstanceState.putBoolean("NICKNAME_CHECK", checkBox.isChecked());
        super.onSaveInstanceState(savedInstanceState);
    }

    @OnClick(R.id.activity_choose_number_button)
    public void onClick() {
        submit();
    }

    /**
     * Routes after a successful save. If the activity was started for a result, it returns
     * RESULT_OK to its caller, going through local-auth setup first when launchLocalAuth is true.
     * Otherwise it goes on to WinningActivity, either directly or as the destination passed to
     * local-auth setup, and finishes.
     */
    @Override
    public final void showSaved(boolean launchLocalAuth) {
        if (launchLocalAuth) {
            if (getCallingActivity() != null) {
                // Request code 1 is matched in onActivityResult, which then returns RESULT_OK to
                // this activity's own caller.
                startActivityForResult(SetupLocalAuthenticationActivity.createIntent(this, null, SetupLocalAuthenticationActivity.FLOW_AFTER_UPDATE), 1);
            }
            else {
                // The WinningActivity intent is passed as the screen to open once local-auth setup
                // is done.
                startActivity(SetupLocalAuthenticationActivity.createIntent(this, new Intent(this, WinningActivity.class), SetupLocalAuthenticationActivity.FLOW_AFTER_UPDATE));
                finish();
            }
        }
        else if (getCallingActivity() != null) {
            setResult(RESULT_OK);
            finish();
        } else {
            startActivity(new Intent(this, WinningActivity.class));
            finish();
        }
    }

    @Override
    public final void showLoading() {

    }

    @Override
    public final void hideLoading() {

    }

    /**
     * Called when the number is accepted but a nickname is still needed. It marks the number as
     * valid, fades in the three nickname views, relabels the button and disables it. Because this
     * activity listens to the animation, onAnimationEnd then moves focus and the keyboard to the
     * nickname field.
     */
    @Override
    public final void showNicknameEmpty() {
        numberEditText.showSuccess();
        numberErrorTextView.setVisibility(View.GONE);

        final Animation enter = AnimationUtils.loadAnimation(this, R.anim.fade_in);
        enter.setAnimationListener(this);
        nicknameEditText.startAnimation(enter);
        nicknameEditText.setVisibility(View.VISIBLE);
        nicknameTextView.startAnimation(enter);
        nicknameTextView.setVisibility(View.VISIBLE);
        nicknameContainer.startAnimation(enter);
        nicknameContainer.setVisibility(View.VISIBLE);

        buttonContinue.setText(getString(R.string.activity_holder_number_button_done));
        // The button stays disabled until onAfterNicknameTextChanged sees a number and at least
        // two nickname characters.
        buttonContinue.setEnabled(false);
    }

    @Override
    public final void showError(String error) {
        numberEditText.showError();
        numberErrorTextView.setVisibility(View.VISIBLE);

        // Only the code SAME_NUMBER_ERROR gets its own message; any other code, including an
        // unknown one, shows the generic number error.
        switch (error) {
            case "SAME_NUMBER_ERROR":
                numberErrorTextView.setText(getString(R.string.activity_holder_number_same_error));
                break;
            default:
                numberErrorTextView.setText(getString(R.string.activity_holder_number_error));
        }

        // An error on the number also closes the nickname mask if it is showing.
        if (mask.getVisibility() == View.VISIBLE) {
            hideMask();
        }

        // The announcement comes after the text is set, so screen readers read the message that
        // was just chosen.
        numberErrorTextView.announceForAccessibility(numberErrorTextView.getText());
    }

    @Override
    public final void showNicknameError(String error) {
        nicknameEditText.showError();
        nicknameErrorTextView.setVisibility(View.VISIBLE);

        // Only the code SAME_NICKNAME_ERROR gets its own message; any other code shows the generic
        // nickname error.
        switch (error) {
            case "SAME_NICKNAME_ERROR":
                nicknameErrorTextView.setText(getString(R.string.activity_holder_number_nickname_same_error));
                break;
            default:
                nicknameErrorTextView.setText(getString(R.string.activity_holder_number_nickname_error));
        }

        nicknameErrorTextView.announceForAccessibility(nicknameErrorTextView.getText());
    }

    @Override
    public final void showSuccess() {
        nicknameEditText.showSuccess();
        nicknameErrorTextView.setVisibility(View.GONE);
    }

    @Override
    public final void showNicknameState(boolean checked) {
        // Only unchecking prompts; checking the box does nothing here.
        if (!checked) {
            final AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle(getString(R.string.activity_holder_number_nickname_popup_title));
            builder.setMessage(getString(R.string.activity_holder_number_nickname_popup_text));
            // Dismissing the dialog with back runs neither button, so the box stays unchecked and
            // the nickname text is kept.
            builder.setCancelable(true);
            builder.setNegativeButton(
                    R.string.cancel,
                    new DialogInterface.OnClickListener() {
                        @Override
                        public final void onClick(DialogInterface dialog, int id) {
                            // Re-checking the box fires onCheckedChanged with true, which does
                            // nothing here, so the dialog does not loop.
                            checkBox.setChecked(true);
                            dialog.cancel();
                        }
                    });
            builder.setPositiveButton(
                    R.string.error_action_ok,
                    new DialogInterface.OnClickListener() {
                        @Override
                        public final void onClick(DialogInterface dialog, int id) {
                            // Clearing the text fires onAfterNicknameTextChanged, which disables
                            // the button because the length is 0. The line that enables the button
                            // therefore has to come after this one.
                            nicknameEditText.setText("");
                            nicknameEditText.setVisibility(View.GONE);
                            nicknameTextView.setVisibility(View.GONE);
                            nicknameContainer.setVisibility(View.GONE);

                            buttonContinue.setEnabled(numberEditText.getText().length() > 0);
                        }
                    });
            AlertDialog alertDialog = builder.create();
            alertDialog.show();
        }
    }

    @OnTextChanged(R.id.activity_choose_number_edittext)
    protected void onAfterNumberTextChanged(CharSequence s) {
        // && binds tighter than ||, so the button is enabled when the number is non-empty and
        // either the nickname field is hidden or the nickname has at least two characters.
        // Example: with number "A1" and the nickname field visible, "J" disables the button and
        // "Jo" enables it.
        buttonContinue.setEnabled((s.length() > 0) && (nicknameEditText.getVisibility() != View.VISIBLE) || (s.length() > 0) && (nicknameEditText.getText().length() > 1));
        
        // While the field's initialized flag is false, each edit clears its success or error
        // styling.
        if (!numberEditText.initialized) {
            numberEditText.clearState();
        }
    }

    @OnTextChanged(R.id.activity_choose_nickname_edittext)
    protected void onAfterNicknameTextChanged(CharSequence s) {
        // The nickname needs at least two characters: "J" disables, "Jo" enables, with a number.
        buttonContinue.setEnabled(numberEditText.getText().length() > 0 && s.length() > 1);
    }

    /**
     * Shared by both fields. DONE submits and consumes the action. NEXT scrolls to the bottom and
     * returns false, so the default focus move still happens.
     */
    @OnEditorAction(value = {R.id.activity_choose_number_edittext, R.id.activity_choose_nickname_edittext})
    protected boolean formSubmitted(int actionId) {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            submit();
            return true;
        }
        if (actionId == EditorInfo.IME_ACTION_NEXT) {
            scrollView.fullScroll(View.FOCUS_DOWN);
        }
        return false;
    }

    private void submit() {
        // Guarding on the button means the keyboard's DONE key follows the same enablement rule as
        // a tap.
        if (buttonContinue.isEnabled()) {
            String nickname = nicknameEditText.getText().toString();
            // With the box unchecked, the holder number itself is sent as the nickname.
            String savedNickname = checkBox.isChecked() ? nickname : numberEditText.getText().toString();

            final HolderNumberPresenter presenter = this.presenter;
            final String holderNumber = numberEditText.getText().toString();
            final boolean checked = checkBox.isChecked();
            // Nothing is submitted while the presenter has no view attached.
            if (presenter.view != null) {
                presenter.view.showLoading();
                // The subscription is kept in the presenter's disposables. The NumberSubscriber
                // gets the presenter, the number, the checkbox state and the nickname chosen
                // above.
                presenter.disposables.add(InputValidator.validate(holderNumber).subscribeOn(Schedulers.computation()).observeOn(AndroidSchedulers.mainThread()).subscribe(new NumberSubscriber(presenter, holderNumber, checked, savedNickname)));
            }
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        final HolderNumberPresenter presenter = this.presenter;
        // Going through presenter.view means the change is ignored while the view is detached.
        if (presenter.view != null) {
            presenter.view.showNicknameState(isChecked);
        }
    }

    @OnClick(R.id.activity_choose_number_mask)
    protected void onMaskClicked() {
        hideMask();
        numberEditText.requestFocus();
        inputMethodManager.showSoftInput(numberEditText, InputMethodManager.SHOW_IMPLICIT);
    }

    @OnFocusChange(R.id.activity_choose_nickname_edittext)
    protected void onNicknameFocusChanged(boolean focus) {
        // The mask fades in every time the nickname field gains focus. Only a tap on it or a
        // number error in showError removes it.
        if (focus) {
            final Animation fadeIn = AnimationUtils.loadAnimation(this, R.anim.fade_in);
            mask.startAnimation(fadeIn);
            mask.setVisibility(View.VISIBLE);
        }
    }

    private void hideMask() {
        final Animation fadeOut = AnimationUtils.loadAnimation(this, R.anim.fade_out);
        mask.startAnimation(fadeOut);
        mask.setVisibility(View.GONE);
    }

    @Override
    public void onAnimationStart(Animation animation) {

    }

    @Override
    public void onAnimationEnd(Animation animation) {
        inputMethodManager.showSoftInput(nicknameEditText, InputMethodManager.SHOW_IMPLICIT);
        nicknameEditText.requestFocus();
        scrollView.fullScroll(View.FOCUS_DOWN);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request code 1 is the local-auth setup started in showSaved. Any result from it,
        // including a cancel, is passed up as RESULT_OK.
        if (requestCode == 1) {
            setResult(RESULT_OK);
            finish();
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }
}
