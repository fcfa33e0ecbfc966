/*
 * Plain holder of nine text fields describing an update's version, download link and upgrade
 * requirement. Each field has a getter and a setter, and none is parsed or checked.
 */
package com.tt.travel_and_driver.main.bean;

import java.io.Serializable;

/**
 * Implements Serializable, so an instance can be put into an Intent or Bundle with putExtra or
 * putSerializable.
 */
public class UpdateBean implements Serializable {

    private String downloadUrl;
    private String id;
    /**
     * Kept as a String, so any value set is stored as given, with no check that it means yes or
     * no.
     */
    private String mustUpgrade;
    private String os;
    private String type;
    private String updateContent;
    private String versionName;
    /**
     * Held as text, so comparing two values with String.compareTo orders them by character, e.g.
     * "10" before "9".
     */
    private String versionNum;
    private String versionTime;

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public String getId() {
        return id;
    }

    public String getMustUpgrade() {
        return mustUpgrade;
    }

    public String getOs() {
        return os;
    }

    public String getType() {
        return type;
    }

    public String getUpdateContent() {
        return updateContent;
    }

    public String getVersionName() {
        return versionName;
    }

    public String getVersionNum() {
        return versionNum;
    }

    public String getVersionTime() {
        return versionTime;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMustUpgrade(String mustUpgrade) {
        this.mustUpgrade = mustUpgrade;
    }

    public void setOs(String os) {
        this.os = os;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUpdateContent(String updateContent) {
        this.updateContent = updateContent;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }

    public void setVersionNum(String versionNum) {
        this.versionNum = versionNum;
    }

    public void setVersionTime(String versionTime) {
        this.versionTime = versionTime;
    }
}
