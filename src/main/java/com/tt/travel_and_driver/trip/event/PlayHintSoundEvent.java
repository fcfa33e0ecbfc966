/*
 * Serializable event carrying one flag that says whether the hint sound should play.
 */
package com.tt.travel_and_driver.trip.event;

import androidx.annotation.Keep;

import java.io.Serializable;

@Keep
public class PlayHintSoundEvent implements Serializable {

    public boolean isPlay;

    public PlayHintSoundEvent(boolean isPlay) {
        this.isPlay = isPlay;
    }
}
