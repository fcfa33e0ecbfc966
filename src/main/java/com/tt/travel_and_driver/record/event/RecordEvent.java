/*
 * Declares an empty serializable marker type that @Keep protects from code shrinking.
 */
package com.tt.travel_and_driver.record.event;

import androidx.annotation.Keep;

import java.io.Serializable;

@Keep
public class RecordEvent implements Serializable {
}
