// Stand-in for the SuperTextView library (not served): only the members this app calls.
package com.coorchice.library;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.TextView;

/**
 * A TextView whose fill and border colours are set in code. The first such call replaces the
 * background with a GradientDrawable that carries them.
 */
public class SuperTextView extends TextView {

    private GradientDrawable shape;
    private int strokeWidth;

    public SuperTextView(Context context) {
        this(context, null);
    }

    public SuperTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public SuperTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        strokeWidth = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1,
                context.getResources().getDisplayMetrics()));
    }

    /** Sets the fill colour. */
    public SuperTextView setSolid(int color) {
        shape().setColor(color);
        return this;
    }

    /** Sets the border colour, drawn 1dp wide. */
    public SuperTextView setStrokeColor(int color) {
        shape().setStroke(strokeWidth, color);
        return this;
    }

    private GradientDrawable shape() {
        if (shape == null) {
            shape = new GradientDrawable();
            shape.setColor(Color.TRANSPARENT);
            setBackground(shape);
        }
        return shape;
    }
}
