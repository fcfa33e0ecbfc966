/*
 * Holds one flag, false by default, and has no setter.
 */
package com.tt.travel_and_driver.notice.bean;

import androidx.annotation.Keep;

/**
 * Whether the driver has any unread notice; MainActivity picks the notice icon from it.
 */
@Keep
public class SMSUnreadBean {

    private boolean unread;

    public boolean isUnread() {
        return unread;
    }
}
