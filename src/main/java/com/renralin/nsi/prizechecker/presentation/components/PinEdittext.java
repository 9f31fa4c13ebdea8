/*
 * Draws a row of PIN_BOX_LENGTH rounded boxes instead of the normal EditText text, showing each
 * entered digit as "*" and a blinking vertical cursor in the first empty box. Each newly inserted
 * digit is shown in clear for DIGIT_DISPLAY_DELAY ms and then masked again. The constructors call
 * setup, which adds the length filter, fixes the numeric password input and blocks selection
 * menus, then builds the paints and box rectangles and starts the blink loop. onMeasure fills the
 * rectangles that onDraw paints into, and onTextChanged shares revealedDigits and pendingHides
 * with the posted hide tasks. setState recolours the box borders and redraws.
 */
package com.renralin.nsi.prizechecker.presentation.components;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Build;
import android.text.InputFilter;
import android.text.InputType;
import android.util.AttributeSet;
import android.util.SparseBooleanArray;
import android.view.ContextMenu;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;

import java.util.ArrayList;
import java.util.List;

/**
 * Custom EditText that draws a box for each digit of the pin.
 */
public class PinEdittext extends EditText {
    /**
     * Number of boxes, and also the maximum text length enforced by the filter; PinInputLayout
     * reads it to decide when a pin is complete.
     */
    static final int PIN_BOX_LENGTH = 5;
    /**
     * Milliseconds a newly inserted digit stays visible before its hide task masks it again.
     */
    private static final int DIGIT_DISPLAY_DELAY = 500;

    private float density;
    private float strokeWidth;
    private float boxGap;
    private float cornerRadius;
    private float cursorInset;
    private float cursorHeight;

    private Paint borderPaint;
    private Paint fillPaint;
    private Paint cursorPaint;

    private RectF[] boxes;

    /**
     * Per-index flag read by onDraw: true draws the real digit at that index, and a missing key
     * reads as false, which draws "*".
     */
    private final SparseBooleanArray revealedDigits = new SparseBooleanArray(PIN_BOX_LENGTH);
    /**
     * Hide tasks that are posted but have not run yet, kept so the next insertion can cancel all
     * of them before it schedules its own.
     */
    private final List<Runnable> pendingHides = new ArrayList<>();
    /**
     * Toggles the cursor alpha between 0 and 255 and reposts itself every 500 ms, so once posted
     * it keeps running until removeCallbacks cancels it.
     */
    private Runnable blinkTask = new Runnable() {
        @Override
        public void run() {
            int nextAlpha = cursorPaint.getAlpha() == 0 ? 255 : 0;
            cursorPaint.setAlpha(nextAlpha);
            invalidate();
            postDelayed(this, 500);
        }
    };

    public PinEdittext(Context context) {
        super(context);
        setup(context);
    }

    public PinEdittext(Context context, AttributeSet attrs) {
        super(context, attrs);
        setup(context);
    }

    public PinEdittext(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setup(context);
    }

    /**
     * Density is read first because initPaints scales every size by it.
     */
    private void setup(Context context) {
        density = context.getResources().getDisplayMetrics().density;

        // swallow input after PIN_BOX_LENGTH
        InputFilter[] existingChain = getFilters();
        // The length filter is appended to the existing chain rather than replacing it, so filters
        // already set are kept and characters past the fifth are dropped.
        InputFilter[] addLengthFilter = new InputFilter[]{new InputFilter.LengthFilter(PIN_BOX_LENGTH)};
        InputFilter[] updatedChain = new InputFilter[existingChain.length + addLengthFilter.length];
        System.arraycopy(existingChain, 0, updatedChain, 0, existingChain.length);
        System.arraycopy(addLengthFilter, 0, updatedChain, existingChain.length, addLengthFilter.length);
        setFilters(updatedChain);

        // setup up style attributes
        setMaxLines(1);
        setBackgroundColor(Color.TRANSPARENT);
        setPadding(0, 0, 0, 0);
        // Numeric keyboard with the password variation, so the system treats the field as secret
        // input.
        setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        setTextIsSelectable(false);
        setCursorVisible(false);
        setLongClickable(false);

        // Before Honeycomb, copy and paste comes from a context menu, which is emptied here; later
        // versions use an action mode, which never starts because onCreateActionMode returns
        // false.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {
            setOnCreateContextMenuListener(new OnCreateContextMenuListener() {
                @Override
                public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
                    menu.clear();
                }
            });
        } else {
            setCustomSelectionActionModeCallback(new android.view.ActionMode.Callback() {
                @Override
                public boolean onCreateActionMode(android.view.ActionMode mode, Menu menu) {
                    return false;
                }

                @Override
                public boolean onPrepareActionMode(android.view.ActionMode mode, Menu menu) {
                    return false;
                }

                @Override
                public boolean onActionItemClicked(android.view.ActionMode mode, MenuItem item) {
                    return false;
                }

                @Override
                public void onDestroyActionMode(android.view.ActionMode mode) {
                }
            });
        }

        // initialize drawing paints and arrays
        initPaints();

        // setup blinking cursor
        post(blinkTask);
    }

    /**
     * Sizes are given in dp and multiplied by density; at density 2, boxGap is 32 px and
     * cursorHeight is 56 px. The border starts transparent until setState changes it.
     */
    private void initPaints() {
        strokeWidth = density;
        boxGap = 16 * density;
        cornerRadius = 4 * density;
        cursorInset = 10 * density;
        cursorHeight = 28 * density;

        borderPaint = new Paint();
        borderPaint.setColor(Color.TRANSPARENT);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setAntiAlias(true);
        borderPaint.setStrokeWidth(strokeWidth);

        fillPaint = new Paint();
        fillPaint.setColor(Color.WHITE);
        fillPaint.setStyle(Paint.Style.FILL);

        cursorPaint = new Paint();
        cursorPaint.setColor(Color.parseColor("#303030"));
        cursorPaint.setStrokeWidth(1.5f * density);
        cursorPaint.setAntiAlias(true);

        // The EditText's own text paint is reused by onDraw to draw the digits and asterisks.
        getPaint().setColor(Color.parseColor("#303030"));
        getPaint().setTextSize(20 * density);

        // The rectangles are allocated once here and only reset in onMeasure, so onDraw allocates
        // none.
        boxes = new RectF[PIN_BOX_LENGTH];
        for (int i = 0; i < PIN_BOX_LENGTH; i++) {
            boxes[i] = new RectF();
        }
    }

    /**
     * The boxes share the width evenly after the gaps and one stroke width are removed, and the
     * leftover is split on both sides. At 400 px width and density 1: boxWidth = (400 - 64 - 1) /
     * 5 = 67, sideGap = (400 - 399) / 2 = 0.5, so box i starts at 0.5 + 83 * i. The half-stroke
     * inset at top and bottom keeps the border strokes inside the view.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        float boxTop = getPaddingTop() + strokeWidth * 0.5f;
        float boxBottom = getMeasuredHeight() - getPaddingBottom() - strokeWidth * 0.5f;

        float widthSpace = getMeasuredWidth() - getPaddingLeft() - getPaddingRight();
        float boxWidth = (widthSpace - boxGap * (PIN_BOX_LENGTH - 1) - strokeWidth) / PIN_BOX_LENGTH;
        float sideGap = (widthSpace - (boxWidth * PIN_BOX_LENGTH + boxGap * (PIN_BOX_LENGTH - 1))) * 0.5f;

        float boxStart = getPaddingLeft() + sideGap;
        for (int i = 0; i < PIN_BOX_LENGTH; i++) {
            float boxLeft = boxStart;
            if (i != 0) {
                boxLeft += i * (boxWidth + boxGap);
            }

            float boxRight = boxLeft + boxWidth;
            boxes[i].set(boxLeft, boxTop, boxRight, boxBottom);
        }
    }

    /**
     * super.onDraw is not called, so the EditText never draws its own text; only the boxes, the
     * cursor and the digits below appear.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        // draw boxes
        for (int i = 0; i < PIN_BOX_LENGTH; i++) {
            // The fill is drawn before the border so that the outline stays on top.
            canvas.drawRoundRect(boxes[i], cornerRadius, cornerRadius, fillPaint);
            canvas.drawRoundRect(boxes[i], cornerRadius, cornerRadius, borderPaint);
        }

        // draw cursor
        int length = getText().length();
        // The cursor sits in the box at index length, which is the first empty one; a full pin of
        // 5 draws no cursor and never reads past boxes[4].
        if (length < PIN_BOX_LENGTH) {
            float lineX = boxes[length].left + cursorInset;
            float lineTop = boxes[length].centerY() - cursorHeight * 0.5f;
            float lineBottom = boxes[length].centerY() + cursorHeight * 0.5f;
            canvas.drawLine(lineX, lineTop, lineX, lineBottom, cursorPaint);
        }

        // Only indices below the text length get a character: the real digit when its flag is set,
        // otherwise "*".
        for (int i = 0; i < length; i++) {
            CharSequence digit;
            if (revealedDigits.get(i, false)) {
                digit = getText().subSequence(i, i + 1);
            } else {
                digit = "*";
            }
            float digitWidth = getPaint().measureText(digit.toString());
            float digitCenterX = boxes[i].centerX();
            float digitCenterY = boxes[i].centerY();

            // The x position centres the glyph by its measured width, and the baseline is half the
            // text size below the box centre, which roughly centres it vertically.
            canvas.drawText(
                    digit.toString(),
                    digitCenterX - digitWidth * 0.5f,
                    digitCenterY + getPaint().getTextSize() * 0.5f,
                    getPaint()
            );
        }
    }

    /**
     * Also runs from the superclass constructor before this class's fields are set, which is why
     * cursorPaint and pendingHides are checked for null.
     */
    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);

        // Setting alpha 0 and reposting makes blinkTask run at once and flip the alpha to 255, so
        // the cursor shows right after each change and the blink cycle starts over.
        if (cursorPaint != null) {
            // hide cursor and restart blinking
            cursorPaint.setAlpha(0);
            removeCallbacks(blinkTask);
            post(blinkTask);
        }

        // Only insertions reveal digits. Deletions leave the flags unchanged. Text set by the
        // superclass constructor comes before the lists exist and reveals nothing.
        if (lengthAfter > lengthBefore && pendingHides != null) {
            // End index of the inserted range, exclusive; typing a third digit gives start 2 and a
            // length change of 1, so end is 3 and only index 2 is revealed.
            int end = start + (lengthAfter - lengthBefore);
            // cancel pending hides
            for (Runnable pending : pendingHides) {
                removeCallbacks(pending);
            }
            pendingHides.clear();

            // Indices outside the inserted range are reset to false, so only the newest insertion
            // stays in clear.
            for (int i = 0; i < PIN_BOX_LENGTH; i++) {
                if (i >= start && i < end) {
                    revealedDigits.put(i, true);

                    final int digitIndex = i;
                    Runnable hideTask = new Runnable() {
                        @Override
                        public void run() {
                            revealedDigits.put(digitIndex, false);
                            invalidate();
                            // Once it has run, the task drops itself from the list so that later
                            // cancellation loops skip it.
                            pendingHides.remove(this);
                        }
                    };
                    pendingHides.add(hideTask);
                    postDelayed(hideTask, DIGIT_DISPLAY_DELAY);
                } else {
                    revealedDigits.put(i, false);
                }
            }
            invalidate();
        }
    }

    /**
     * Sets the border color of the boxes based on the provided state:
     * 0 for default, 1 for error, 2 for valid.
     *
     * @param state the state of the pin.
     * @throws IllegalArgumentException if an invalid state is provided.
     */
    public void setState(int state) {
        // Any state other than 0, 1 or 2 throws before the border colour is changed; invalidate
        // redraws the boxes with the new colour.
        switch (state) {
            case 0:
                borderPaint.setColor(Color.TRANSPARENT);
                break;
            case 1:
                borderPaint.setColor(Color.parseColor("#A21C2F"));
                break;
            case 2:
                borderPaint.setColor(Color.parseColor("#73A500"));
                break;
            default:
                throw new IllegalArgumentException("state " + state + " is" +
                        "unknown");
        }
        invalidate();
    }
}
