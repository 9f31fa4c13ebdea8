/*
 * Stacks a title, a PinEdittext and an error line, inflated from a layout and bound to their
 * fields through ButterKnife. It keeps the pin border in step with its state: red while an error
 * message is shown, green once all PIN_BOX_LENGTH digits are typed, and transparent otherwise. It
 * also exposes Rx observables for text changes and for Done key presses on a full pin. The
 * constructors must call setup before applyAttributes, because setTitle writes to the bound
 * titleText.
 */
package com.renralin.nsi.prizechecker.presentation.components;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.os.Build;
import android.text.Editable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renralin.nsiPrizechecker.R;

import unnamed.TextViewEditorActionEvent;
import unnamed.TextViewEditorActionOnSubscribe;
import unnamed.TextViewTextOnSubscribe;
import unnamed.TextWatcherAdapter;
import com.jakewharton.rxbinding.internal.Preconditions;
import rx.Observable;
import rx.functions.Func1;

/**
 * A TextView with a {@link PinEdittext} underneath.
 * Usage :
 * <com.renralin.nsi.prizechecker.presentation.components.PinInputLayout
 *      pinTitle="Texte du PIN"/>
 */
public class PinInputLayout extends LinearLayout {
    /**
     * Filled by ButterKnife.bind in setup and cleared to null by the binding's unbind.
     */
    @BindView(R.id.custom_pin_input_layout_title)
    protected TextView titleText;
    @BindView(R.id.custom_pin_input_layout_edittext)
    protected PinEdittext pinEditText;
    @BindView(R.id.custom_pin_input_layout_error)
    protected TextView errorText;

    /**
     * Fetched in setup and used by requestFocus to open the keyboard.
     */
    private InputMethodManager inputMethodManager;

    public PinInputLayout(Context context) {
        super(context);
        setup(context);
    }

    public PinInputLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setup(context);
        applyAttributes(context, attrs);
    }

    public PinInputLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setup(context);
        applyAttributes(context, attrs);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public PinInputLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        setup(context);
        applyAttributes(context, attrs);
    }

    /**
     * The width is capped at 400 dp and forced to EXACTLY, so the layout always takes the capped
     * width. At density 2, a parent offering 2000 px gives 800 px, while a parent offering 700 px
     * keeps 700 px.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // limit max view width
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int maxWidth = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 400, getResources().getDisplayMetrics());
        int constrainedWidth = Math.min(widthSize, maxWidth);
        widthMeasureSpec = MeasureSpec.makeMeasureSpec(constrainedWidth, MeasureSpec.EXACTLY);

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    private void setup(Context context) {
        // inflate layout
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context
                .LAYOUT_INFLATER_SERVICE);
        // attachToRoot true makes the inflated views children of this layout, and binding runs
        // after inflation so their ids can be found.
        inflater.inflate(R.layout.custom_pin_input_layout, this, true);
        ButterKnife.bind(this);

        setOrientation(LinearLayout.VERTICAL);

        // After each text change the border is recomputed from the pin length, unless an error
        // message is shown, so the red state lasts until setError clears it.
        pinEditText.addTextChangedListener(new TextWatcherAdapter() {
            @Override
            public void afterTextChanged(Editable s) {
                boolean isErrorVisible = !TextUtils.isEmpty(errorText.getText().toString());
                if (!isErrorVisible) {
                    updatePinState(s);
                }
            }
        });

        inputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
    }

    /**
     * Only the pinTitle attribute is read; if it is absent, getText returns null and the title is
     * set to null.
     */
    private void applyAttributes(Context context, AttributeSet attrs) {
        // apply attributes
        TypedArray attributes = context.obtainStyledAttributes(
                attrs,
                new int[]{R.attr.pinTitle}
        );
        CharSequence pinTitle = attributes.getText(0);
        attributes.recycle();

        setTitle(pinTitle);
    }

    public void setTitle(CharSequence title) {
        titleText.setText(title);
    }

    /**
     * A null or empty message hides the error line with INVISIBLE, which keeps its space, and
     * restores the border from the current pin length; any other text shows it and sets the red
     * state.
     */
    public void setError(CharSequence message) {
        errorText.setText(message);
        boolean displayError = !TextUtils.isEmpty(message);
        if (displayError) {
            errorText.setVisibility(VISIBLE);
            // error state
            pinEditText.setState(1);
        } else {
            errorText.setVisibility(INVISIBLE);
            updatePinState(pinEditText.getText());
        }
    }

    public String getPinTyped() {
        return pinEditText.getText().toString();
    }

    /**
     * A pin of 4 characters gives state 0 and a pin of 5 gives state 2; the filter stops the
     * length from going above 5.
     */
    private void updatePinState(Editable s) {
        int pinLength = s.length();
        // Only a full pin gets the valid state 2.
        if (pinLength == PinEdittext.PIN_BOX_LENGTH) {
            // valid state
            pinEditText.setState(2);
        } else {
            // default state
            pinEditText.setState(0);
        }
    }

    /**
     * The field is copied to a local and checked, so a call after unbind fails at once with "view
     * == null".
     */
    public final Observable<CharSequence> textChanges() {
        PinEdittext pinEditText = this.pinEditText;
        Preconditions.checkNotNull(pinEditText, "view == null");
        return Observable.create(new TextViewTextOnSubscribe(pinEditText));
    }

    /**
     * Only direct children are enabled or disabled, not views nested deeper.
     */
    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);

        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setEnabled(enabled);
        }
    }

    public PinEdittext getPinEditText() {
        return pinEditText;
    }

    /**
     * Any focus request is sent to the pin field regardless of direction or rectangle, and the
     * keyboard is requested only when the field actually takes focus.
     */
    @Override
    public boolean requestFocus(int direction, Rect previouslyFocusedRect) {
        boolean focusRequestSucceed = pinEditText.requestFocus();
        if (focusRequestSucceed) {
            inputMethodManager.showSoftInput(pinEditText, InputMethodManager.SHOW_IMPLICIT);
        }
        return focusRequestSucceed;
    }

    public final void focusTitle() {
        // Moves screen-reader focus to the title.
        titleText.performAccessibilityAction(AccessibilityNodeInfo.ACTION_ACCESSIBILITY_FOCUS, null);
    }

    /**
     * Clearing triggers the same change path as typing, so the border returns to default unless an
     * error message is shown.
     */
    public final void clearPin() {
        pinEditText.setText(null);
    }

    public void setPin(String text) {
        pinEditText.setText(text);
    }

    /**
     * Keyboard Enter touch events.
     */
    public final Observable<Void> submitEvents() {
        // The predicate is true only for IME_ACTION_DONE while the pin holds exactly 5 characters,
        // and it reads the field when each event arrives. Each emitted event is mapped to null, so
        // subscribers receive only the signal.
        PinEdittext pinEditText = this.pinEditText;
        Func1<TextViewEditorActionEvent, Boolean> handled = new Func1<TextViewEditorActionEvent,
                Boolean>() {
            @Override
            public Boolean call(TextViewEditorActionEvent event) {
                return PinInputLayout.this.pinEditText.length() == PinEdittext.PIN_BOX_LENGTH &&
                        event.actionId == EditorInfo.IME_ACTION_DONE;
            }
        };
        Preconditions.checkNotNull(pinEditText, "view == null");
        Preconditions.checkNotNull(handled, "handled == null");
        return Observable.create(new TextViewEditorActionOnSubscribe(pinEditText,
                handled)).map(new Func1<TextViewEditorActionEvent, Void>() {
            @Override
            public Void call(TextViewEditorActionEvent event) {
                return null;
            }
        });
    }
}
