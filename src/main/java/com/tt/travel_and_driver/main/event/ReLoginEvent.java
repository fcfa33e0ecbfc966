/*
 * Carries no data; its type alone is the signal.
 */
package com.tt.travel_and_driver.main.event;

import androidx.annotation.Keep;

@Keep
public class ReLoginEvent {

}
