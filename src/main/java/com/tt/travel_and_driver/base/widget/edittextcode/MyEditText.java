/*
 * Wraps the keyboard's InputConnection in a mutable InputConnectionWrapper and changes only
 * deleteSurroundingText; every other call passes through to the connection EditText made.
 */
package com.tt.travel_and_driver.base.widget.edittextcode;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * One code box. A soft keyboard deletes by deleteSurroundingText, which in an empty box changes
 * nothing and sends no key; this box turns such a delete into a DEL key press, so the key
 * listener can move back to the box before.
 */
public class MyEditText extends AppCompatEditText {

    public MyEditText(Context context) {
        super(context);
    }

    public MyEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public InputConnection onCreateInputConnection(EditorInfo outAttrs) {
        InputConnection target = super.onCreateInputConnection(outAttrs);
        if (target == null) {
            // Without a connection from the superclass there is nothing to wrap.
            return null;
        }
        return new InputConnectionWrapper(target, true) {
            @Override
            public boolean deleteSurroundingText(int beforeLength, int afterLength) {
                // Only a single backspace in an empty box becomes a key; with text "5" the length
                // is 1, so the delete goes through normally.
                if (beforeLength == 1 && afterLength == 0 && length() == 0) {
                    // Down and up are both sent; the result is true only if both were accepted.
                    return sendKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL))
                            && sendKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DEL));
                }
                return super.deleteSurroundingText(beforeLength, afterLength);
            }
        };
    }
}
