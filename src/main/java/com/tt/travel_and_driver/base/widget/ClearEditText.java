/*
 * An edit text that shows its end compound drawable as a clear button only while it has focus and
 * contains text. Tapping inside that drawable's area empties the field and notifies a
 * ClearListener. The view registers itself as its own TextWatcher and focus listener. The public
 * setters therefore keep one outside watcher and one outside focus listener, and the view's own
 * callbacks forward events to them.
 */
package com.tt.travel_and_driver.base.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

public class ClearEditText extends AppCompatEditText implements TextWatcher, View.OnFocusChangeListener {
    //Drawable根据位置[左，上，右，下]分别取值为[0,1,2,3]
    public Drawable clearDrawable;
    public boolean focused;
    public TextWatcher externalTextWatcher;
    public View.OnFocusChangeListener externalFocusListener;
    public ClearListener clearListener;

    public ClearEditText(Context context) {
        this(context, null);
    }

    public ClearEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public ClearEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initClearIcon();
    }

    public final void initClearIcon() {
        focused = hasFocus();
        // Takes the right drawable, falling back to the relative end drawable. Its bounds are set
        // to its intrinsic size because setCompoundDrawables, unlike the intrinsic-bounds variant,
        // does not size drawables.
        clearDrawable = getCompoundDrawables()[2];
        if (clearDrawable == null)
            clearDrawable = getCompoundDrawablesRelative()[2];
        if (clearDrawable != null) {
            clearDrawable.setBounds(0, 0, clearDrawable.getIntrinsicWidth(), clearDrawable.getIntrinsicHeight());
        }
        setClearIconVisible(false);
        // Calls super directly so the view's own registration is not intercepted by the overrides
        // below.
        super.setOnFocusChangeListener(this);
        super.addTextChangedListener(this);
    }

    @Override
    public void addTextChangedListener(TextWatcher watcher) {
        // Only one outside watcher is kept; a second call replaces the first rather than adding
        // another.
        if (watcher instanceof ClearEditText)
            super.addTextChangedListener(watcher);
        else
            externalTextWatcher = watcher;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        if (externalTextWatcher != null)
            externalTextWatcher.afterTextChanged(editable);
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
        if (externalTextWatcher != null)
            externalTextWatcher.beforeTextChanged(charSequence, start, count, after);
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        focused = hasFocus;
        // Gaining focus shows the icon only if text is present. Losing focus always hides it. The
        // outside listener is called after the icon is updated.
        if (hasFocus)
            setClearIconVisible(!TextUtils.isEmpty(getText()));
        else
            setClearIconVisible(false);

        if (externalFocusListener != null)
            externalFocusListener.onFocusChange(view, hasFocus);
    }

    @Override
    public void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        // Uses the focused field, not hasFocus(), so it follows the last focus callback.
        setClearIconVisible(focused && text.length() > 0);
        if (externalTextWatcher != null)
            externalTextWatcher.onTextChanged(text, start, lengthBefore, lengthAfter);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_UP:
                if (clearDrawable != null && focused && !TextUtils.isEmpty(getText())) {
                    // The hit area runs from the left edge of the end padding, including the
                    // drawable padding, to the view's right edge. The whole padding strip counts
                    // as part of the icon.
                    int start = getWidth() - getTotalPaddingRight() - getCompoundDrawablePadding();
                    // 判断点击的位置是否在图标内部
                    boolean isInnerWidth = (event.getX() > start) && (event.getX() < getWidth());
                    if (isInnerWidth) {
                        setText("");
                        if (clearListener != null) {
                            clearListener.onClear();
                        }
                    }
                }
                break;
            default:
                break;
        }
        return super.onTouchEvent(event);
    }

    public void setClearIconVisible(boolean visible) {
        if (clearDrawable != null) {
            Drawable right = visible ? clearDrawable : null;
            // Rewrites all four drawables so that only the right slot changes. With a null right
            // drawable, the text area widens until the icon returns.
            setCompoundDrawables(getCompoundDrawables()[0], getCompoundDrawables()[1], right, getCompoundDrawables()[3]);
        }
    }

    public void setOnFocusChangeListener(View.OnFocusChangeListener listener) {
        if (listener instanceof ClearEditText)
            super.setOnFocusChangeListener(listener);
        else
            externalFocusListener = listener;
    }

    public void setClearListener(ClearListener clearListener) {
        this.clearListener = clearListener;
    }

    public interface ClearListener {
        void onClear();
    }
}
