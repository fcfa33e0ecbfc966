/*
 * Parcelable set of order-filter criteria: date range, distance and price bounds, a buyout flag,
 * start and end keywords, and an order type. All of these except the flag are strings.
 * writeToParcel and the Parcel constructor must handle the fields in the same order, because the
 * Parcel carries no field names.
 */
package com.tt.travel_and_driver.main.bean;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

@Keep
public class ScreeningBean implements Parcelable {
    private String mStartDate;
    private String mEndDate;
    private String mMinimumDistance;
    private String mMaximumDistance;
    private String mMinimumPrice;
    private String mMaximumPrice;
    private boolean mBuyoutPrice;
    private String mStartKeyword;
    private String mEndKeyword;
    private String orderType;

    /**
     * Leaves every string null and the buyout flag false.
     */
    public ScreeningBean() {
    }


    /**
     * Reads the fields back in the exact order writeToParcel wrote them; adding a field means
     * changing both methods in step.
     */
    public ScreeningBean(Parcel in) {
        mStartDate = in.readString();
        mEndDate = in.readString();
        mMinimumDistance = in.readString();
        mMaximumDistance = in.readString();
        mMinimumPrice = in.readString();
        mMaximumPrice = in.readString();
        // The flag travels as one byte, and any nonzero value reads back as true.
        mBuyoutPrice = in.readByte() != 0;
        mStartKeyword = in.readString();
        mEndKeyword = in.readString();
        orderType = in.readString();
    }

    /**
     * Parcelable unmarshalling looks up this static CREATOR to rebuild instances and to allocate
     * typed arrays.
     */
    public static final Creator<ScreeningBean> CREATOR = new Creator<ScreeningBean>() {
        @Override
        public ScreeningBean createFromParcel(Parcel in) {
            return new ScreeningBean(in);
        }

        @Override
        public ScreeningBean[] newArray(int size) {
            return new ScreeningBean[size];
        }
    };

    public String getEndDate() {
        return mEndDate;
    }

    public String getEndKeyword() {
        return mEndKeyword;
    }

    public String getMaximumDistance() {
        return mMaximumDistance;
    }

    public String getMaximumPrice() {
        return mMaximumPrice;
    }

    public String getMinimumDistance() {
        return mMinimumDistance;
    }

    public String getMinimumPrice() {
        return mMinimumPrice;
    }

    public String getOrderType() {
        return orderType;
    }

    public String getStartDate() {
        return mStartDate;
    }

    public String getStartKeyword() {
        return mStartKeyword;
    }

    public boolean isBuyoutPrice() {
        return mBuyoutPrice;
    }

    public void setBuyoutPrice(boolean buyoutPrice) {
        mBuyoutPrice = buyoutPrice;
    }

    public void setEndDate(String endDate) {
        mEndDate = endDate;
    }

    public void setEndKeyword(String endKeyword) {
        mEndKeyword = endKeyword;
    }

    public void setMaximumDistance(String maximumDistance) {
        mMaximumDistance = maximumDistance;
    }

    public void setMaximumPrice(String maximumPrice) {
        mMaximumPrice = maximumPrice;
    }

    public void setMinimumDistance(String minimumDistance) {
        mMinimumDistance = minimumDistance;
    }

    public void setMinimumPrice(String minimumPrice) {
        mMinimumPrice = minimumPrice;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public void setStartDate(String startDate) {
        mStartDate = startDate;
    }

    public void setStartKeyword(String startKeyword) {
        mStartKeyword = startKeyword;
    }

    @Override
    public int describeContents() {
        // Returns 0 because the object writes no file descriptors into the Parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mStartDate);
        dest.writeString(mEndDate);
        dest.writeString(mMinimumDistance);
        dest.writeString(mMaximumDistance);
        dest.writeString(mMinimumPrice);
        dest.writeString(mMaximumPrice);
        // Stores true as 1 and false as 0, matching the nonzero check in the Parcel constructor.
        dest.writeByte((byte) (mBuyoutPrice ? 1 : 0));
        dest.writeString(mStartKeyword);
        dest.writeString(mEndKeyword);
        dest.writeString(orderType);
    }
}
