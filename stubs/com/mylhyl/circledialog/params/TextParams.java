// Stand-in for the CircleDialog library (not served): only the members this app calls.
package com.mylhyl.circledialog.params;

import android.view.Gravity;

/**
 * Message text style. textSize is in sp; padding (left, top, right, bottom) and height are in dp,
 * a height of 0 meaning wrap content.
 */
public class TextParams {

    public int textSize = 14;
    public int textColor = 0xFF666666;
    public int[] padding = {16, 16, 16, 16};
    public int gravity = Gravity.CENTER;
    public int height;
}
