/*
 * Carries one chosen location between Android components: display address and sub-address, city
 * and city code, area code, coordinates, sub-POI list, distance and a few tag fields. The getters
 * and setters only store and return values, and the rules of the class come from the Parcelable
 * side. writeToParcel flattens the fields in a fixed order and the Parcel constructor reads them
 * back in that same order. CREATOR is the entry point the framework calls to rebuild an instance
 * on the receiving side.
 */
package com.tt.travel_and_driver.member.order.bean;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.poisearch.SubPoiItem;

import java.util.ArrayList;
import java.util.List;

@Keep
public class AddressBean implements Parcelable {

    /**
     * Android finds this by reflection under the exact name CREATOR, so it must stay public,
     * static and named so. createFromParcel hands the Parcel to the Parcel constructor, and
     * newArray returns an array whose slots are all null.
     */
    public static final Parcelable.Creator<AddressBean> CREATOR = new Parcelable.Creator<AddressBean>() {
        @Override
        public AddressBean createFromParcel(Parcel source) {
            return new AddressBean(source);
        }

        @Override
        public AddressBean[] newArray(int size) {
            return new AddressBean[size];
        }
    };
    private String address;
    private String city;
    private String citycode;
    /**
     * The point and the plain latitude/longitude doubles are separate fields, and no setter
     * updates the other. A caller that sets only one leaves the other at null or 0.0, and both are
     * parcelled as they stand.
     */
    private LatLonPoint latLonPoint;
    private double latitude;
    private double longitude;
    private int type;
    private boolean isHistory;
    private String addressType;
    private String encrypt;
    /**
     * Starts as an empty list, so a bean made with the no-argument constructor returns a non-null
     * list here. setSubPoiItems can replace it with null, and so can parcel reading, because a
     * list written as null is read back as null. The getter hands out the live list, so changes to
     * it change this bean.
     */
    private List<SubPoiItem> subPoiItems = new ArrayList<>();
    // 区域adcode
    private String adCode;
    // 地址详情
    private String subaddress;
    // 距离
    private int distance;

    public AddressBean() {
    }

    public String getAdCode() {
        return adCode;
    }

    public void setAdCode(String adCode) {
        this.adCode = adCode;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getCitycode() {
        return citycode;
    }

    public void setCitycode(String citycode) {
        this.citycode = citycode;
    }

    public LatLonPoint getLatLonPoint() {
        return latLonPoint;
    }

    public void setLatLonPoint(LatLonPoint latLonPoint) {
        this.latLonPoint = latLonPoint;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public boolean isHistory() {
        return isHistory;
    }

    public void setHistory(boolean history) {
        isHistory = history;
    }

    public String getAddressType() {
        return addressType;
    }

    public void setAddressType(String addressType) {
        this.addressType = addressType;
    }

    public String getEncrypt() {
        return encrypt;
    }

    public void setEncrypt(String encrypt) {
        this.encrypt = encrypt;
    }

    public List<SubPoiItem> getSubPoiItems() {
        return subPoiItems;
    }

    public void setSubPoiItems(List<SubPoiItem> subPoiItems) {
        this.subPoiItems = subPoiItems;
    }

    public String getSubaddress() {
        return subaddress;
    }

    public void setSubaddress(String subaddress) {
        this.subaddress = subaddress;
    }

    public int getDistance() {
        return distance;
    }

    public void setDistance(int distance) {
        this.distance = distance;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.address);
        dest.writeString(this.subaddress);
        dest.writeString(this.city);
        dest.writeDouble(this.latitude);
        dest.writeDouble(this.longitude);
        dest.writeString(this.citycode);
        dest.writeParcelable(this.latLonPoint, flags);
        dest.writeInt(this.type);
        // The flag travels as one byte, 1 for true and 0 for false, matching the nonzero test on
        // read.
        dest.writeByte(this.isHistory ? (byte) 1 : (byte) 0);
        dest.writeString(this.addressType);
        dest.writeString(this.encrypt);
        dest.writeTypedList(this.subPoiItems);
        dest.writeString(this.adCode);
        dest.writeInt(this.distance);
    }

    /**
     * Mirrors writeToParcel step for step. LatLonPoint's class loader is passed so the nested
     * Parcelable's class can be resolved when the Parcel is read.
     */
    public AddressBean(Parcel in) {
        this.address = in.readString();
        this.subaddress = in.readString();
        this.city = in.readString();
        this.latitude = in.readDouble();
        this.longitude = in.readDouble();
        this.citycode = in.readString();
        this.latLonPoint = in.readParcelable(LatLonPoint.class.getClassLoader());
        this.type = in.readInt();
        this.isHistory = in.readByte() != 0;
        this.addressType = in.readString();
        this.encrypt = in.readString();
        this.subPoiItems = in.createTypedArrayList(SubPoiItem.CREATOR);
        this.adCode = in.readString();
        this.distance = in.readInt();
    }

    public static Creator<AddressBean> getCREATOR() {
        return CREATOR;
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
