/*
 * Carries one row of the violation list that the appeal screen shows: when the violation happened
 * and what kind it was, whether an appeal is supported now, the latest appeal status, how many
 * appeals remain and why appealing may be refused. It holds data only, with a getter and a setter
 * for each field and no logic, and it implements Serializable so an instance can be written out
 * whole.
 */
package com.tt.travel_and_driver.member.disposition.bean;

import java.io.Serializable;

public class DispositionAppealBean implements Serializable {

    /**
     * Every field is a String, remainingAppeals and the flag-like currentSupportAppeal among them,
     * so a count or a yes/no test must be parsed by the caller first.
     */
    private String currentSupportAppeal;
    private String id;
    private String latestAppealStatus;
    private String nonAppealReason;
    private String remainingAppeals;
    private String violationTime;
    private String violationType;

    public String getCurrentSupportAppeal() {
        return currentSupportAppeal;
    }

    public void setCurrentSupportAppeal(String currentSupportAppeal) {
        this.currentSupportAppeal = currentSupportAppeal;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getLatestAppealStatus() {
        return latestAppealStatus;
    }

    public void setLatestAppealStatus(String latestAppealStatus) {
        this.latestAppealStatus = latestAppealStatus;
    }

    public String getNonAppealReason() {
        return nonAppealReason;
    }

    public void setNonAppealReason(String nonAppealReason) {
        this.nonAppealReason = nonAppealReason;
    }

    public String getRemainingAppeals() {
        return remainingAppeals;
    }

    public void setRemainingAppeals(String remainingAppeals) {
        this.remainingAppeals = remainingAppeals;
    }

    public String getViolationTime() {
        return violationTime;
    }

    public void setViolationTime(String violationTime) {
        this.violationTime = violationTime;
    }

    public String getViolationType() {
        return violationType;
    }

    public void setViolationType(String violationType) {
        this.violationType = violationType;
    }
}
