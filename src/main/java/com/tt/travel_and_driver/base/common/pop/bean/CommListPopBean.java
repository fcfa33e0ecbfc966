/*
 * Serializable list-popup row holding a title, a selection flag that the popup and adapter flip in
 * place, and an optional text color where 0 keeps the default colors. Its sift text is its own
 * title, so a bean can pre-select the row with the same title.
 */
package com.tt.travel_and_driver.base.common.pop.bean;

import androidx.annotation.Keep;

import java.io.Serializable;

@Keep
public class CommListPopBean implements Serializable, BaseSiftTxt{
    private String title;
    private boolean isSelected;
    private int color;

    public int getColor() {
        return color;
    }

    public String getTitle() {
        return title;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public String getSift() {
        return getTitle();
    }
}
