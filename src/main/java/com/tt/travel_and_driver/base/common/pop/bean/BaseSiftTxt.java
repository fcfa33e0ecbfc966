/*
 * Supplies the text that list popups match against item titles when pre-selecting rows.
 */
package com.tt.travel_and_driver.base.common.pop.bean;

public interface BaseSiftTxt {
    public String getSift();
}
