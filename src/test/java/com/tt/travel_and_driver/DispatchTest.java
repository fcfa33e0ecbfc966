/*
 * Checks how the driver app reacts to dispatch over MQTT and to being sent to the background. Each
 * test starts from a reset AppHost with the consent stored and a driver who is logged in and set
 * to resting. It then launches the app and answers the location prompt, with permissions already
 * granted on the shadow application. Extra messages go out retained on topic driver/1001 through a
 * short-lived client. The published flag makes the teardown clear that retained message, so it
 * cannot reach the next test.
 */
package com.tt.travel_and_driver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.iflytek.cloud.SpeechSynthesizer;
import com.tt.travel_and_driver.base.utils.tts.TTSUtils;
import com.tt.travel_and_driver.own.sp.TravelSpUtils;
import com.tt.travel_and_driver.trip.TripActivity;

import org.eclipse.paho.client.mqttv3.MqttClient;
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSettings;

import java.nio.charset.StandardCharsets;
import java.util.concurrent.TimeUnit;

/**
 * Orders and notes the dispatch sends over MQTT to the driver's topic, and the floating windows
 * that keep the driver taking orders while the app is in the background.
 */
@RunWith(RobolectricTestRunner.class)
public class DispatchTest {
    /**
     * Id of the order the server's dispatch offers. Test one compares the trip screen's intent
     * against it and sends the 2004 message with it.
     */
    private static final String ORDER = "5001";
    private final AppHost host = new AppHost();
    /**
     * Token of the logged-in driver, kept so the teardown can set the same driver resting again.
     */
    private String token;
    /**
     * Set by publish, so the teardown clears a retained message only when a test left one.
     */
    private boolean published;

    @Before
    public void loggedIn() throws Exception {
        AppHost.reset();
        AppHost.broker();
        TravelSpUtils.put("privacyPolicy", 1);
        // the server has no newer version of the app to offer (only HomeTest's update test has one)
        AppHost.server().data.getAsJsonObject("homeAppVersion").addProperty("versionNum", "1");
        token = AppHost.logIn("13800000001");
        // The driver starts resting, so taking orders begins only when a test does it.
        AppHost.call("driver/driver/status", "{\"orderTake\":0}", token);
    }

    /** The app closes and the driver rests, which puts the order offered to it back to waiting. */
    @After
    public void closeAppAndRestoreServer() throws Exception {
        host.close();
        AppHost.call("driver/driver/status", "{\"orderTake\":0}", token);
        if (published) {
            // Under MQTT, an empty retained payload removes the topic's retained message, so later
            // subscribers get nothing.
            publish("");
        }
    }

    /** A message that the stand-in's dispatch does not send, retained on the driver's topic. */
    private void publish(String json) throws Exception {
        MqttClient client = new MqttClient(AppHost.broker(), MqttClient.generateClientId(), new MemoryPersistence());
        client.connect();
        // Sent with QoS 1 and retained, so the app's client receives it even if it subscribes
        // after the publish.
        client.publish("driver/1001", json.getBytes(StandardCharsets.UTF_8), 1, true);
        client.disconnect();
        client.close();
        published = true;
    }

    private boolean showsText(String text) throws InterruptedException {
        // Matches a substring of the whole screen dump and waits up to ten seconds.
        return host.waitFor(() -> host.screen().contains(text), 10000);
    }

    private MainActivity atHome() throws Exception {
        host.launch();
        return locationAllowed();
    }

    private MainActivity locationAllowed() throws Exception {
        // The permissions are granted on the shadow before the prompt's button is tapped, so the
        // app's request finds them granted and the success text follows.
        shadowOf(AppHost.app()).grantPermissions("android.permission.ACCESS_FINE_LOCATION",
                "android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_BACKGROUND_LOCATION",
                "android.permission.READ_MEDIA_IMAGES", "android.permission.RECORD_AUDIO");
        assertTrue(host.shows(MainActivity.class));
        assertTrue(showsText("需要开启您的定位权限"));
        host.tap("授权");
        assertTrue(showsText("获取定位权限成功"));
        // The cast holds because MainActivity was asserted shown above. Callers keep the activity
        // to read ttsText after other screens open.
        return (MainActivity) host.current();
    }

    @Test
    public void takingOrdersBringsTheDispatchedOrderAndMessagesOnTheDriversTopicCancelItAndAreSpoken() throws Exception {
        // main is kept so its ttsText can still be read while TripActivity is in front.
        MainActivity main = atHome();
        // The dispatch offers the data's waiting order to the driver who starts taking orders.
        host.tap("出车");
        assertTrue(host.shows(TripActivity.class));
        assertEquals(ORDER, host.current().getIntent().getStringExtra("orderId"));
        assertTrue(host.waitFor(() -> main.ttsText.startsWith("实时，已为您接到从‘天津站’出发的订单"), 10000));
        assertTrue(TTSUtils.getInstance().isSpeaking());

        // A message of another shape is dropped; the next one still arrives.
        publish("not json");
        Activity trip = host.current();
        // Type 2004 carries the offered order's id, and the asserts expect the trip screen to
        // close and home to return.
        publish("{\"type\":\"2004\",\"content\":{\"orderId\":\"" + ORDER + "\"}}");
        assertTrue(host.shows(MainActivity.class));
        assertTrue(trip.isFinishing() || trip.isDestroyed());

        publish("{\"type\":\"6010\",\"content\":{}}");
        assertTrue(host.waitFor(() -> main.ttsText.equals("司机师傅您好，您提交的信息已经审核通过，可以开始接单了！"), 10000));
    }

    @Test
    public void inTheSessionOfTheConsentOnlyLeavingTheAppIsTakenForTheBackground() throws Exception {
        // a first start: the driver agrees, logs in and takes orders in one process
        TravelSpUtils.removeKey("privacyPolicy");
        TravelSpUtils.clearLoginMsg();
        host.launch();
        host.tap("同意");
        host.type("cet_login_phone", "13800000001");
        host.tap("cb_login_agree");
        host.tap("密码登录");
        host.type("cet_login_pwd", "123456");
        host.tap("登录");
        locationAllowed();
        host.tap("出车");
        assertTrue(host.shows(TripActivity.class));
        assertTrue(showsText("确认接单"));
        // Advances the main looper's clock 11 seconds without a tap, after which the offer screen
        // is gone and home is shown again.
        ShadowLooper.idleMainLooper(11, TimeUnit.SECONDS);
        assertTrue(host.shows(MainActivity.class));
        assertTrue(SpeechSynthesizer.spoken.startsWith("实时"));

        host.home();
        // assertEquals checks the last spoken text. Going home replaced the order announcement,
        // while the consent, login and trip screens before it raised no such warning.
        assertEquals("云程助手置于后台，可能导致听单异常", SpeechSynthesizer.spoken);
    }

    @Test
    public void inTheBackgroundTheFloatingWindowSwitchesTakingOrders() throws Exception {
        // The driver let the app draw over other apps.
        ShadowSettings.setCanDrawOverlays(true);
        atHome();
        // The floating window's view exists only because overlays were allowed before launch.
        assertTrue(host.waitFor(() -> host.find("layout_drag") != null, 10000));

        host.home();
        // Once in the background, the floating window shows the resting state, and tapping
        // rl_driver_order_take switches it to taking orders.
        assertTrue(host.waitFor(() -> host.find("休息中") != null, 10000));
        host.tap("rl_driver_order_take");
        // Taking orders, the driver is offered the dispatch's order in front of whatever it is in.
        assertTrue(host.shows(TripActivity.class));
        // The server now records driver 1001 as taking orders, so the tap reached the server and
        // did not only change the window.
        assertEquals(1, AppHost.server().driverById("1001").get("orderTake").getAsInt());
        // The floating window's take-orders view goes away once the trip screen is in front.
        assertTrue(host.waitFor(() -> host.find("tv_driver_order_take") == null, 10000));

        // The offer let go, home shows the driver taking orders.
        assertTrue(showsText("确认接单"));
        // As in the consent test, 11 seconds without a tap lets the offer lapse.
        ShadowLooper.idleMainLooper(11, TimeUnit.SECONDS);
        assertTrue(host.shows(MainActivity.class));
        assertTrue(showsText("收车"));
    }
}
