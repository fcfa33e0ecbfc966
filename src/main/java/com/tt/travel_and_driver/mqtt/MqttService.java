/*
 * Ties the MQTT connection to the service's lifetime. onCreate connects with this object as both
 * message callback and first-attempt listener, and onDestroy disconnects. Paho calls the callbacks
 * on its own thread. Every result leaves through the default EventBus, so each subscriber picks
 * the thread it handles it on.
 */
package com.tt.travel_and_driver.mqtt;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.LogUtils;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.tt.travel_and_driver.main.event.CommonEvent;
import com.tt.travel_and_driver.main.event.TripEvent;
import com.tt.travel_and_driver.member.order.bean.OrderDetailBean;
import com.tt.travel_and_driver.mqtt.event.MqttStateEvent;
import com.tt.travel_and_driver.trip.TripConfig;
import com.tt.travel_and_driver.trip.event.BaseTripEvent;
import com.tt.travel_and_driver.trip.event.TripFoundEvent;

import java.nio.charset.StandardCharsets;
import java.util.Map;

import org.eclipse.paho.client.mqttv3.IMqttActionListener;
import org.eclipse.paho.client.mqttv3.IMqttDeliveryToken;
import org.eclipse.paho.client.mqttv3.IMqttToken;
import org.eclipse.paho.client.mqttv3.MqttCallbackExtended;
import org.eclipse.paho.client.mqttv3.MqttException;
import org.eclipse.paho.client.mqttv3.MqttMessage;
import org.greenrobot.eventbus.EventBus;

/**
 * Keeps the connection to the MQTT broker while the driver is logged in. Connection states go out
 * as MqttStateEvent; each message {"type": ..., "content": {...}} goes out as a TripEvent (or a
 * CommonEvent for type 6010) whose content is read into the class its type calls for.
 */
public class MqttService extends Service implements MqttCallbackExtended, IMqttActionListener {
    // 审核通过
    public static final String TYPE_CHECK_PASSED = "6010";
    // 消息类型对应的内容类，其他类型的内容保留为 JSON 文本
    public static final Map<String, Class<?>> CONTENT_CLASSES = Map.of(
            TripConfig.code9001, TripFoundEvent.class,
            TripConfig.code2002, TripFoundEvent.class,
            TripConfig.code2004, TripFoundEvent.class,
            TripConfig.code1301, BaseTripEvent.class,
            TripConfig.code1801, OrderDetailBean.class);

    /**
     * One Gson instance, reused for every incoming message.
     */
    public final Gson gson = new Gson();

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // Runs only as a started service, so binding is refused.
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        try {
            // this is passed twice: as callback it gets connections and messages, and as listener
            // it gets the outcome of the first attempt.
            MqttManager.connect(this, this);
        } catch (MqttException e) {
            LogUtils.e("mqtt connect", e);
            // A failure thrown at once is reported the same way as one that comes later through
            // onFailure, so subscribers handle a single CONNECT_FAILED path.
            EventBus.getDefault().post(new MqttStateEvent(MqttStateEvent.CONNECT_FAILED));
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Safe to reach without a connection, because disconnect returns early when there is no
        // client.
        MqttManager.disconnect();
    }

    @Override
    public void connectComplete(boolean reconnect, String serverURI) {
        // Posted after every reconnect too, so the driver's topic is subscribed again.
        EventBus.getDefault().post(new MqttStateEvent(MqttStateEvent.CONNECTED));
    }

    /**
     * Left empty because connectComplete already posts CONNECTED for the first connection; posting
     * here as well would send it twice.
     */
    @Override
    public void onSuccess(IMqttToken asyncActionToken) {
    }

    @Override
    public void onFailure(IMqttToken asyncActionToken, Throwable exception) {
        LogUtils.e("mqtt connect", exception);
        // Fires when the first attempt fails; this reports it with the same event as a failure
        // thrown in onCreate.
        EventBus.getDefault().post(new MqttStateEvent(MqttStateEvent.CONNECT_FAILED));
    }

    @Override
    public void connectionLost(Throwable cause) {
        // The client reconnects by itself; connectComplete follows.
        LogUtils.e("mqtt connection lost", cause);
    }

    @Override
    public void messageArrived(String topic, MqttMessage message) {
        try {
            String payload = new String(message.getPayload(), StandardCharsets.UTF_8);
            // getAsJsonObject throws for a payload that is not an object, such as a JSON array;
            // the catch below logs it.
            JsonObject json = JsonParser.parseString(payload).getAsJsonObject();
            // A message with no "type" key makes get return null, and getAsString then throws; the
            // catch below handles this too.
            String type = json.get("type").getAsString();
            JsonElement content = json.get("content");
            // Checked before the class map, so type 6010 always becomes a CommonEvent:
            // {"type":"6010","content":{"x":1}} posts CommonEvent("6010", "{\"x\":1}").
            if (TYPE_CHECK_PASSED.equals(type)) {
                EventBus.getDefault().post(new CommonEvent<Object>(type,
                        content == null ? null : content.toString()));
                return;
            }
            Class<?> contentClass = CONTENT_CLASSES.get(type);
            // Mapped types are parsed into their class. Others keep their JSON text:
            // {"type":"5000","content":{"x":1}} posts a TripEvent with value "{\"x\":1}", and with
            // no content the value is null.
            Object value = contentClass != null ? gson.fromJson(content, contentClass)
                    : content == null ? null : content.toString();
            EventBus.getDefault().post(new TripEvent<>(type, value));
        } catch (RuntimeException e) {
            // A message of another shape is dropped; throwing here would close the connection.
            LogUtils.e("mqtt message", topic, e);
        }
    }

    /**
     * Left empty: the service only receives, and publishes nothing whose delivery it would track.
     */
    @Override
    public void deliveryComplete(IMqttDeliveryToken token) {
    }
}
