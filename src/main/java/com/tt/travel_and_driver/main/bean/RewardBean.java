/*
 * Serializable reward-activity record rendered by ActivityRecommendAdapter. The shared fields give
 * title, period and type. The type string decides which of the per-type counters the adapter
 * reads, and the counters not used by that type are ignored. startDate and endDate must follow the
 * "yyyy-MM-dd HH:mm" layout with at least 16 characters, because the adapter cuts them at fixed
 * positions.
 */
package com.tt.travel_and_driver.main.bean;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

@Keep
public class RewardBean implements Serializable {

    private String id;
    private String title;
    /**
     * ActivityRecommendAdapter shows the daily label only for "1" and the cycle label for anything
     * else.
     */
    private String activityType;
    /**
     * The adapter reads characters 5 to 16 of this and of endDate, so a shorter string throws when
     * the row is bound.
     */
    private String startDate;
    private String endDate;
    /**
     * Matched against Completion_award, Free_commission_award, Newcomer_award, Pull_new_award,
     * Driver_Pull_Driver and Driver_Pull_Passenger; any other value leaves the row's counters
     * blank.
     */
    private String type;
    /**
     * Shown in blue with a "元" suffix for completion and newcomer rewards only.
     */
    private String highestAvailable; //最高可领取
    /**
     * For Free_commission_award the adapter shows this as today's figure, followed by the "单"
     * unit.
     */
    private String completedOrder; //完成单量
    /**
     * Today's figure with "元" for the completion, newcomer and pull-new types.
     */
    private String obtainingAmount; //活动所得金额

    //完成单量奖励
    @SerializedName(value = "completionOrder")
    private String completionOrder;
    /**
     * The serialized name matches the field name, so the JSON key stays fixed even if the field is
     * renamed.
     */
    @SerializedName(value = "completionTargetNumber")
    private String completionTargetNumber;

    //新手福利 Newcomer_award
    @SerializedName(value = "newcomerCurrentNumber")
    private String newcomerCurrentNumber;
    /**
     * Shown after "/共" in gray as the newcomer target; an empty value drops that span.
     */
    @SerializedName(value = "newcomerTargetNumber")
    private String newcomerTargetNumber;

    //活动免佣 Free_commission_award
    @SerializedName(value = "freeCommissionOrder")
    private String freeCommissionOrder;

    //拉新奖励 Pull_new_award
    @SerializedName(value = "pullNewInvitationNumber")
    private String pullNewInvitationNumber;

    public String getActivityType() {
        return activityType;
    }

    public String getCompletedOrder() {
        return completedOrder;
    }

    public String getCompletionOrder() {
        return completionOrder;
    }

    public String getCompletionTargetNumber() {
        return completionTargetNumber;
    }

    public String getEndDate() {
        return endDate;
    }

    public String getFreeCommissionOrder() {
        return freeCommissionOrder;
    }

    public String getHighestAvailable() {
        return highestAvailable;
    }

    public String getId() {
        return id;
    }

    public String getNewcomerCurrentNumber() {
        return newcomerCurrentNumber;
    }

    public String getNewcomerTargetNumber() {
        return newcomerTargetNumber;
    }

    public String getObtainingAmount() {
        return obtainingAmount;
    }

    public String getPullNewInvitationNumber() {
        return pullNewInvitationNumber;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public void setActivityType(String activityType) {
        this.activityType = activityType;
    }

    public void setCompletedOrder(String completedOrder) {
        this.completedOrder = completedOrder;
    }

    public void setCompletionOrder(String completionOrder) {
        this.completionOrder = completionOrder;
    }

    public void setCompletionTargetNumber(String completionTargetNumber) {
        this.completionTargetNumber = completionTargetNumber;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setFreeCommissionOrder(String freeCommissionOrder) {
        this.freeCommissionOrder = freeCommissionOrder;
    }

    public void setHighestAvailable(String highestAvailable) {
        this.highestAvailable = highestAvailable;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setNewcomerCurrentNumber(String newcomerCurrentNumber) {
        this.newcomerCurrentNumber = newcomerCurrentNumber;
    }

    public void setNewcomerTargetNumber(String newcomerTargetNumber) {
        this.newcomerTargetNumber = newcomerTargetNumber;
    }

    public void setObtainingAmount(String obtainingAmount) {
        this.obtainingAmount = obtainingAmount;
    }

    public void setPullNewInvitationNumber(String pullNewInvitationNumber) {
        this.pullNewInvitationNumber = pullNewInvitationNumber;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(String type) {
        this.type = type;
    }
}
