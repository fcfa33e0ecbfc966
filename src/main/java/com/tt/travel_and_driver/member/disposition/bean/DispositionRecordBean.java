/*
 * Holds one row of the paged disposal-record listing: the disposal type, status and amount, when
 * it was handled and the latest handling time, its own id, and the violationId it refers to. It
 * holds data only, with a getter and a setter for each field and no behavior, and it is
 * Serializable so it can be written out whole.
 */
package com.tt.travel_and_driver.member.disposition.bean;

import java.io.Serializable;

public class DispositionRecordBean implements Serializable {

    /**
     * Amounts and times are kept as the text received, so any arithmetic, formatting or date
     * comparison must parse them first.
     */
    private String disposalAmount;
    private String disposalStatus;
    private String disposalType;
    private String handleTime;
    private String id;
    private String latestHandleTime;
    private String violationId;

    public String getDisposalAmount() {
        return disposalAmount;
    }

    public void setDisposalAmount(String disposalAmount) {
        this.disposalAmount = disposalAmount;
    }

    public String getDisposalStatus() {
        return disposalStatus;
    }

    public void setDisposalStatus(String disposalStatus) {
        this.disposalStatus = disposalStatus;
    }

    public String getDisposalType() {
        return disposalType;
    }

    public void setDisposalType(String disposalType) {
        this.disposalType = disposalType;
    }

    public String getHandleTime() {
        return handleTime;
    }

    public void setHandleTime(String handleTime) {
        this.handleTime = handleTime;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getLatestHandleTime() {
        return latestHandleTime;
    }

    public void setLatestHandleTime(String latestHandleTime) {
        this.latestHandleTime = latestHandleTime;
    }

    public String getViolationId() {
        return violationId;
    }

    public void setViolationId(String violationId) {
        this.violationId = violationId;
    }
}
