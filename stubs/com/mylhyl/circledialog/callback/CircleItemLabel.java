// Stand-in for the CircleDialog library (not served): only the members this app calls.
package com.mylhyl.circledialog.callback;

/**
 * An item that supplies its own label for an items dialog; other items are shown with toString.
 */
public interface CircleItemLabel {

    String getItemLabel();
}
