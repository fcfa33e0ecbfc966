/*
 * Static colour helpers: one recolours a drawable, the other turns a colour into its grey
 * equivalent.
 */
package com.tt.travel_and_driver.base.widget.slideview;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;

/**
 * Colour helpers for the slide views.
 */
public class Util {

    /**
     * Fills a shape drawable with color, or tints any other drawable with it. A null drawable is
     * left alone.
     */
    public static void setDrawableColor(Drawable drawable, int color) {
        if (drawable == null) {
            return;
        }
        // Mutating first keeps the new colour from spreading to other drawables that share this
        // one's state.
        drawable = drawable.mutate();
        if (drawable instanceof GradientDrawable) {
            ((GradientDrawable) drawable).setColor(color);
        } else {
            // SRC_IN paints color only where the drawable has pixels, so its shape is kept.
            drawable.setColorFilter(color, PorterDuff.Mode.SRC_IN);
        }
    }

    /**
     * The grey of the same brightness (luma weights 0.299, 0.587, 0.114), alpha kept.
     */
    public static int convertToGray(int color) {
        // The cast truncates, so pure red gives 255 × 0.299 = 76.245 and a grey of 76.
        int gray = (int) (Color.red(color) * 0.299f + Color.green(color) * 0.587f + Color.blue(color) * 0.114f);
        return Color.argb(Color.alpha(color), gray, gray, gray);
    }
}
