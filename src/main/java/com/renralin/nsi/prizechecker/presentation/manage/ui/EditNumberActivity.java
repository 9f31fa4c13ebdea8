/*
 * Edits an existing holder number and its optional nickname. The HolderNumber arrives as a
 * Parcels-wrapped intent extra, is kept in holder and handed to the presenter as its contact.
 * Typed values, or the stored values when a field is left empty, go to presenter.save, which
 * answers through onSaved and the error and state callbacks of AddContactView. When onSaved
 * reports true, the local authentication setup is started for a result and the screen finishes
 * with RESULT_OK only after that result; when false, it finishes with RESULT_OK at once.
 */
package com.renralin.nsi.prizechecker.presentation.manage.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;
import butterknife.OnEditorAction;
import butterknife.OnTextChanged;

import com.renralin.nsi.prizechecker.presentation.components.CustomEditText;
import com.renralin.nsi.prizechecker.presentation.localauthentication.ui.SetupLocalAuthenticationActivity;
import com.renralin.nsiPrizechecker.R;

import javax.inject.Inject;

import org.parceler.Parcels;

import unnamed.AddContactPresenter;
import unnamed.AddContactView;
import unnamed.BasePresenter;
import unnamed.BasePresenterActivity;
import unnamed.HolderNumber;
import unnamed.InputValidator;

/**
 * Serves both as the view the presenter calls back and as the touch listener for the two edit
 * fields.
 */
public class EditNumberActivity extends BasePresenterActivity implements View.OnTouchListener, AddContactView {

    /**
     * Used both for the intent extra written by createIntent and for the holder in the
     * saved-instance bundle; onCreate reads it from one or the other, never both.
     */
    private static final String NUMBER_KEY = "NUMBER_KEY";
    /**
     * Keys for the typed texts and checkbox state written in onSaveInstanceState and read back in
     * onCreate.
     */
    private static final String NUMBER_TEXT = "NUMBER_TEXT";
    private static final String NICKNAME_TEXT = "NICKNAME_TEXT";
    private static final String NICKNAME_CHECK = "NICKNAME_CHECK";

    /**
     * Identifies the authentication setup started from onSaved; onActivityResult finishes on this
     * code whatever resultCode comes back, a cancel included.
     */
    private static final int REQUEST_CODE = 1;

    /**
     * Error codes the presenter passes to showNumberError and showNicknameError; only the SAME_
     * codes pick a specific message, and any other string shows the generic one.
     */
    private static final String BAD_NUMBER_ERROR = "BAD_NUMBER_ERROR";
    private static final String SAME_NUMBER_ERROR = "SAME_NUMBER_ERROR";
    private static final String BAD_NICKNAME_ERROR = "BAD_NICKNAME_ERROR";
    private static final String SAME_NICKNAME_ERROR = "SAME_NICKNAME_ERROR";

    /**
     * Injected in onCreate and returned from createPresenter; the handlers that go through
     * presenter.view check it for null first.
     */
    @Inject
    public AddContactPresenter presenter;

    /**
     * Assigned by EditNumberActivity_ViewBinding during ButterKnife.bind in onCreate and set back
     * to null on unbind, so none of these views exist before binding.
     */
    @BindView(R.id.activity_edit_number_button)
    protected Button buttonContinue;
    @BindView(R.id.activity_edit_number_edittext)
    protected CustomEditText numberEditText;
    @BindView(R.id.activity_edit_number_checkbox)
    protected CheckBox checkBox;
    @BindView(R.id.activity_edit_number_error)
    protected TextView numberErrorTextView;
    @BindView(R.id.activity_edit_nickname_text)
    protected TextView nicknameTextView;
    @BindView(R.id.activity_edit_nickname_edittext)
    protected CustomEditText nicknameEditText;
    @BindView(R.id.activity_edit_nickname_error)
    protected TextView nicknameErrorTextView;

    /**
     * Number being edited, read for hints and fallback values; it stays null if neither the intent
     * nor the saved state supplies one.
     */
    private HolderNumber holder;

    @Override
    public final BasePresenter createPresenter() {
        return presenter;
    }

    @Override
    public final int getLayoutResId() {
        return R.layout.activity_edit_holder_number;
    }

    /**
     * The holder is wrapped with Parcels so it can travel as a parcelable extra under NUMBER_KEY,
     * which is where onCreate looks for it on first launch.
     */
    public static Intent createIntent(Context context, HolderNumber holderNumber) {
        Intent intent = new Intent(context, EditNumberActivity.class);
        intent.putExtra(NUMBER_KEY, Parcels.wrap(holderNumber));
        return intent;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Injection comes before super.onCreate because createPresenter returns the injected field
        // and the base class may ask for it there.
        getAppComponent().inject(this);
        super.onCreate(savedInstanceState);

        // Binding attaches the text and checkbox listeners, so the setText and setChecked calls
        // below already reach onAfterNumberTextChanged and onCheckChanged; setChecked does so only
        // when the state actually changes.
        ButterKnife.bind(this);

        numberEditText.requestFocus();

        numberEditText.setFilters(InputValidator.createAlphanumericFilters(getResources().getInteger(R.integer.number_max_length)));
        nicknameEditText.setFilters(InputValidator.createLettersOnlyFilters(getResources().getInteger(R.integer.nickname_max_length)));

        // SHOW_IMPLICIT asks for the keyboard on the focused number field without it counting as
        // an explicit user request.
        InputMethodManager inputMethodManager = (InputMethodManager)getSystemService(INPUT_METHOD_SERVICE);
        inputMethodManager.showSoftInput(numberEditText, InputMethodManager.SHOW_IMPLICIT);

        // After recreation, the typed text and the stored holder are restored, and the presenter
        // gets the holder again.
        if (savedInstanceState != null) {
            holder = Parcels.unwrap(savedInstanceState.getParcelable(NUMBER_KEY));
            presenter.contact = holder;
            nicknameEditText.setText(savedInstanceState.getString(NICKNAME_TEXT));
            // A restored nickname is made visible so text typed before recreation is not left
            // hidden.
            if (nicknameEditText.getText().length() > 0) {
                nicknameEditText.setVisibility(View.VISIBLE);
            }
            numberEditText.setText(savedInstanceState.getString(NUMBER_TEXT));
            checkBox.setChecked(savedInstanceState.getBoolean(NICKNAME_CHECK));
        } else if (getIntent().getExtras() != null) {
            holder = Parcels.unwrap(getIntent().getParcelableExtra(NUMBER_KEY));
            if (holder.isSaved()) {
                nicknameEditText.setHint(holder.getNickname());
            }
            // The hint shows getHideNumber rather than the full number; the full number is used
            // only as the fallback in getNumberText.
            numberEditText.setHint(holder.getHideNumber());
            // A saved holder starts with the checkbox on, which through onCheckChanged reveals the
            // nickname field when the presenter's view is set.
            checkBox.setChecked(holder.isSaved());

            presenter.contact = holder;
        }

        numberEditText.setOnTouchListener(this);
        nicknameEditText.setOnTouchListener(this);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putString(NUMBER_TEXT, numberEditText.getText().toString());
        outState.putString(NICKNAME_TEXT, nicknameEditText.getText().toString());
        outState.putBoolean(NICKNAME_CHECK, checkBox.isChecked());
        // The holder is stored too because the restore branch of onCreate does not read the intent
        // again.
        outState.putParcelable(NUMBER_KEY, Parcels.wrap(holder));
        super.onSaveInstanceState(outState);
    }

    /**
     * Sends the effective values, typed text or the stored fallback, together with the checkbox
     * state.
     */
    @OnClick(R.id.activity_edit_number_button)
    public void onClick() {
        presenter.save(getNumberText(), getNicknameText(), checkBox.isChecked());
    }

    @Override
    public final void onSaved(boolean saved) {
        // Finishing is deferred on true: the result is set only once onActivityResult sees
        // REQUEST_CODE.
        if (saved) {
            startActivityForResult(SetupLocalAuthenticationActivity.createIntent(this, null, SetupLocalAuthenticationActivity.FLOW_AFTER_UPDATE), REQUEST_CODE);
        } else {
            setResult(RESULT_OK);
            finish();
        }
    }

    /**
     * A tap on the background calls showProgress through the presenter's view, which resets focus,
     * hints and the state of empty fields.
     */
    @OnClick(R.id.activity_edit_layout)
    public void onClickLayout() {
        if (presenter.view != null) {
            presenter.view.showProgress();
        }
    }

    /**
     * Finishes without calling setResult, so the caller gets the default RESULT_CANCELED.
     */
    @Override
    public final void detachView() {
        finish();
    }

    /**
     * Marks the number field as valid and hides its error text; the nickname field is left
     * untouched.
     */
    @Override
    public final void clearNicknameField() {
        numberEditText.showSuccess();
        numberErrorTextView.setVisibility(View.GONE);
    }

    /**
     * Flags the number field and picks the message by code: SAME_NUMBER_ERROR shows the
     * same-number text, while BAD_NUMBER_ERROR or any unknown code shows the generic one.
     */
    @Override
    public final void showNumberError(String numberError) {
        numberEditText.showError();
        numberErrorTextView.setVisibility(View.VISIBLE);
        switch (numberError) {
            case SAME_NUMBER_ERROR:
                numberErrorTextView.setText(getString(R.string.activity_holder_number_same_error));
                break;
            case BAD_NUMBER_ERROR:
            default:
                numberErrorTextView.setText(getString(R.string.activity_holder_number_error));
                break;
        }
    }

    /**
     * Same scheme as showNumberError, applied to the nickname field and its error text.
     */
    @Override
    public final void showNicknameError(String nicknameError) {
        nicknameEditText.showError();
        nicknameErrorTextView.setVisibility(View.VISIBLE);
        switch (nicknameError) {
            case SAME_NICKNAME_ERROR:
                nicknameErrorTextView.setText(getString(R.string.activity_holder_number_nickname_same_error));
                break;
            case BAD_NICKNAME_ERROR:
            default:
                nicknameErrorTextView.setText(getString(R.string.activity_holder_number_nickname_error));
                break;
        }
    }

    /**
     * Marks the nickname field as valid and hides its error text.
     */
    @Override
    public final void showValidationSuccess() {
        nicknameEditText.showSuccess();
        nicknameErrorTextView.setVisibility(View.GONE);
    }

    /**
     * Makes both fields focusable again and restores their stored hints, then tidies empty fields.
     */
    @Override
    public final void showProgress() {
        numberEditText.setFocusable(true);
        numberEditText.setFocusableInTouchMode(true);

        nicknameEditText.setFocusable(true);
        nicknameEditText.setFocusableInTouchMode(true);

        if (holder.isSaved()) {
            nicknameEditText.setHint(holder.getNickname());
        }
        numberEditText.setHint(holder.getHideNumber());

        // Only empty fields lose their error or success look; a field with text keeps its last
        // validation state.
        if (nicknameEditText.length() == 0) {
            nicknameEditText.clearState();
            nicknameErrorTextView.setVisibility(View.GONE);
        }
        if (numberEditText.length() == 0) {
            numberEditText.clearState();
            numberErrorTextView.setVisibility(View.GONE);
        }
    }

    @Override
    public final void hideProgress() {
        // One loaded animation instance is started on both the label and the field so they fade in
        // together.
        Animation animation = AnimationUtils.loadAnimation(this, R.anim.fade_in);
        nicknameTextView.startAnimation(animation);
        nicknameTextView.setVisibility(View.VISIBLE);
        nicknameEditText.startAnimation(animation);
        nicknameEditText.setVisibility(View.VISIBLE);
    }

    @Override
    public final void showEmptyState() {
        // INVISIBLE keeps the hidden views' space in the layout, so the rest of the form does not
        // shift.
        nicknameTextView.setVisibility(View.INVISIBLE);
        nicknameEditText.setVisibility(View.INVISIBLE);
        nicknameErrorTextView.setVisibility(View.INVISIBLE);
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        // performClick keeps accessibility click handling working alongside a custom touch
        // listener.
        view.performClick();
        if (view == numberEditText) {
            view.setFocusable(true);
            view.setFocusableInTouchMode(true);
            // The touched field loses its hint while the other field gets its stored hint back, so
            // only the field being edited drops its placeholder.
            numberEditText.setHint("");
            if (holder.isSaved()) {
                nicknameEditText.setHint(holder.getNickname());
            }
        } else if (view == nicknameEditText) {
            view.setFocusable(true);
            view.setFocusableInTouchMode(true);
            nicknameEditText.setHint("");
            numberEditText.setHint(holder.getHideNumber());
        }
        // Returning false lets the EditText still handle the touch itself, for example cursor
        // placement and focus.
        return false;
    }

    /**
     * An empty field means keep the current number: with nothing typed the holder's full number is
     * returned, otherwise the typed text is returned as is.
     */
    private String getNumberText() {
        String text = numberEditText.getText().toString();
        if (text.length() == 0 && holder != null) {
            text = holder.getNumber();
        }
        return text;
    }

    /**
     * The stored nickname is a fallback only when holder isSaved; otherwise an empty field yields
     * an empty string.
     */
    private String getNicknameText() {
        String text = nicknameEditText.getText().toString();
        if (text.length() == 0 && holder != null && holder.isSaved()) {
            text = holder.getNickname();
        }
        return text;
    }

    @OnEditorAction({R.id.activity_edit_number_edittext, R.id.activity_edit_nickname_edittext})
    protected boolean formSubmitted(int actionId) {
        boolean result = false;
        if (actionId == EditorInfo.IME_ACTION_DONE && buttonContinue.isEnabled()) {
            presenter.save(getNumberText(), getNicknameText(), checkBox.isChecked());
            result = true;
        }
        return result;
    }

    @OnTextChanged({R.id.activity_edit_number_edittext, R.id.activity_edit_nickname_edittext})
    protected void onAfterNumberTextChanged() {
        if (checkBox.isChecked()) {
            buttonContinue.setEnabled(getNumberText().length() > 1 && getNicknameText().length() > 1);
        } else {
            buttonContinue.setEnabled(getNumberText().length() > 1);
        }
    }

    @OnCheckedChanged(R.id.activity_edit_number_checkbox)
    protected void onCheckChanged(boolean checked) {
        if (presenter.view != null) {
            presenter.view.showProgress();
            if (checked) {
                presenter.view.hideProgress();
            } else {
                presenter.view.showEmptyState();
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        if (requestCode == REQUEST_CODE) {
            setResult(RESULT_OK);
            finish();
        } else {
            super.onActivityResult(requestCode, resultCode, intent);
        }
    }

    @OnClick(R.id.activity_edit_close_button)
    protected void onCloseClicked() {
        if (presenter.view != null) {
            presenter.view.detachView();
        }
    }
}
