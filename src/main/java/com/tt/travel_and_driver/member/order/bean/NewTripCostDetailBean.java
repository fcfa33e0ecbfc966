/*
 * Gson model of one trip's cost breakdown. The top level holds amounts, fees, paid amount, payment
 * channel and method, billing method and the pricing rule. Two nested blocks, fenceReturnMode and
 * realTimePricingMode, hold the per-mode figures, and each can carry a list of wait-fee segments
 * of the shared WaitFeeListDTO type. Every amount, distance and time is kept as a String as
 * received, so any arithmetic or formatting is left to the caller. There is no logic beyond
 * getters and setters.
 */
package com.tt.travel_and_driver.member.order.bean;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson fills the fields by reflection, so the keep annotation is what stops a shrinker from
 * renaming or removing them and breaking the match with the JSON keys.
 */
@Keep
public class NewTripCostDetailBean {

    /**
     * 计费方式
     */
    @SerializedName("billingMethod")
    private String billingMethod;
    private String amountCoupon;

    private String amountDriver;
    /**
     * The system fee and the proportional amount are separate values, and nothing here relates
     * either one to tripAmount or to the other.
     */
    private String amountSystemFee;
    private String amountSystemProportional;

    /**
     * 围栏返回模式
     */
    @SerializedName("fenceReturnMode")
    private FenceReturnModeDTO fenceReturnMode;
    /**
     * Binds by field name like the amount fields above, and a key missing from the response leaves
     * it null.
     */
    private String informationServiceFee;

    /**
     * 已支付金额
     */
    @SerializedName("paidAmount")
    private String paidAmount;
    /**
     * Channel and method arrive as free Strings with no enum or check, so comparisons against
     * expected values must use equals and allow for null.
     */
    private String payChannel;
    private String paymentMethod;

    /**
     * 实时计价模式
     */
    @SerializedName("realTimePricingMode")
    private RealTimePricingModeDTO realTimePricingMode;

    /**
     * 规则ID
     */
    @SerializedName("ruleId")
    private String ruleId;
    /**
     * 规则名称
     */
    @SerializedName("ruleName")
    private String ruleName;

    /**
     * 行程金额
     */
    @SerializedName("tripAmount")
    private String tripAmount;

    public String getAmountCoupon() {
        return amountCoupon;
    }

    public String getAmountDriver() {
        return amountDriver;
    }

    public String getAmountSystemFee() {
        return amountSystemFee;
    }

    public String getAmountSystemProportional() {
        return amountSystemProportional;
    }

    public String getBillingMethod() {
        return billingMethod;
    }

    /**
     * Either pricing block can be null when the response omits it, so callers check before reading
     * the nested fields.
     */
    public FenceReturnModeDTO getFenceReturnMode() {
        return fenceReturnMode;
    }

    public String getInformationServiceFee() {
        return informationServiceFee;
    }

    /**
     * Kept as a String, not a number. A caller summing or comparing amounts has to parse it and
     * decide what a null or blank value means.
     */
    public String getPaidAmount() {
        return paidAmount;
    }

    public String getPayChannel() {
        return payChannel;
    }

    public String getPaymentMethod() {
        return paymentMethod;
    }

    public RealTimePricingModeDTO getRealTimePricingMode() {
        return realTimePricingMode;
    }

    public String getRuleId() {
        return ruleId;
    }

    public String getRuleName() {
        return ruleName;
    }

    public String getTripAmount() {
        return tripAmount;
    }

    public void setAmountCoupon(String amountCoupon) {
        this.amountCoupon = amountCoupon;
    }

    public void setAmountDriver(String amountDriver) {
        this.amountDriver = amountDriver;
    }

    public void setAmountSystemFee(String amountSystemFee) {
        this.amountSystemFee = amountSystemFee;
    }

    public void setAmountSystemProportional(String amountSystemProportional) {
        this.amountSystemProportional = amountSystemProportional;
    }

    public void setBillingMethod(String billingMethod) {
        this.billingMethod = billingMethod;
    }

    /**
     * Replaces the whole block. Passing null clears it, and callers then see the same result as a
     * response without fence-return pricing.
     */
    public void setFenceReturnMode(FenceReturnModeDTO fenceReturnMode) {
        this.fenceReturnMode = fenceReturnMode;
    }

    public void setInformationServiceFee(String informationServiceFee) {
        this.informationServiceFee = informationServiceFee;
    }

    public void setPaidAmount(String paidAmount) {
        this.paidAmount = paidAmount;
    }

    public void setPayChannel(String payChannel) {
        this.payChannel = payChannel;
    }

    public void setPaymentMethod(String paymentMethod) {
        this.paymentMethod = paymentMethod;
    }

    public void setRealTimePricingMode(RealTimePricingModeDTO realTimePricingMode) {
        this.realTimePricingMode = realTimePricingMode;
    }

    public void setRuleId(String ruleId) {
        this.ruleId = ruleId;
    }

    public void setRuleName(String ruleName) {
        this.ruleName = ruleName;
    }

    public void setTripAmount(String tripAmount) {
        this.tripAmount = tripAmount;
    }

    /**
     * Static nested, so Gson can create it without an enclosing NewTripCostDetailBean. The fields
     * are public and also have getters and setters, and both routes read and write the same field,
     * so there is no second copy to keep in step.
     */
    public static class FenceReturnModeDTO {

        /**
         * These have no documentation and are the counterparts of outAmount and outDistance below.
         * Like every field here they are Strings, with no unit fixed in code.
         */
        @SerializedName("inAmount")
        public String inAmount;
        @SerializedName("inDistance")
        public String inDistance;

        /**
         * 内支付里程
         */
        @SerializedName("inPayDistance")
        public String inPayDistance;

        /**
         * 最小金额
         */
        @SerializedName("minAmount")
        public String minAmount;

        /**
         * 最小距离
         */
        @SerializedName("minDistance")
        public String minDistance;

        /**
         * 外部金额
         */
        @SerializedName("outAmount")
        public String outAmount;

        /**
         * 外部距离
         */
        @SerializedName("outDistance")
        public String outDistance;

        /**
         * 外部付费里程
         */
        @SerializedName("outPayDistance")
        public String outPayDistance;

        /**
         * 总用时
         */
        @SerializedName("timeTotal")
        public String timeTotal;

        /**
         * 总时间金额
         */
        @SerializedName("timeTotalAmount")
        public String timeTotalAmount;

        /**
         * 总支付里程
         */
        @SerializedName("totalPayDistance")
        public String totalPayDistance;

        /**
         * 总行程金额
         */
        @SerializedName("totalTripAmount")
        public String totalTripAmount;

        /**
         * 总行程距离
         */
        @SerializedName("totalTripDistance")
        public String totalTripDistance;

        /**
         * 等待金额
         */
        @SerializedName("waitAmount")
        public String waitAmount;

        /**
         * 等待时间
         */
        @SerializedName("waitTime")
        public String waitTime;

        /**
         * Not initialised, so it stays null when the key is absent or the JSON value is null,
         * while an empty JSON array gives an empty list. Callers iterating it must handle null.
         */
        @SerializedName("waitFeeList")
        public List<WaitFeeListDTO> waitFeeList;


        public String getInAmount() {
            return inAmount;
        }

        public String getInDistance() {
            return inDistance;
        }

        public String getInPayDistance() {
            return inPayDistance;
        }

        public String getMinAmount() {
            return minAmount;
        }

        public String getMinDistance() {
            return minDistance;
        }

        public String getOutAmount() {
            return outAmount;
        }

        public String getOutDistance() {
            return outDistance;
        }

        public String getOutPayDistance() {
            return outPayDistance;
        }

        public String getTimeTotal() {
            return timeTotal;
        }

        public String getTimeTotalAmount() {
            return timeTotalAmount;
        }

        public String getTotalPayDistance() {
            return totalPayDistance;
        }

        public String getTotalTripAmount() {
            return totalTripAmount;
        }

        public String getTotalTripDistance() {
            return totalTripDistance;
        }

        public String getWaitAmount() {
            return waitAmount;
        }

        /**
         * Returns the live list Gson built, not a copy.
         */
        public List<WaitFeeListDTO> getWaitFeeList() {
            return waitFeeList;
        }

        public String getWaitTime() {
            return waitTime;
        }

        public void setInAmount(String inAmount) {
            this.inAmount = inAmount;
        }

        public void setInDistance(String inDistance) {
            this.inDistance = inDistance;
        }

        public void setInPayDistance(String inPayDistance) {
            this.inPayDistance = inPayDistance;
        }

        public void setMinAmount(String minAmount) {
            this.minAmount = minAmount;
        }

        public void setMinDistance(String minDistance) {
            this.minDistance = minDistance;
        }

        public void setOutAmount(String outAmount) {
            this.outAmount = outAmount;
        }

        public void setOutDistance(String outDistance) {
            this.outDistance = outDistance;
        }

        public void setOutPayDistance(String outPayDistance) {
            this.outPayDistance = outPayDistance;
        }

        public void setTimeTotal(String timeTotal) {
            this.timeTotal = timeTotal;
        }

        public void setTimeTotalAmount(String timeTotalAmount) {
            this.timeTotalAmount = timeTotalAmount;
        }

        public void setTotalPayDistance(String totalPayDistance) {
            this.totalPayDistance = totalPayDistance;
        }

        public void setTotalTripAmount(String totalTripAmount) {
            this.totalTripAmount = totalTripAmount;
        }

        public void setTotalTripDistance(String totalTripDistance) {
            this.totalTripDistance = totalTripDistance;
        }

        public void setWaitAmount(String waitAmount) {
            this.waitAmount = waitAmount;
        }

        public void setWaitFeeList(List<WaitFeeListDTO> waitFeeList) {
            this.waitFeeList = waitFeeList;
        }

        public void setWaitTime(String waitTime) {
            this.waitTime = waitTime;
        }

        /**
         * One wait-fee segment with start, end, time and item as Strings. It is nested inside
         * FenceReturnModeDTO but is also the element type of RealTimePricingModeDTO's list, so a
         * change here alters parsing of both blocks.
         */
        public static class WaitFeeListDTO {

            @SerializedName("end")
            public String end;
            @SerializedName("item")
            public String item;
            @SerializedName("start")
            public String start;
            /**
             * Stored apart from start and end. Nothing here derives it from them or checks that
             * they agree.
             */
            @SerializedName("time")
            public String time;

            public String getEnd() {
                return end;
            }

            public String getItem() {
                return item;
            }

            public String getStart() {
                return start;
            }

            public String getTime() {
                return time;
            }

            public void setEnd(String end) {
                this.end = end;
            }

            public void setItem(String item) {
                this.item = item;
            }

            public void setStart(String start) {
                this.start = start;
            }

            public void setTime(String time) {
                this.time = time;
            }
        }
    }


    /**
     * Uses the same key names as the matching FenceReturnModeDTO fields but covers only a subset,
     * with no out*, pay-distance or total-time fields. Gson ignores any JSON keys for those when
     * parsing this block.
     */
    public static class RealTimePricingModeDTO {

        @SerializedName("inAmount")
        public String inAmount;
        @SerializedName("inDistance")
        public String inDistance;
        @SerializedName("minAmount")
        public String minAmount;
        @SerializedName("minDistance")
        public String minDistance;
        @SerializedName("totalTripAmount")
        public String totalTripAmount;
        @SerializedName("totalTripDistance")
        public String totalTripDistance;
        @SerializedName("waitAmount")
        public String waitAmount;
        /**
         * Reuses the fence block's segment type, so code that lists wait fees can accept either
         * mode's list as List<FenceReturnModeDTO.WaitFeeListDTO>.
         */
        @SerializedName("waitFeeList")
        public List<FenceReturnModeDTO.WaitFeeListDTO> waitFeeList;
        @SerializedName("waitTime")
        public String waitTime;

        /**
         * Getters here return field values unchanged, so a null from missing JSON passes straight
         * to the caller.
         */
        public String getInAmount() {
            return inAmount;
        }

        public String getInDistance() {
            return inDistance;
        }

        public String getMinAmount() {
            return minAmount;
        }

        public String getMinDistance() {
            return minDistance;
        }

        public String getTotalTripAmount() {
            return totalTripAmount;
        }

        public String getTotalTripDistance() {
            return totalTripDistance;
        }

        public String getWaitAmount() {
            return waitAmount;
        }

        public List<FenceReturnModeDTO.WaitFeeListDTO> getWaitFeeList() {
            return waitFeeList;
        }

        public String getWaitTime() {
            return waitTime;
        }

        public void setInAmount(String inAmount) {
            this.inAmount = inAmount;
        }

        public void setInDistance(String inDistance) {
            this.inDistance = inDistance;
        }

        public void setMinAmount(String minAmount) {
            this.minAmount = minAmount;
        }

        public void setMinDistance(String minDistance) {
            this.minDistance = minDistance;
        }

        public void setTotalTripAmount(String totalTripAmount) {
            this.totalTripAmount = totalTripAmount;
        }

        public void setTotalTripDistance(String totalTripDistance) {
            this.totalTripDistance = totalTripDistance;
        }

        public void setWaitAmount(String waitAmount) {
            this.waitAmount = waitAmount;
        }

        /**
         * Stores the given list as is. Null is accepted and later returned by getWaitFeeList.
         */
        public void setWaitFeeList(List<FenceReturnModeDTO.WaitFeeListDTO> waitFeeList) {
            this.waitFeeList = waitFeeList;
        }

        public void setWaitTime(String waitTime) {
            this.waitTime = waitTime;
        }
    }

}
