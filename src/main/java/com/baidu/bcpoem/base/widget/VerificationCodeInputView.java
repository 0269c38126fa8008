package com.baidu.bcpoem.base.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.baidu.bcpoem.base.R;

/**
 * A row of one-digit boxes for an SMS code. Typing moves on to the next box, delete goes back;
 * the listener hears onComplete(code) once every box is filled, and onInput() on any change before
 * that.
 */
public class VerificationCodeInputView extends LinearLayout {

    public interface OnInputListener {
        /**
         * code always has exactly one digit per box.
         */
        void onComplete(String code);

        void onInput();
    }

    private final EditText[] boxes;
    private OnInputListener onInputListener;
    /**
     * True only while clearCode() empties the boxes, so the watchers neither move focus nor notify
     * once for every box.
     */
    private boolean settingText;

    public VerificationCodeInputView(Context context) {
        this(context, null);
    }

    public VerificationCodeInputView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.base_VerificationCodeInputView);
        float density = getResources().getDisplayMetrics().density;
        // The defaults are 6 boxes of 40x48dp with 8dp between them and 20dp text, turned into
        // pixels by the density. At density 3 a box is 120x144px.
        int number = a.getInteger(R.styleable.base_VerificationCodeInputView_vciv_et_number, 6);
        int width = a.getDimensionPixelSize(R.styleable.base_VerificationCodeInputView_vciv_et_width, (int) (40 * density));
        int height = a.getDimensionPixelSize(R.styleable.base_VerificationCodeInputView_vciv_et_height, (int) (48 * density));
        int spacing = a.getDimensionPixelSize(R.styleable.base_VerificationCodeInputView_vciv_et_spacing, (int) (8 * density));
        float textSize = a.getDimension(R.styleable.base_VerificationCodeInputView_vciv_et_text_size, 20 * density);
        int textColor = a.getColor(R.styleable.base_VerificationCodeInputView_vciv_et_text_color, Color.BLACK);
        int background = a.getResourceId(R.styleable.base_VerificationCodeInputView_vciv_et_background, R.drawable.base_vciv_box_bg);
        // Recycle only after the last attribute is read; the TypedArray must not be used after
        // this.
        a.recycle();

        boxes = new EditText[number];
        for (int i = 0; i < number; i++) {
            EditText box = new EditText(context);
            LayoutParams lp = new LayoutParams(width, height);
            // Only the boxes after the first get a left margin, so the row has no outer margin.
            if (i > 0) {
                lp.leftMargin = spacing;
            }
            box.setLayoutParams(lp);
            box.setGravity(Gravity.CENTER);
            box.setPadding(0, 0, 0, 0);
            box.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
            box.setTextColor(textColor);
            box.setBackgroundResource(background);
            box.setInputType(InputType.TYPE_CLASS_NUMBER);
            // Each box holds at most one character. checkAndNotify relies on this when it compares
            // the total length with the number of boxes.
            box.setFilters(new InputFilter[]{new InputFilter.LengthFilter(1)});
            final int index = i;
            box.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    if (settingText) {
                        return;
                    }
                    // Focus moves on only when a digit was typed, and never past the last box.
                    if (s.length() == 1 && index < boxes.length - 1) {
                        boxes[index + 1].requestFocus();
                    }
                    checkAndNotify();
                }
            });
            box.setOnKeyListener((View v, int keyCode, KeyEvent event) -> {
                // Delete in an empty box clears the box before it and moves back there. Checking
                // ACTION_DOWN makes one press act once, not again on release. Clearing the earlier
                // box fires its watcher, which reports onInput.
                if (keyCode == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_DOWN
                        && boxes[index].length() == 0 && index > 0) {
                    boxes[index - 1].setText("");
                    boxes[index - 1].requestFocus();
                    return true;
                }
                // In a box that holds a digit, delete is left to the box itself.
                return false;
            });
            boxes[i] = box;
            addView(box);
        }
    }

    private void checkAndNotify() {
        StringBuilder code = new StringBuilder();
        for (EditText box : boxes) {
            code.append(box.getText());
        }
        if (onInputListener == null) {
            return;
        }
        // Full only when every box holds its digit: 6 boxes need 6 characters.
        if (code.length() == boxes.length) {
            onInputListener.onComplete(code.toString());
        } else {
            onInputListener.onInput();
        }
    }

    public void setOnInputListener(OnInputListener onInputListener) {
        this.onInputListener = onInputListener;
    }

    /**
     * Empties every box and puts the cursor back in the first.
     */
    public void clearCode() {
        // Set before the loop and reset after it, so the watchers skip the per-box changes.
        settingText = true;
        for (EditText box : boxes) {
            box.setText("");
        }
        settingText = false;
        // An attribute count of 0 leaves the row with no boxes.
        if (boxes.length > 0) {
            boxes[0].requestFocus();
        }
        // One onInput for the whole clear, in place of one per box.
        if (onInputListener != null) {
            onInputListener.onInput();
        }
    }

    /**
     * With focus, the cursor goes to the first empty box; without, the boxes give it up.
     */
    public void setIsHasFocus(boolean hasFocus) {
        if (!hasFocus) {
            for (EditText box : boxes) {
                box.clearFocus();
            }
            return;
        }
        for (EditText box : boxes) {
            if (box.length() == 0) {
                box.requestFocus();
                return;
            }
        }
        // Every box is full, so focus goes to the last box.
        if (boxes.length > 0) {
            boxes[boxes.length - 1].requestFocus();
        }
    }
}
