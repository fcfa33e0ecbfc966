/*
 * Generic event pairing a type string with a payload of any type. It can be built empty and filled
 * with setters, or built at once with the two-argument constructor.
 */
package com.tt.travel_and_driver.main.event;

import androidx.annotation.Keep;

@Keep
public class CommonEvent<T> {
    private T content;
    private String type;

    public CommonEvent() {
    }

    /**
     * Calls content.toString() directly, so content must be set before the event is printed.
     */
    @Override
    public String toString() {
        return "TripEvent{" +
                "type='" + type + '\'' +
                ", content=" + content.toString() +
                '}';
    }

    public CommonEvent(String type, T content) {
        this.type = type;
        this.content = content;
    }

    public T getContent() {
        return content;
    }

    public String getType() {
        return type;
    }

    public void setContent(T content) {
        this.content = content;
    }

    public void setType(String type) {
        this.type = type;
    }
}
