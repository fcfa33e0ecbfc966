/*
 * Describes one city for a letter-indexed list: it implements SideBase, and getLetterName here
 * returns firstPinyin. The remaining fields are plain strings with getters and setters.
 */
package com.tt.travel_and_driver.member.certify.bean;

import androidx.annotation.Keep;

import com.tt.travel_and_driver.base.widget.side.SideBase;

@Keep
public class CityBean implements SideBase {

    /**
     * code and adcode are separate fields, and nothing here keeps them consistent.
     */
    private String city;
    private String code;
    private String pinyin;
    private String firstPinyin;
    private String shortName;
    private String adcode;

    public String getAdcode() {
        return adcode;
    }

    public String getCity() {
        return city;
    }

    public String getCode() {
        return code;
    }

    public String getFirstPinyin() {
        return firstPinyin;
    }

    /**
     * The index letter comes straight from firstPinyin, so an unset firstPinyin gives null here;
     * no letter is derived from pinyin or from city.
     */
    @Override
    public String getLetterName() {
        return firstPinyin;
    }

    public String getPinyin() {
        return pinyin;
    }

    public String getShortName() {
        return shortName;
    }

    public void setAdcode(String adcode) {
        this.adcode = adcode;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setFirstPinyin(String firstPinyin) {
        this.firstPinyin = firstPinyin;
    }

    public void setPinyin(String pinyin) {
        this.pinyin = pinyin;
    }

    public void setShortName(String shortName) {
        this.shortName = shortName;
    }
}
