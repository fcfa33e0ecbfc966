/*
 * Models the detail view of one violation: the trip's start and end areas and coordinates, the
 * order timing, the violation itself, a NodeLocation giving where and when the order reached each
 * stage, the driver's track as OrderGeoBean points, and the earlier appeals. The outer class and
 * both nested classes implement Serializable, so the graph can be serialized together if
 * OrderGeoBean and the list types allow it. Gson SerializedName annotations bind the response's
 * underscore keys to NodeLocation fields, and AppealDetails turns its evidence text into a list
 * only when asked.
 */
package com.tt.travel_and_driver.member.disposition.bean;

import com.blankj.utilcode.util.GsonUtils;
import com.google.gson.annotations.SerializedName;
import com.tt.travel_and_driver.member.order.bean.OrderGeoBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class DispositionRecordDetailsBean implements Serializable {

    /**
     * Start and end coordinates are separate lat and lng Strings, so map or distance code must
     * parse each pair and cope with a missing or malformed value.
     */
    private String areaEnd;
    private String areaStart;
    private String id;
    private String latEnd;
    private String latStart;
    private String lngEnd;
    private String lngStart;
    /**
     * A single object, not a list, so each stage (order, pickup, cancel, close) has at most one
     * recorded point, and a stage missing from the response leaves its fields null.
     */
    private NodeLocation nodeLocation;
    private String orderTake;
    private String orderTime;
    private String violationTime;
    private String violationType;
    /**
     * Earlier appeals, kept in the order the response lists them; null if the key is absent, so
     * check before iterating.
     */
    private List<AppealDetails> appealDetails;
    /**
     * Stored as received; this class does not sort, filter or validate the track points.
     */
    private List<OrderGeoBean> driverGeo;

    public String getAreaEnd() {
        return areaEnd;
    }

    public void setAreaEnd(String areaEnd) {
        this.areaEnd = areaEnd;
    }

    public String getAreaStart() {
        return areaStart;
    }

    public void setAreaStart(String areaStart) {
        this.areaStart = areaStart;
    }

    public List<OrderGeoBean> getDriverGeo() {
        return driverGeo;
    }

    public void setDriverGeo(List<OrderGeoBean> driverGeo) {
        this.driverGeo = driverGeo;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getLatEnd() {
        return latEnd;
    }

    public void setLatEnd(String latEnd) {
        this.latEnd = latEnd;
    }

    public String getLatStart() {
        return latStart;
    }

    public void setLatStart(String latStart) {
        this.latStart = latStart;
    }

    public String getLngEnd() {
        return lngEnd;
    }

    public void setLngEnd(String lngEnd) {
        this.lngEnd = lngEnd;
    }

    public String getLngStart() {
        return lngStart;
    }

    public void setLngStart(String lngStart) {
        this.lngStart = lngStart;
    }

    public NodeLocation getNodeLocation() {
        return nodeLocation;
    }

    public void setNodeLocation(NodeLocation nodeLocation) {
        this.nodeLocation = nodeLocation;
    }

    public String getOrderTake() {
        return orderTake;
    }

    public void setOrderTake(String orderTake) {
        this.orderTake = orderTake;
    }

    public String getOrderTime() {
        return orderTime;
    }

    public void setOrderTime(String orderTime) {
        this.orderTime = orderTime;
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

    public List<AppealDetails> getAppealDetails() {
        return appealDetails;
    }

    public void setAppealDetails(List<AppealDetails> appealDetails) {
        this.appealDetails = appealDetails;
    }

    /**
     * Each SerializedName binds one response key such as cancel_lat to one camelCase field, so
     * renaming a Java field is harmless but editing an annotation value silently leaves that field
     * unfilled.
     */
    public static class NodeLocation implements Serializable {

        @SerializedName("cancel_lat")
        private String cancelLat;
        @SerializedName("cancel_lng")
        private String cancelLng;
        @SerializedName("cancel_time")
        private String cancelTime;
        @SerializedName("close_lat")
        private String closeLat;
        @SerializedName("close_lng")
        private String closeLng;
        @SerializedName("close_time")
        private String closeTime;
        /**
         * The key keeps a capital O (getOn_) while the field is getonLat; only the annotation has
         * to match the key, case included.
         */
        @SerializedName("getOn_lat")
        private String getonLat;
        @SerializedName("getOn_lng")
        private String getonLng;
        @SerializedName("getOn_time")
        private String getonTime;
        @SerializedName("order_lat")
        private String orderLat;
        @SerializedName("order_lng")
        private String orderLng;
        @SerializedName("order_time")
        private String orderTime;

        public String getCancelLat() {
            return cancelLat;
        }

        public void setCancelLat(String cancelLat) {
            this.cancelLat = cancelLat;
        }

        public String getCancelLng() {
            return cancelLng;
        }

        public void setCancelLng(String cancelLng) {
            this.cancelLng = cancelLng;
        }

        public String getCancelTime() {
            return cancelTime;
        }

        public void setCancelTime(String cancelTime) {
            this.cancelTime = cancelTime;
        }

        public String getCloseLat() {
            return closeLat;
        }

        public void setCloseLat(String closeLat) {
            this.closeLat = closeLat;
        }

        public String getCloseLng() {
            return closeLng;
        }

        public void setCloseLng(String closeLng) {
            this.closeLng = closeLng;
        }

        public String getCloseTime() {
            return closeTime;
        }

        public void setCloseTime(String closeTime) {
            this.closeTime = closeTime;
        }

        public String getGetonLat() {
            return getonLat;
        }

        public void setGetonLat(String getonLat) {
            this.getonLat = getonLat;
        }

        public String getGetonLng() {
            return getonLng;
        }

        public void setGetonLng(String getonLng) {
            this.getonLng = getonLng;
        }

        public String getGetonTime() {
            return getonTime;
        }

        public void setGetonTime(String getonTime) {
            this.getonTime = getonTime;
        }

        public String getOrderLat() {
            return orderLat;
        }

        public void setOrderLat(String orderLat) {
            this.orderLat = orderLat;
        }

        public String getOrderLng() {
            return orderLng;
        }

        public void setOrderLng(String orderLng) {
            this.orderLng = orderLng;
        }

        public String getOrderTime() {
            return orderTime;
        }

        public void setOrderTime(String orderTime) {
            this.orderTime = orderTime;
        }
    }

    /**
     * One past appeal: its status, the problem and reason chosen, a free description, the result
     * text, when it was made, and its evidence.
     */
    public static class AppealDetails implements Serializable {

        private String appealStatus;
        private String description;
        /**
         * Holds the evidence list as JSON text, such as ["x","y"] kept as a single string; the
         * setter stores that text unchanged.
         */
        private String evidence;
        private String problem;
        private String reason;
        private String resultDesc;
        private String time;

        public String getAppealStatus() {
            return appealStatus;
        }

        public void setAppealStatus(String appealStatus) {
            this.appealStatus = appealStatus;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        /**
         * Decodes the stored text with GsonUtils on every call, so each call returns a new list
         * and edits to it are not kept; the text ["x","y"] gives a two-element list of x and y.
         * The target is the raw ArrayList class, so Gson chooses element types itself, and JSON
         * strings come back as String.
         */
        public List<String> getEvidence() {
            return GsonUtils.fromJson(evidence, ArrayList.class);
        }

        public void setEvidence(String evidence) {
            this.evidence = evidence;
        }

        public String getProblem() {
            return problem;
        }

        public void setProblem(String problem) {
            this.problem = problem;
        }

        public String getReason() {
            return reason;
        }

        public void setReason(String reason) {
            this.reason = reason;
        }

        public String getResultDesc() {
            return resultDesc;
        }

        public void setResultDesc(String resultDesc) {
            this.resultDesc = resultDesc;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }
    }
}
