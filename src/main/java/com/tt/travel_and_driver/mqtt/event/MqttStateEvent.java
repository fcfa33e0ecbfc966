/*
 * Carries one int connection state from the MQTT service to its subscribers; the value is fixed at
 * construction, and only CONNECTED and CONNECT_FAILED are defined here.
 */
package com.tt.travel_and_driver.mqtt.event;

import androidx.annotation.Keep;

/**
 * State of the connection to the MQTT broker, posted by MqttService. MainActivity subscribes the
 * driver's topic on CONNECTED and stops the service on CONNECT_FAILED.
 */
@Keep
public class MqttStateEvent {
    // 已连接（首次连接或自动重连之后）
    public static final int CONNECTED = 1;
    // 连接失败
    public static final int CONNECT_FAILED = 4;

    private final int state;

    public MqttStateEvent(int state) {
        this.state = state;
    }

    public int getState() {
        return state;
    }
}
