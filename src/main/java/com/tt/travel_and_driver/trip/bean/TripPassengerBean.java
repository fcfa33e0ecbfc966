package com.tt.travel_and_driver.trip.bean;

/**
 * Data of the passenger-info answer. No screen reads its fields.
 */
public class TripPassengerBean {
}
