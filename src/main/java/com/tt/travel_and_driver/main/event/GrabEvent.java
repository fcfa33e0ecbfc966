/*
 * Event with one public flag, which is false unless set before posting.
 */
package com.tt.travel_and_driver.main.event;

import androidx.annotation.Keep;

@Keep
public class GrabEvent {
    public boolean isCheckTakeOrderStatus;
}
