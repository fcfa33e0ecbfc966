/*
 * Each box gets a one-character filter, a CodeWatcher that knows its index, and the shared key
 * listener; the boxes are kept in codeViews in screen order. The watcher moves focus forward and
 * reports the code, the key listener handles delete on an empty box, and getCode joins the boxes'
 * text.
 */
package com.tt.travel_and_driver.base.widget.edittextcode;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.tt.travel_and_driver.databinding.VerifationCodeItemBinding;
import com.tt.travel_and_driver.databinding.VerificationCodeBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * SMS code input: one single-digit box per code digit (verification_code holding one
 * verifation_code_item each). Typing moves on to the next box, delete on an empty box goes back,
 * and the listener gets the whole code once every box is filled.
 */
public class VerificationCodeView extends RelativeLayout {
    // SMS codes are 6 digits long.
    public static final int CODE_NUMBER = 6;

    public final List<EditText> codeViews = new ArrayList<>();
    public OnInputListener onInputListener;

    public VerificationCodeView(Context context) {
        this(context, null);
    }

    public VerificationCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater inflater = LayoutInflater.from(context);
        VerificationCodeBinding binding = VerificationCodeBinding.inflate(inflater, this, true);
        for (int i = 0; i < CODE_NUMBER; i++) {
            // Inflated without attaching so the box can be added with the equal-weight params
            // below.
            VerifationCodeItemBinding item = VerifationCodeItemBinding.inflate(inflater, binding.llCodeContent, false);
            // Width 0 with weight 1 gives every box the same share of the row's width.
            binding.llCodeContent.addView(item.getRoot(),
                    new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
            EditText codeView = item.tvCode;
            codeView.setGravity(Gravity.CENTER);
            codeView.setInputType(InputType.TYPE_CLASS_NUMBER);
            // LengthFilter(1) keeps one digit per box; a second digit typed into a full box is
            // dropped, not moved on.
            codeView.setFilters(new InputFilter[]{new InputFilter.LengthFilter(1)});
            codeView.addTextChangedListener(new CodeWatcher(i));
            codeView.setOnKeyListener(this::onCodeKey);
            codeViews.add(codeView);
        }
    }

    public void setOnInputListener(OnInputListener onInputListener) {
        this.onInputListener = onInputListener;
    }

    /**
     * Delete on an empty box clears the box before it and moves the focus there.
     */
    private boolean onCodeKey(View v, int keyCode, KeyEvent event) {
        if (keyCode != KeyEvent.KEYCODE_DEL || event.getAction() != KeyEvent.ACTION_DOWN) {
            return false;
        }
        int index = codeViews.indexOf(v);
        // Only when the current box is empty; in a filled box the key is not consumed and deletes
        // its own digit. The first box has no box before it.
        if (index > 0 && codeViews.get(index).getText().length() == 0) {
            EditText previous = codeViews.get(index - 1);
            // Clearing fires that box's watcher with empty text, which returns early, so the focus
            // is moved here instead.
            previous.setText("");
            previous.requestFocus();
            return true;
        }
        return false;
    }

    /**
     * The code as typed so far, the boxes' digits in order.
     */
    public String getCode() {
        StringBuilder code = new StringBuilder();
        for (EditText codeView : codeViews) {
            code.append(codeView.getText());
        }
        return code.toString();
    }

    private class CodeWatcher implements TextWatcher {
        private final int index;

        CodeWatcher(int index) {
            this.index = index;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Clearing a box calls this with empty text; returning keeps the focus where the
            // delete put it and sends no code.
            if (s.length() == 0) {
                return;
            }
            // The last box has no next box, so focus stays.
            if (index < CODE_NUMBER - 1) {
                codeViews.get(index + 1).requestFocus();
            }
            String code = getCode();
            // Reported on every change that leaves all six boxes filled, e.g. deleting and
            // retyping one digit of a full code reports the new code again.
            if (code.length() == CODE_NUMBER && onInputListener != null) {
                onInputListener.onInput(code);
            }
        }
    }

    public interface OnInputListener {
        void onInput(String code);
    }
}
