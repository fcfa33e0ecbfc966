/*
 * Read-only holder for one category row: it has no setters, so nothing in this code changes its
 * fields after creation.
 */
package com.tt.travel_and_driver.notice.bean;

import androidx.annotation.Keep;

/**
 * One notice category with its latest notice and the unread count.
 */
@Keep
public class NoticeTypeBean {

    private String messageCategory;
    private String messageName;
    private String pushTime;
    /**
     * The unread count is kept as text, not as a number.
     */
    private String unread;

    public String getMessageCategory() {
        return messageCategory;
    }

    public String getMessageName() {
        return messageName;
    }

    public String getPushTime() {
        return pushTime;
    }

    public String getUnread() {
        return unread;
    }
}
