/*
 * Provides a text-only tab for the tab layout. The title set in the constructor or through
 * setTitle is what getTabTitle returns. Both icon getters return 0, meaning no drawable resource.
 */
package com.tt.travel_and_driver.member.order.bean;

import com.flyco.tablayout.listener.CustomTabEntity;

public class TabEntity implements CustomTabEntity {

    public TabEntity(String title) {
        this.title = title;
    }

    /**
     * This field is public and mutable, so getTabTitle always returns its current value.
     */
    public String title;


    @Override
    public String getTabTitle() {
        return title;
    }

    @Override
    public int getTabSelectedIcon() {
        // 0 is never a valid resource id, so it stands for no selected-state icon.
        return 0;
    }

    @Override
    public int getTabUnselectedIcon() {
        return 0;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
