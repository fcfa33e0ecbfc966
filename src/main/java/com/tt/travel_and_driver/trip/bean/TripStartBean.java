package com.tt.travel_and_driver.trip.bean;

/**
 * Data of the 订单开始 answer. The trip screens read none of its fields.
 */
public class TripStartBean {
}
