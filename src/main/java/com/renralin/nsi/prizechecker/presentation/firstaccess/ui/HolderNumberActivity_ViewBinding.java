/*
 * Connects HolderNumberActivity's fields and handler methods to its layout. The constructor looks
 * up each required view by id, writes it into the target's field, and attaches listeners that
 * forward clicks, editor actions, focus changes and text changes to the target's methods. Views
 * that carry listeners, and the two TextWatcher instances, are kept in private fields so that
 * unbind can detach exactly those listeners. unbind then nulls every target field and throws if it
 * is called a second time.
 */
package com.renralin.nsi.prizechecker.presentation.firstaccess.ui;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renralin.nsi.prizechecker.presentation.components.CustomEditText;
import com.renralin.nsiPrizechecker.R;

public class HolderNumberActivity_ViewBinding<T extends HolderNumberActivity> implements Unbinder {

    /**
     * Set to null by unbind; that null is how a repeated unbind is detected.
     */
    protected T target;

    /**
     * Kept only so that unbind can remove the listener attached to this view.
     */
    private View buttonContinueView;
    private View numberEditTextView;
    /**
     * Stored so that removeTextChangedListener receives the same instance that was added.
     */
    private TextWatcher numberTextWatcher;
    private View nicknameEditTextView;
    private TextWatcher nicknameTextWatcher;
    private View maskView;

    /**
     * Each findRequiredView call fails with the quoted description if the id is missing from
     * source, so the layout must contain every id below.
     */
    public HolderNumberActivity_ViewBinding(T target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.activity_choose_number_button, "field 'buttonContinue' and method 'onClick'");
        target.buttonContinue = Utils.castView(view, R.id.activity_choose_number_button, "field 'buttonContinue'", Button.class);
        this.buttonContinueView = view;
        // The debouncing listener drops rapid repeat clicks, so a double tap on continue calls
        // onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public final void doClick(View p0) {
                target.onClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.activity_choose_number_edittext, "field 'numberEditText', method 'formSubmitted', and method 'onAfterNumberTextChanged'");
        target.numberEditText = Utils.castView(view, R.id.activity_choose_number_edittext, "field 'numberEditText'", CustomEditText.class);
        this.numberEditTextView = view;
        ((TextView) view).setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public final boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
                // The handler's boolean result tells the text view whether the action was
                // consumed.
                return target.formSubmitted(actionId);
            }
        });
        numberTextWatcher = new TextWatcher() {
            @Override
            public final void onTextChanged(CharSequence text, int start, int before, int count) {
                // The handler is called from onTextChanged, so it sees the new text before
                // afterTextChanged runs. afterTextChanged is left empty.
                target.onAfterNumberTextChanged(text);
            }

            @Override
            public final void beforeTextChanged(CharSequence text, int start, int count, int after) {

            }

            @Override
            public final void afterTextChanged(Editable editable) {

            }
        };
        ((TextView) view).addTextChangedListener(numberTextWatcher);
        // Views without listeners are only looked up and cast; the binding keeps no reference to
        // them.
        target.numberErrorTextView = Utils.findRequiredViewAsType(source, R.id.activity_choose_number_error, "field 'numberErrorTextView'", TextView.class);
        target.checkBox = Utils.findRequiredViewAsType(source, R.id.activity_choose_number_checkbox, "field 'checkBox'", CheckBox.class);
        target.nicknameTextView = Utils.findRequiredViewAsType(source, R.id.activity_choose_nickname_text, "field 'nicknameTextView'", TextView.class);
        // The nickname field carries three listeners: editor action, focus change and text change.
        view = Utils.findRequiredView(source, R.id.activity_choose_nickname_edittext, "field 'nicknameEditText', method 'formSubmitted', method 'onNicknameFocusChanged', and method 'onAfterNicknameTextChanged'");
        target.nicknameEditText = Utils.castView(view, R.id.activity_choose_nickname_edittext, "field 'nicknameEditText'", CustomEditText.class);
        this.nicknameEditTextView = view;
        ((TextView) view).setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public final boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
                return target.formSubmitted(actionId);
            }
        });
        view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public final void onFocusChange(View focusedView, boolean hasFocus) {
                // Forwards every focus change; the activity acts only when focus is gained.
                target.onNicknameFocusChanged(hasFocus);
            }
        });
        nicknameTextWatcher = new TextWatcher() {
            @Override
            public final void onTextChanged(CharSequence text, int start, int before, int count) {
                // Setting the nickname text in code, as the activity does when restoring or
                // clearing it, also triggers this forward.
                target.onAfterNicknameTextChanged(text);
            }

            @Override
            public final void beforeTextChanged(CharSequence text, int start, int count, int after) {

            }

            @Override
            public final void afterTextChanged(Editable editable) {

            }
        };
        ((TextView) view).addTextChangedListener(nicknameTextWatcher);
        target.nicknameErrorTextView = Utils.findRequiredViewAsType(source, R.id.activity_choose_nickname_error, "field 'nicknameErrorTextView'", TextView.class);
        // The mask is stored as a plain View, so no cast is needed.
        view = Utils.findRequiredView(source, R.id.activity_choose_number_mask, "field 'mask' and method 'onMaskClicked'");
        target.mask = view;
        this.maskView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public final void doClick(View p0) {
                // The mask click is debounced like the continue button.
                target.onMaskClicked();
            }
        });
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.activity_choose_scrollview, "field 'scrollView'", ScrollView.class);
        target.nicknameContainer = Utils.findRequiredViewAsType(source, R.id.activity_nickname_title_container, "field 'nicknameContainer'", LinearLayout.class);
    }

    @Override
    public final void unbind() {
        T target = this.target;
        // A second unbind, or one after the target was cleared, fails fast here.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // Nulling the fields keeps the activity from holding views after unbind.
            target.buttonContinue = null;
            target.numberEditText = null;
            target.numberErrorTextView = null;
            target.checkBox = null;
            target.nicknameTextView = null;
            target.nicknameEditText = null;
            target.nicknameErrorTextView = null;
            target.mask = null;
            target.scrollView = null;
            target.nicknameContainer = null;
            // Listeners are removed from the stored views, not the target fields, because those
            // fields were nulled just above.
            this.buttonContinueView.setOnClickListener(null);
            this.buttonContinueView = null;
            ((TextView) this.numberEditTextView).setOnEditorActionListener(null);
            ((TextView) this.numberEditTextView).removeTextChangedListener(this.numberTextWatcher);
            this.numberTextWatcher = null;
            this.numberEditTextView = null;
            ((TextView) this.nicknameEditTextView).setOnEditorActionListener(null);
            this.nicknameEditTextView.setOnFocusChangeListener(null);
            ((TextView) this.nicknameEditTextView).removeTextChangedListener(this.nicknameTextWatcher);
            this.nicknameTextWatcher = null;
            this.nicknameEditTextView = null;
            this.maskView.setOnClickListener(null);
            this.maskView = null;
            // Cleared last, so that a later unbind call hits the exception above.
            this.target = null;
        }
    }
}
