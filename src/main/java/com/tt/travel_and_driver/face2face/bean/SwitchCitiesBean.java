/*
 * Carries one open-city entry (code, display value and first letter) for the city picker, and can
 * travel between components through a Parcel. Parcel reading and writing both use the order
 * cityCode, cityValue, initial. The side index reads the letter through getLetterName, which
 * returns the same initial field.
 */
package com.tt.travel_and_driver.face2face.bean;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.tt.travel_and_driver.base.widget.side.SideBase;

@Keep
public class SwitchCitiesBean implements SideBase, Parcelable {

    /**
     * Filled only from a Parcel or by JSON mapping; there is no setter for it.
     */
    private String cityCode;
    private String cityValue;
    private String initial;// 城市首字母

    public SwitchCitiesBean() {
    }

    /**
     * Reads fields in the same order writeToParcel writes them; changing one order without the
     * other shifts values into the wrong fields.
     */
    public void readFromParcel(Parcel in) {
        cityCode = in.readString();
        cityValue = in.readString();
        initial = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(cityCode);
        dest.writeString(cityValue);
        dest.writeString(initial);
    }

    /**
     * Used by CREATOR; its read order must match writeToParcel.
     */
    public SwitchCitiesBean(Parcel in) {
        cityCode = in.readString();
        cityValue = in.readString();
        initial = in.readString();
    }

    public static final Parcelable.Creator<SwitchCitiesBean> CREATOR = new Parcelable.Creator<SwitchCitiesBean>() {
        public SwitchCitiesBean createFromParcel(Parcel in) {
            return new SwitchCitiesBean(in);
        }

        public SwitchCitiesBean[] newArray(int size) {
            return new SwitchCitiesBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    public String getCityCode() {
        return cityCode;
    }

    public String getCityValue() {
        return cityValue;
    }

    public String getInitial() {
        return initial;
    }

    /**
     * The side index groups entries by this value, so it is the same string as getInitial.
     */
    @Override
    public String getLetterName() {
        return initial;
    }

    public void setInitial(String initial) {
        this.initial = initial;
    }

    @Override
    public String toString() {
        return "SwitchCitiesBean{" +
                "cityCode='" + cityCode + '\'' +
                ", cityValue='" + cityValue + '\'' +
                ", initial='" + initial + '\'' +
                '}';
    }
}
