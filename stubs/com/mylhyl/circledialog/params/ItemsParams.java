// Stand-in for the CircleDialog library (not served): only the members this app calls.
package com.mylhyl.circledialog.params;

/**
 * Items list style. textSize is in sp; itemHeight is in dp; dividerHeight is in px.
 */
public class ItemsParams {

    public int textSize = 16;
    public int textColor = 0xFF333333;
    public int itemHeight = 48;
    public int dividerHeight = 1;
}
