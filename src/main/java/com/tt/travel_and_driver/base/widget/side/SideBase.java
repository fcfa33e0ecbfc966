package com.tt.travel_and_driver.base.widget.side;

/**
 * An entry of a list indexed by letter in a side bar.
 */
public interface SideBase {

    /**
     * The index letter this entry is listed under.
     */
    String getLetterName();
}
