/*
 * Connects EditNumberActivity to its layout for ButterKnife. The constructor finds each required
 * view in source, casts it into the activity's field and attaches listeners that forward clicks,
 * editor actions, text changes and checkbox changes to the activity's annotated methods. The
 * listened-to views and both TextWatchers are kept in fields so unbind can detach exactly those
 * listeners and clear every view field. A binding is used once: after unbind, target is null and a
 * second unbind throws.
 */
package com.renralin.nsi.prizechecker.presentation.manage.ui;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import butterknife.Unbinder;

import com.renralin.nsi.prizechecker.presentation.components.CustomEditText;
import com.renralin.nsiPrizechecker.R;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;


public class EditNumberActivity_ViewBinding<T extends EditNumberActivity> implements Unbinder {
  /**
   * Activity being bound; null after unbind, which is how a repeated unbind is detected.
   */
  protected T target;

  /**
   * The listened-to views are kept here so unbind can still remove their listeners after the
   * target's fields are nulled.
   */
  private View continueButtonView;

  private View numberEditTextView;

  /**
   * Kept because removeTextChangedListener needs the same instance that was added.
   */
  private TextWatcher numberTextWatcher;

  private View nicknameEditTextView;

  private TextWatcher nicknameTextWatcher;

  private View checkBoxView;

  private View layoutView;

  private View closeButtonView;

  public EditNumberActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from source, naming the field and method from
    // this description in the message.
    view = Utils.findRequiredView(source, R.id.activity_edit_number_button, "field 'buttonContinue' and method 'onClick'");
    target.buttonContinue = Utils.castView(view, R.id.activity_edit_number_button, "field 'buttonContinue'", Button.class);
    continueButtonView = view;
    // DebouncingOnClickListener filters rapid repeated clicks before forwarding to onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public final void doClick(View p0) {
        target.onClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_edit_number_edittext, "field 'numberEditText', method 'formSubmitted', and method 'onAfterNumberTextChanged'");
    target.numberEditText = Utils.castView(view, R.id.activity_edit_number_edittext, "field 'numberEditText'", CustomEditText.class);
    numberEditTextView = view;
    ((TextView) view).setOnEditorActionListener(new TextView.OnEditorActionListener() {
      @Override
      public final boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
        return target.formSubmitted(actionId);
      }
    });
    // Only onTextChanged forwards, so the activity reacts during each change; the before and after
    // callbacks do nothing.
    numberTextWatcher = new TextWatcher() {
      @Override
      public final void beforeTextChanged(CharSequence text, int start, int count, int after) {
      }

      @Override
      public final void onTextChanged(CharSequence text, int start, int before, int count) {
        target.onAfterNumberTextChanged();
      }

      @Override
      public final void afterTextChanged(Editable editable) {
      }
    };
    ((TextView) view).addTextChangedListener(numberTextWatcher);
    target.numberErrorTextView = Utils.findRequiredViewAsType(source, R.id.activity_edit_number_error, "field 'numberErrorTextView'", TextView.class);
    target.nicknameTextView = Utils.findRequiredViewAsType(source, R.id.activity_edit_nickname_text, "field 'nicknameTextView'", TextView.class);
    // Same wiring as the number field, sharing formSubmitted and onAfterNumberTextChanged.
    view = Utils.findRequiredView(source, R.id.activity_edit_nickname_edittext, "field 'nicknameEditText', method 'formSubmitted', and method 'onAfterNumberTextChanged'");
    target.nicknameEditText = Utils.castView(view, R.id.activity_edit_nickname_edittext, "field 'nicknameEditText'", CustomEditText.class);
    nicknameEditTextView = view;
    ((TextView) view).setOnEditorActionListener(new TextView.OnEditorActionListener() {
      @Override
      public final boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
        return target.formSubmitted(actionId);
      }
    });
    nicknameTextWatcher = new TextWatcher() {
      @Override
      public final void beforeTextChanged(CharSequence text, int start, int count, int after) {
      }

      @Override
      public final void onTextChanged(CharSequence text, int start, int before, int count) {
        target.onAfterNumberTextChanged();
      }

      @Override
      public final void afterTextChanged(Editable editable) {
      }
    };
    ((TextView) view).addTextChangedListener(nicknameTextWatcher);
    target.nicknameErrorTextView = Utils.findRequiredViewAsType(source, R.id.activity_edit_nickname_error, "field 'nicknameErrorTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.activity_edit_number_checkbox, "field 'checkBox' and method 'onCheckChanged'");
    target.checkBox = Utils.castView(view, R.id.activity_edit_number_checkbox, "field 'checkBox'", CheckBox.class);
    checkBoxView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public final void onCheckedChanged(CompoundButton button, boolean checked) {
        target.onCheckChanged(checked);
      }
    });
    // The background layout and close button have no activity fields; only their click listeners
    // are bound.
    view = Utils.findRequiredView(source, R.id.activity_edit_layout, "method 'onClickLayout'");
    layoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public final void doClick(View p0) {
        target.onClickLayout();
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_edit_close_button, "method 'onCloseClicked'");
    closeButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public final void doClick(View p0) {
        target.onCloseClicked();
      }
    });
  }

  @Override
  public final void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.buttonContinue = null;
    target.numberEditText = null;
    target.numberErrorTextView = null;
    target.nicknameTextView = null;
    target.nicknameEditText = null;
    target.nicknameErrorTextView = null;
    target.checkBox = null;

    // Listeners are removed through the views kept in this object, since the target's fields were
    // just cleared.
    continueButtonView.setOnClickListener(null);
    continueButtonView = null;
    ((TextView) numberEditTextView).setOnEditorActionListener(null);
    ((TextView) numberEditTextView).removeTextChangedListener(numberTextWatcher);
    numberTextWatcher = null;
    numberEditTextView = null;
    ((TextView) nicknameEditTextView).setOnEditorActionListener(null);
    ((TextView) nicknameEditTextView).removeTextChangedListener(nicknameTextWatcher);
    nicknameTextWatcher = null;
    nicknameEditTextView = null;
    ((CompoundButton) checkBoxView).setOnCheckedChangeListener(null);
    checkBoxView = null;
    layoutView.setOnClickListener(null);
    layoutView = null;
    closeButtonView.setOnClickListener(null);
    closeButtonView = null;

    this.target = null;
  }
}
