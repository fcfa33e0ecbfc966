// Stand-in for the CircleDialog library (not served): only the members this app calls.
package com.mylhyl.circledialog.params;

/**
 * Title style. textSize is in sp.
 */
public class TitleParams {

    public int textSize = 18;
    public int textColor = 0xFF333333;
}
