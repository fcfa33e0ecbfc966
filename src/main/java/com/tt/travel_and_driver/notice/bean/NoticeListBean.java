/*
 * A Parcelable holder for one notice, written and read as four strings in a fixed order so that it
 * can pass between activities intact.
 */
package com.tt.travel_and_driver.notice.bean;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

/**
 * One notice of a category. NoticeListActivity passes it to NoticeDetailActivity as a Parcelable
 * under the "noticeBean" extra.
 */
@Keep
public class NoticeListBean implements Parcelable {

    /**
     * Rebuilds a bean through the Parcel constructor and makes typed arrays when the Parcelable
     * framework asks for them.
     */
    public static final Creator<NoticeListBean> CREATOR = new Creator<NoticeListBean>() {
        @Override
        public NoticeListBean createFromParcel(Parcel source) {
            return new NoticeListBean(source);
        }

        @Override
        public NoticeListBean[] newArray(int size) {
            return new NoticeListBean[size];
        }
    };
    private String messageName;
    private String pushTime;
    // 1文字，其他为图片
    private String contentType;
    // 文字内容，或逗号分隔的图片地址
    private String pushContent;

    public NoticeListBean() {
    }

    /**
     * Must read the strings in exactly the order that writeToParcel writes them; if either side is
     * reordered the fields swap, so pushTime could land in messageName.
     */
    public NoticeListBean(Parcel in) {
        this.messageName = in.readString();
        this.pushTime = in.readString();
        this.contentType = in.readString();
        this.pushContent = in.readString();
    }

    public String getMessageName() {
        return messageName;
    }

    public String getPushTime() {
        return pushTime;
    }

    public String getContentType() {
        return contentType;
    }

    public String getPushContent() {
        return pushContent;
    }

    /**
     * Null fields survive the trip, because writeString stores null and readString gives it back.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.messageName);
        dest.writeString(this.pushTime);
        dest.writeString(this.contentType);
        dest.writeString(this.pushContent);
    }

    /**
     * Zero means the bean holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
