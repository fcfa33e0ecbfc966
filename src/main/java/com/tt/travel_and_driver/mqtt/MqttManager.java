/*
 * Wraps one static MqttAsyncClient shared by every caller. connect creates the client and starts
 * connecting. subScribe uses that client, so it must come after connect. disconnect tears the
 * client down and clears the field, so the next connect starts from scratch.
 */
package com.tt.travel_and_driver.mqtt;

import com.blankj.utilcode.util.LogUtils;

import org.eclipse.paho.client.mqttv3.IMqttActionListener;
import org.eclipse.paho.client.mqttv3.MqttAsyncClient;
import org.eclipse.paho.client.mqttv3.MqttCallbackExtended;
import org.eclipse.paho.client.mqttv3.MqttConnectOptions;
import org.eclipse.paho.client.mqttv3.MqttException;
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence;

/**
 * The app's one MQTT client. MqttService connects and closes it; MainActivity subscribes the
 * driver's topic once the connection is made.
 */
public class MqttManager {
    // 默认服务器地址，系统属性 "mqtt.server" 可改为其他地址
    public static final String DEFAULT_SERVER_URI = "tcp://127.0.0.1:1883";

    /**
     * Null before the first connect and after disconnect; each connect replaces it with a new
     * client.
     */
    private static MqttAsyncClient client;

    /**
     * Connects without blocking. The callback hears of every completed connection (also after an
     * automatic reconnect) and of every message; the listener hears whether this first attempt
     * worked.
     */
    public static void connect(MqttCallbackExtended callback, IMqttActionListener listener)
            throws MqttException {
        String serverUri = System.getProperty("mqtt.server", DEFAULT_SERVER_URI);
        // A fresh random client id per connect, with in-memory persistence, so no session state
        // outlives the process.
        client = new MqttAsyncClient(serverUri, MqttAsyncClient.generateClientId(),
                new MemoryPersistence());
        client.setCallback(callback);
        MqttConnectOptions options = new MqttConnectOptions();
        // Lets Paho restore a dropped connection without a new connect call; each success then
        // reaches callback.connectComplete.
        options.setAutomaticReconnect(true);
        // With a clean session the broker drops subscriptions between connections, which is why
        // the topic is subscribed again after every connect.
        options.setCleanSession(true);
        client.connect(options, null, listener);
    }

    /**
     * 订阅主题，如 "driver/<司机id>"
     */
    public static void subScribe(String topic) {
        try {
            // QoS 1 means at-least-once delivery, so the same message can arrive more than once.
            client.subscribe(topic, 1);
        } catch (MqttException e) {
            LogUtils.e("mqtt subscribe", topic, e);
        }
    }

    /**
     * Disconnects, stops reconnecting and releases the client. The socket is closed without a
     * DISCONNECT packet, so this returns at once on the main thread.
     */
    public static void disconnect() {
        if (client == null) {
            return;
        }
        try {
            // Quiesce time 0 ms, so in-flight work is not waited for; disconnect waits at most
            // 1000 ms.
            client.disconnectForcibly(0, 1000, false);
        } catch (MqttException e) {
            // Not connected at the moment: nothing to disconnect.
            LogUtils.d("mqtt disconnect", e.getMessage());
        }
        try {
            client.close();
        } catch (MqttException e) {
            LogUtils.e("mqtt close", e);
        }
        // Cleared even when both calls above failed, so a later connect always builds a new
        // client.
        client = null;
    }
}
