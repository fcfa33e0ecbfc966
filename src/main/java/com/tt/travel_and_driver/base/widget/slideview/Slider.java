/*
 * A plain AppCompatSeekBar subclass whose two constructors serve creation from code and inflation
 * from XML.
 */
package com.tt.travel_and_driver.base.widget.slideview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatSeekBar;

/**
 * The seek bar a slide view's thumb is dragged along.
 */
public class Slider extends AppCompatSeekBar {

    public Slider(Context context) {
        super(context);
    }

    public Slider(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
