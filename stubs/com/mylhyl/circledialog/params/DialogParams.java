// Stand-in for the CircleDialog library (not served): only the members this app calls.
package com.mylhyl.circledialog.params;

/**
 * Whole-dialog style. animStyle is a window animation style (0 keeps the default); maxHeight caps
 * the items list in dp (0 means no cap).
 */
public class DialogParams {

    public int backgroundColor = 0xFFFFFFFF;
    public int animStyle;
    public int maxHeight;
}
