package com.tt.travel_and_driver.base.utils;

import android.app.Activity;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

public class TravelKeyboardUtils {
    public final void hideKeyboard(Activity activity) {
        InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        //Find the currently focused view, so we can grab the correct window token from it.
        if (activity.getCurrentFocus() != null) {
            // The window token has to come from the focused view; with nothing focused there is
            // nothing to hide.
            inputMethodManager.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), 0);
        }
    }


    /**
     * Recursively gives every view except EditText a keyboard-hiding touch listener, so touching
     * an input field keeps the keyboard open.
     */
    public final void bindTouchListeners(View view, Activity activity) {
        //Set up touch listener for non-text box views to hide keyboard.
        if (!(view instanceof EditText)) {
            // This replaces any touch listener the view already had.
            view.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    hideKeyboard(activity);
                    // Returning false leaves the touch unconsumed, so the view's normal click and
                    // scroll handling still runs.
                    return false;
                }
            });
        }

        //If a layout container, iterate over children and seed recursion.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View innerView = ((ViewGroup) view).getChildAt(i);
                bindTouchListeners(innerView, activity);
            }
        }
    }


    /**
     * 点击空白区域自动隐藏软键盘
     */
    public void OutsideKeyboardHide(Activity activity) {
        View contentView = activity.findViewById(android.R.id.content);
        // The first child of the content frame is the layout set by setContentView, so that must
        // have been called first.
        View rv = ((ViewGroup) contentView).getChildAt(0);
        bindTouchListeners(rv, activity);
    }


}
