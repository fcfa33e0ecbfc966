package com.tt.travel_and_driver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AppOpsManager;
import android.os.Process;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.tt.travel_and_driver.member.order.bean.OrderDetailBean;
import com.tt.travel_and_driver.own.sp.TravelSpUtils;
import com.tt.travel_and_driver.search.SearchOnlyActivity;
import com.tt.travel_and_driver.search.config.SearchHistoryConfig;
import com.tt.travel_and_driver.trip.TripActivity;
import com.tt.travel_and_driver.trip.TripConfirmOrderActivity;
import com.tt.travel_and_driver.trip.TripFinishActivity;
import com.tt.travel_and_driver.trip.TripNaviActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import standin.server.StandInServer;

/**
 * A trip offered by the dispatch (MQTT) or found in progress by the home screen, run through the
 * trip screens to the fare and its payment, with the trip's recording uploaded.
 */
@RunWith(RobolectricTestRunner.class)
public class TripTest {
    private final AppHost host = new AppHost();
    private final Map<String, JsonObject> ordersBefore = new HashMap<>();
    private final JsonObject figuresBefore = AppHost.server().data.getAsJsonObject("homeStatistics").deepCopy();
    private String token;

    @Before
    public void loggedIn() throws Exception {
        AppHost.reset();
        AppHost.broker();
        // The driver has let the app locate the phone, call, record the trip and keep its files.
        shadowOf(AppHost.app()).grantPermissions("android.permission.ACCESS_FINE_LOCATION",
                "android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_BACKGROUND_LOCATION",
                "android.permission.READ_MEDIA_IMAGES", "android.permission.CALL_PHONE", "android.permission.RECORD_AUDIO",
                "android.permission.WRITE_EXTERNAL_STORAGE");
        shadowOf(AppHost.app().getSystemService(AppOpsManager.class)).setMode("android:manage_external_storage",
                Process.myUid(), AppHost.app().getPackageName(), AppOpsManager.MODE_ALLOWED);
        // An address the driver picked before.
        TravelSpUtils.put(SearchHistoryConfig.HISTORY_KEY,
                "[{\"address\":\"天津西站\",\"city\":\"天津市\",\"latitude\":39.15887,\"longitude\":117.16374}]");
        TravelSpUtils.put("privacyPolicy", 1);
        // the server has no newer version of the app to offer (only HomeTest's update test has one)
        AppHost.server().data.getAsJsonObject("homeAppVersion").addProperty("versionNum", "1");
        token = AppHost.logIn("13800000001");
        for (JsonElement element : AppHost.server().data.getAsJsonArray("tripOrders")) {
            ordersBefore.put(element.getAsJsonObject().get("id").getAsString(), element.getAsJsonObject().deepCopy());
        }
    }

    /** The app closes, the driver rests (an offer it has waits again) and the orders are as before, in place: the dispatch offers them in turn. */
    @After
    public void restoreOrders() throws Exception {
        host.close();
        System.clearProperty("dispatch.interval");
        AppHost.call("driver/driver/status", "{\"orderTake\":0}", token);
        AppHost.server().data.add("homeStatistics", figuresBefore);
        JsonArray orders = AppHost.server().data.getAsJsonArray("tripOrders");
        orders.asList().removeIf(order -> !ordersBefore.containsKey(order.getAsJsonObject().get("id").getAsString()));
        for (JsonElement element : orders) {
            JsonObject order = element.getAsJsonObject();
            JsonObject before = ordersBefore.get(order.get("id").getAsString());
            order.keySet().clear();
            before.entrySet().forEach(field -> order.add(field.getKey(), field.getValue()));
        }
    }

    private static JsonObject stored(String id) {
        for (JsonElement element : AppHost.server().data.getAsJsonArray("tripOrders")) {
            if (element.getAsJsonObject().get("id").getAsString().equals(id)) {
                return element.getAsJsonObject();
            }
        }
        return null;
    }

    /** A trip of driver 1001 in a status, like the data file's 5001. */
    private JsonObject order(String status) {
        StandInServer server = AppHost.server();
        JsonObject order = stored("5001").deepCopy();
        order.addProperty("id", String.valueOf(600000 + server.random.nextInt(100000)));
        order.addProperty("driverId", "1001");
        order.addProperty("status", status);
        server.data.getAsJsonArray("tripOrders").add(order);
        return order;
    }

    /** From the app's start, the driver takes orders and the dispatch offers the data's waiting order on the trip screen. */
    private JsonObject offer() throws Exception {
        host.launch();
        assertTrue(host.shows(MainActivity.class));
        assertTrue(host.tap("授权"));
        assertTrue(host.tap("出车"));
        assertTrue(host.shows(TripActivity.class));
        assertTrue(showsText("确认接单"));
        return stored(host.current().getIntent().getStringExtra("orderId"));
    }

    /** From the app's start, the home screen's trip in progress opens the screen of its status. */
    private void resume(Class<?> screen) throws Exception {
        host.launch();
        assertTrue(host.shows(MainActivity.class));
        assertTrue(host.tap("授权"));
        assertTrue(showsText("ll_main_ordering"));
        assertTrue(host.tap("ll_main_ordering"));
        assertTrue(host.shows(screen));
    }

    private boolean showsText(String text) throws InterruptedException {
        return host.waitFor(() -> host.find(text) != null, 10000);
    }

    /** Taps a row of the search screen's history, which goes back to the screen that opened it. */
    private void pickAddress(Class<?> opener, String address) throws Exception {
        assertTrue(host.shows(SearchOnlyActivity.class));
        assertTrue(host.tap(address));
        assertTrue(host.shows(opener));
    }

    private static String status(JsonObject order) {
        return order.get("status").getAsString();
    }

    @Test
    public void dispatchedOrderIsAcceptedAndRunUntilThePassengerIsOnBoard() throws Exception {
        JsonObject order = offer();
        assertTrue(host.screen().contains("天津站") && host.screen().contains("天津之眼"));

        // Accepting shows the passenger, then the way to the pick-up.
        assertTrue(host.tap("确认接单"));
        assertTrue(showsText("王女士"));
        assertEquals("1300", status(order));
        assertTrue(host.tap("确定"));
        assertTrue(showsText("出发接乘客"));

        // The passenger is called through a private number bound to the driver's phone.
        assertTrue(host.tap("联系乘客"));
        assertTrue(showsText("13800000001"));
        // A wrong number keeps the dialog open and is not sent.
        assertTrue(host.tap("修改本机号码") && host.type("et_modify_phone_number", "12345") && host.tap("确定"));
        assertTrue(host.find("et_modify_phone_number") != null);
        assertTrue(host.tap("取消"));
        assertTrue(host.tap("呼叫"));
        assertTrue(showsText("授权"));
        assertTrue(host.tap("授权"));
        assertTrue(host.says("android.intent.action.CALL tel:" + order.get("_privatePhone").getAsString()));

        assertTrue(host.slide("sv_trip_pick"));
        assertTrue(host.shows(TripNaviActivity.class));
        assertEquals("1400", status(order));
        assertTrue(showsText("我已到达"));
        assertTrue(host.slide("sv_trip_navi"));
        assertTrue(showsText("确定"));
        assertTrue(host.tap("确定"));

        // At the pick-up: the free wait counts down, then the paid wait and its fee.
        assertTrue(host.shows(TripActivity.class));
        assertTrue(showsText("接到乘客"));
        assertEquals("1500", status(order));
        assertTrue(showsText("倒计时"));
        // The driver has waited ten minutes by the server's count, and the phone's free five run out.
        order.remove("_waitSince");
        order.addProperty("_waitSeconds", 600);
        host.settle();
        ShadowLooper.idleMainLooper(301, TimeUnit.SECONDS);
        assertTrue(showsText("等候时长"));
        assertTrue(showsText("2.50"));
        // Meanwhile the phone has sent its position for the trip.
        assertTrue(host.waitFor(() -> order.has("route") && order.getAsJsonArray("route").size() > 0, 10000));

        assertTrue(host.slide("sv_trip_picked"));
        assertTrue(host.shows(TripNaviActivity.class));
        assertTrue(showsText("到达目的地"));
        assertEquals("1600", status(order));
    }

    @Test
    public void aTripWithoutDestinationGetsOneBeforeThePassengerBoards() throws Exception {
        JsonObject order = order("1500");
        order.remove("areaEnd");
        order.remove("latEnd");
        order.remove("lngEnd");
        resume(TripActivity.class);
        assertTrue(showsText("请选择终点"));
        // No boarding without a destination.
        assertTrue(host.slide("sv_trip_picked"));
        host.settle();
        assertEquals("1500", status(order));

        assertTrue(host.tap("请选择终点"));
        pickAddress(TripActivity.class, "天津西站");
        assertTrue(host.waitFor(() -> host.screen().contains("修改地址成功"), 10000));
        assertEquals("天津西站", order.get("areaEnd").getAsString());
        assertTrue(host.slide("sv_trip_picked"));
        assertTrue(host.shows(TripNaviActivity.class));
        assertEquals("1600", status(order));
    }

    @Test
    public void anOfferNotAcceptedWithinTenSecondsIsDroppedAndTheNextWaitingOrderABookingIsOfferedAndGrabbed() throws Exception {
        // the dispatch's round interval, shortened: the next order comes a second after the offer lapsed
        System.setProperty("dispatch.interval", "1");
        JsonObject order = offer();
        ShadowLooper.idleMainLooper(8, TimeUnit.SECONDS);
        assertTrue(host.current() instanceof TripActivity);
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        assertTrue(host.shows(MainActivity.class));
        assertEquals("1200", status(order));

        // The server's offer runs out too (by its clock): the order waits again, and the next one waiting is offered.
        order.addProperty("_offeredAt", System.currentTimeMillis() - 60_000);
        assertTrue(host.waitFor(() -> host.current() instanceof TripActivity && host.current().getIntent().getIntExtra("type", 0) == 2, 10000));
        assertEquals("", order.get("driverId").getAsString());
        assertEquals("5101", ((OrderDetailBean) host.current().getIntent().getSerializableExtra("appoint")).getId());
        // A booking is offered with its time once both routes are in.
        assertTrue(showsText("12月20日 08:30"));
        assertNotNull(((TripActivity) host.current()).appointmentPrepareFragment);

        // The booking grabbed stays the driver's once the offer's 15 seconds have passed.
        assertTrue(host.tap("stv_grab"));
        assertTrue(host.shows(MainActivity.class));
        ShadowLooper.idleMainLooper(16, TimeUnit.SECONDS);
        host.waitFor(() -> false, 1000);
        assertEquals("1001", stored("5101").get("driverId").getAsString());
        assertEquals("1300", status(stored("5101")));
    }

    @Test
    public void anOfferTakenMeanwhileCannotBeAccepted() throws Exception {
        JsonObject order = offer();
        order.addProperty("status", "1900");
        assertTrue(host.tap("确认接单"));
        assertTrue(showsText("订单状态已变更"));
        assertTrue(host.tap("确认"));
        assertTrue(host.shows(MainActivity.class));
        assertEquals("1900", status(order));
    }

    @Test
    public void tripInProgressIsDrivenToANewDestinationAndItsRecordingUploaded() throws Exception {
        JsonObject order = order("1600");
        resume(TripNaviActivity.class);
        assertTrue(showsText("到达目的地"));
        // The guidance starts along the route to the destination, and the fare so far shows.
        host.settle();
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        String fare = AppHost.call("driver/personal/amountDetail/" + order.get("id").getAsString(), null, TravelSpUtils.getToken())
                .getAsJsonObject("data").get("amount").getAsString();
        assertTrue(showsText(fare + "元"));

        // A wait on the way, then the passenger's new destination.
        assertTrue(host.tap("开始等候"));
        assertTrue(showsText("结束等候"));
        assertEquals("1650", status(order));
        assertTrue(host.tap("结束等候"));
        assertTrue(host.waitFor(() -> host.find("结束等候") == null, 10000));
        assertEquals("1600", status(order));
        assertTrue(host.tap("修改"));
        pickAddress(TripNaviActivity.class, "天津西站");
        assertTrue(showsText("天津西站"));
        assertEquals("天津西站", order.get("areaEnd").getAsString());

        assertTrue(host.slide("sv_trip_navi"));
        assertTrue(showsText("确定"));
        assertTrue(host.tap("确定"));
        assertTrue(host.shows(TripConfirmOrderActivity.class));
        assertEquals("1700", status(order));
        // A recording from the way there, a new one from the new destination on (one file when both began in the same second).
        File[] recordings = MyApplication.getRecordFile().listFiles((dir, name) -> name.contains("-" + order.get("id").getAsString() + "-"));
        assertTrue(recordings.length >= 1);

        // The app is closed; its next start uploads the recordings to the storage and reports them for the trip.
        host.close();
        AppHost later = new AppHost().launch();
        assertTrue(later.waitFor(() -> order.has("_records") && order.getAsJsonArray("_records").size() == recordings.length, 10000));
        for (File recording : recordings) {
            assertTrue(order.getAsJsonArray("_records").toString().contains(recording.getName()));
            assertTrue(later.waitFor(() -> !recording.exists(), 10000));
        }
    }

    @Test
    public void aTripEndedBeforeTheGuidanceStartsHearsNothingLate() throws Exception {
        order("1600");
        resume(TripNaviActivity.class);
        assertTrue(showsText("到达目的地"));
        // ended at once: the guidance was to start three seconds after the route, on the closed screen
        assertTrue(host.slide("sv_trip_navi"));
        assertTrue(showsText("确定"));
        assertTrue(host.tap("确定"));
        assertTrue(host.shows(TripConfirmOrderActivity.class));
        List<Throwable> crashes = new ArrayList<>();
        Thread.UncaughtExceptionHandler handler = Thread.currentThread().getUncaughtExceptionHandler();
        Thread.currentThread().setUncaughtExceptionHandler((thread, e) -> crashes.add(e));
        try {
            ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
            host.waitFor(() -> !crashes.isEmpty(), 2000);
            assertTrue(crashes.toString(), crashes.isEmpty());
        } finally {
            Thread.currentThread().setUncaughtExceptionHandler(handler);
        }
    }

    @Test
    public void theFareIsCollectedOfflineAndTheTripFinishesPaid() throws Exception {
        JsonObject order = order("1700");
        resume(TripConfirmOrderActivity.class);
        assertTrue(host.tap("确定"));
        assertTrue(showsText("确认费用"));
        String fare = AppHost.call("driver/trip/amountById?orderId=" + order.get("id").getAsString(), null,
                TravelSpUtils.getToken()).getAsJsonObject("data").get("tripAmount").getAsString();
        assertTrue(host.screen().contains(fare));

        assertTrue(host.slide("sv_collect"));
        assertTrue(host.tap("线下支付"));
        assertTrue(host.tap("确定"));
        assertTrue(showsText("请您确认已收到当前订单费用，确认后用户将不再为当前订单付费。"));
        assertTrue(host.tap("确定"));
        assertTrue(host.shows(TripFinishActivity.class));
        assertTrue(showsText("已支付"));
        assertEquals("2200", status(order));
        assertTrue(host.tap("完成"));
        assertTrue(host.shows(MainActivity.class));
    }

    @Test
    public void anOnlineFareShowsThePassengerItsCodeAndStaysUnpaid() throws Exception {
        JsonObject order = order("1700");
        resume(TripConfirmOrderActivity.class);
        assertTrue(host.tap("确定"));
        assertTrue(showsText("确认费用"));

        assertTrue(host.slide("sv_collect"));
        assertTrue(host.tap("线上支付"));
        assertTrue(host.tap("确定"));
        assertTrue(showsText("iv_trip_confirm_qrcode"));
        assertEquals("1800", status(order));
        assertTrue(host.tap("确定"));
        assertTrue(host.shows(TripFinishActivity.class));
        host.settle();
        assertTrue(host.screen().contains("待支付"));
        assertFalse(host.screen().contains("已支付"));
    }
}
