/*
 * Holds the single confidence flag returned by face detection.
 */
package com.tt.travel_and_driver.distinguish.bean;

import androidx.annotation.Keep;

@Keep
public class FaceDetectBean {
    private boolean confidence;

    public boolean isConfidence() {
        return confidence;
    }
}
