// Stand-in for the CircleDialog library (not served): only the members this app calls.
package com.mylhyl.circledialog.params;

/**
 * Button style. textSize is in sp; height and topMargin are in dp.
 */
public class ButtonParams {

    public int textSize = 16;
    public int textColor = 0xFF333333;
    public int height = 48;
    public int topMargin;
}
