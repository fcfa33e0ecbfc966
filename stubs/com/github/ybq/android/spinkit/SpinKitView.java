// Stand-in for the SpinKit library (not served): only the members this app calls.
package com.github.ybq.android.spinkit;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/**
 * A spinning loading indicator: a plain indeterminate ProgressBar.
 */
public class SpinKitView extends ProgressBar {

    public SpinKitView(Context context) {
        this(context, null);
    }

    public SpinKitView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Only the platform's default indeterminate spinner shows here; the library draws the
        // sprite chosen through its SpinKit style attributes.
        setIndeterminate(true);
    }
}
