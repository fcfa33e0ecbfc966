/*
 * Drives the app's home screen under Robolectric against a server whose JSON data the tests read
 * and edit directly, with driver 13800000001 logged in and put at rest before each test. Most
 * tests start from atHome, which grants the location and media permissions and answers the app's
 * own location prompt. The tests then tap views by text or id and wait up to ten seconds for
 * screens, list rows or server fields to change. The @After method closes the app and sets the
 * pool orders, notice read marks, app version and statistics back to fixed values, so the next
 * test sees the same data. The MQTT broker property is cleared for each test and put back
 * afterwards when one was set.
 */
package com.tt.travel_and_driver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.tt.travel_and_driver.distinguish.FaceDistinguishExplainActivity;
import com.tt.travel_and_driver.face2face.FaceToFaceActivity;
import com.tt.travel_and_driver.main.ActivityRecommendListActivity;
import com.tt.travel_and_driver.main.AgreementWebActivity;
import com.tt.travel_and_driver.main.InteroperableWebActivity;
import com.tt.travel_and_driver.main.LklWebViewActivity;
import com.tt.travel_and_driver.main.ScreeningPopActivity;
import com.tt.travel_and_driver.member.cus.AboutActivity;
import com.tt.travel_and_driver.member.cus.CusServiceActivity;
import com.tt.travel_and_driver.member.cus.PermissionActivity;
import com.tt.travel_and_driver.member.cus.PickTestActivity;
import com.tt.travel_and_driver.member.cus.SafeActivity;
import com.tt.travel_and_driver.member.cus.SettingActivity;
import com.tt.travel_and_driver.member.login.bean.MemberBean;
import com.tt.travel_and_driver.member.msg.DataCountActivity;
import com.tt.travel_and_driver.member.msg.MemberMsgActivity;
import com.tt.travel_and_driver.member.order.MyOrderActivity;
import com.tt.travel_and_driver.member.wallet.BuyPackageActivity;
import com.tt.travel_and_driver.member.wallet.MyWalletActivity;
import com.tt.travel_and_driver.notice.NoticeDetailActivity;
import com.tt.travel_and_driver.notice.NoticeListActivity;
import com.tt.travel_and_driver.notice.NoticeTypeActivity;
import com.tt.travel_and_driver.own.sp.TravelSpUtils;
import com.tt.travel_and_driver.trip.TripActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.time.Duration;

/** The home screen of a certified driver and what it opens. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    // The home screen's jobs go with no broker, as when this class runs alone, so that the dispatch offers the driver
    // taking orders nothing; the broker that another class started comes back after each test.
    private final String broker = System.getProperty("mqtt.server");
    private final AppHost host = new AppHost();
    private String token;

    @Before
    public void loggedIn() throws Exception {
        AppHost.reset();
        System.clearProperty("mqtt.server");
        TravelSpUtils.put("privacyPolicy", 1);
        // the server has no newer version of the app to offer (only HomeTest's update test has one)
        AppHost.server().data.getAsJsonObject("homeAppVersion").addProperty("versionNum", "1");
        token = AppHost.logIn("13800000001");
        // Every test starts with the driver off duty (orderTake 0), which is why the home screen
        // offers 出车 at first.
        AppHost.call("driver/driver/status", "{\"orderTake\":0}", token);
    }

    /** What a test changed goes back: the app closes, the driver rests, orders and notices are as in the data. */
    @After
    public void closeAppAndRestoreServer() throws Exception {
        // The app is closed before the server data it reads is changed back below.
        host.close();
        // broker is null when no other class set the property, and then the property stays
        // cleared.
        if (broker != null) {
            System.setProperty("mqtt.server", broker);
        }
        // Uses the token the test ended with, so a driver who started work during the test is
        // rested again.
        AppHost.call("driver/driver/status", "{\"orderTake\":0}", token);
        // Each pool order gets an empty driverId and status 1250 again, whatever a test did to it.
        AppHost.server().data.getAsJsonArray("homePoolOrders").forEach(order -> {
            order.getAsJsonObject().addProperty("driverId", "");
            order.getAsJsonObject().addProperty("status", "1250");
        });
        // Removes the read mark under 1001 that the notices test leaves, because that test first
        // expects the unread icon.
        AppHost.server().data.getAsJsonObject("homeNoticeRead").remove("1001");
        // versionNum 2 is the newer version that the update test needs; loggedIn lowers it to 1
        // again before each test.
        AppHost.server().data.getAsJsonObject("homeAppVersion").addProperty("versionNum", "2");
        // 5400 seconds is 1.5 hours, the 1.5 the first test expects among today's figures.
        AppHost.server().data.getAsJsonObject("homeStatistics").getAsJsonObject("1001").addProperty("onlineTime", 5400);
    }

    private boolean showsText(String text) throws InterruptedException {
        // True as soon as the rendered screen text contains text, false after 10 seconds without
        // it.
        return host.waitFor(() -> host.screen().contains(text), 10000);
    }

    /** The home screen, after the driver let the app locate the phone when it asked. */
    private MainActivity atHome() throws Exception {
        // Granting these before launch leaves only the app's own location dialog to answer.
        shadowOf(AppHost.app()).grantPermissions("android.permission.ACCESS_FINE_LOCATION",
                "android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_BACKGROUND_LOCATION",
                "android.permission.READ_MEDIA_IMAGES", "android.permission.RECORD_AUDIO");
        host.launch();
        assertTrue(host.shows(MainActivity.class));
        // Even with the permissions granted, the app asks in its own dialog; 授权 leads to the
        // success message.
        assertTrue(showsText("需要开启您的定位权限"));
        host.tap("授权");
        assertTrue(showsText("获取定位权限成功"));
        return (MainActivity) host.current();
    }

    private void backTo(Class<?> screen) throws InterruptedException {
        host.back();
        assertTrue(host.shows(screen));
    }

    /** A while passes at once (the pre-work check waits seconds between its steps). */
    private void passes(Duration time) throws InterruptedException {
        // idleFor runs every main-looper task due within time on Robolectric's clock, with no real
        // waiting.
        shadowOf(Looper.getMainLooper()).idleFor(time);
        host.settle();
    }

    /** Opens the drawer and taps one of its rows once it has slid in. */
    private void openDrawerAndTap(String row) throws InterruptedException {
        // The back-bar icon opens the drawer; the row's tap is retried for up to 10 s because it
        // fails until the drawer has slid in, and the row's name is the failure message.
        assertTrue(host.tap("iv_common_back_bar"));
        assertTrue(row, host.waitFor(() -> host.tap(row), 10000));
    }

    /** Opens a row of the drawer and comes back. */
    private void drawerOpens(String row, Class<?> screen) throws InterruptedException {
        openDrawerAndTap(row);
        assertTrue(row, host.shows(screen));
        backTo(MainActivity.class);
    }

    /** The rows of a list on the screen, -1 while it is not shown. */
    private int rows(String recycler) {
        RecyclerView list = (RecyclerView) host.find(recycler);
        // -1 tells a list that is not shown yet apart from an empty one, for which 0 is returned.
        return list == null ? -1 : list.getAdapter().getItemCount();
    }

    @Test
    public void homeShowsTodayAndTakesOrdersAndOpensTheDrawersPages() throws Exception {
        atHome();
        // 86.5 and 1.5 are today's figures from the server data, 完单冲刺奖 is a reward, and 出车 is the
        // button a resting driver sees.
        assertTrue(showsText("86.5"));
        String screen = host.screen();
        assertTrue(screen, screen.contains("1.5") && screen.contains("完单冲刺奖") && screen.contains("出车"));

        host.tap("出车");
        // Waits on the stored member info rather than the screen, so it passes only once the new
        // status has reached the app's stored state.
        assertTrue(host.waitFor(() -> TravelSpUtils.getMemberMsg().getOrderTake() == 1, 10000));
        assertTrue(showsText("收车"));
        host.tap("收车");
        assertTrue(host.waitFor(() -> TravelSpUtils.getMemberMsg().getOrderTake() == 0, 10000));
        assertTrue(showsText("出车"));

        assertTrue(host.tap("iv_common_back_bar"));
        // The drawer shows the phone masked, 138****0001 for 13800000001; finding it proves the
        // drawer is open.
        assertTrue(host.waitFor(() -> host.find("138****0001") != null, 10000));
        // 个人主页 is tapped directly because the drawer is already open, and openDrawerAndTap would
        // tap the back bar again.
        assertTrue(host.waitFor(() -> host.tap("个人主页"), 10000));
        assertTrue(host.shows(MemberMsgActivity.class));
        backTo(MainActivity.class);
        drawerOpens("我的钱包", MyWalletActivity.class);
        drawerOpens("我的行程", MyOrderActivity.class);
        drawerOpens("我的权益", BuyPackageActivity.class);
        drawerOpens("听单检测", PickTestActivity.class);
        drawerOpens("客服中心", CusServiceActivity.class);
        drawerOpens("设置", SettingActivity.class);

        // ll_main_data is the area holding today's figures and opens the statistics screen.
        host.tap("ll_main_data");
        assertTrue(host.shows(DataCountActivity.class));
        backTo(MainActivity.class);
        host.tap("面对面开单");
        assertTrue(host.shows(FaceToFaceActivity.class));
    }

    @Test
    public void startingToTakeOrdersNeedsTheServersConsent() throws Exception {
        // the driver whom the data has due a face check
        token = AppHost.logIn("13800000004");
        atHome();
        host.tap("出车");
        assertTrue(host.shows(FaceDistinguishExplainActivity.class));
        // The server still holds orderTake 0 for driver 1004, so the tap led to the face check
        // without starting work.
        assertEquals(0, AppHost.server().driverById("1004").get("orderTake").getAsInt());
    }

    @Test
    public void grabsAnOrderOfThePoolFilteredByTheScreening() throws Exception {
        MainActivity main = atHome();
        host.tap("ll_grab");
        // The pool holds four orders; the keyword 天津 leaves three, and then the price range 20 to
        // 50 with 一口价 leaves one, at 天津西站.
        assertTrue(host.waitFor(() -> rows("rv_grab") == 4, 10000));
        host.type("et_grab_order_start_key_word", "天津");
        host.tap("iv_grab_order_start_search");
        assertTrue(host.waitFor(() -> rows("rv_grab") == 3, 10000));

        host.tap("筛选");
        assertTrue(host.shows(ScreeningPopActivity.class));
        host.type("et_handsome_choose_lowest_price", "20");
        host.type("et_handsome_choose_top_price", "50");
        host.tap("一口价");
        host.tap("确定");
        // back on the pool, the fragment's onStart asks with the old screening and the result with the
        // new one, and the answer that comes last is shown; the driver asks again once both are in
        host.waitFor(() -> false, 1000);
        host.tap("iv_grab_order_start_search");
        assertTrue(host.waitFor(() -> rows("rv_grab") == 1 && host.screen().contains("天津西站"), 10000));

        host.tap("item_stv_grab");
        assertTrue(showsText("开始接单后，平台将为您派送订单"));
        // Confirms the dialog about orders being dispatched once work starts; 抢单成功 follows.
        host.tap("确定");
        assertTrue(showsText("抢单成功"));
        // The server data shows the grab: order 5103 belongs to driver 1001 with status 1300.
        // order returns null if no order has that id.
        JsonObject order = order("5103");
        assertEquals("1001", order.get("driverId").getAsString());
        assertEquals("1300", order.get("status").getAsString());
        // the grab's success brings the home tab back, which shows the order grabbed
        assertTrue(host.waitFor(() -> host.find("ll_main_ordering") != null, 10000));
        assertTrue(host.screen().contains("南开大学"));
        host.tap("ll_main_ordering");
        // The booking prompt names its appointment time, and 现在出发 opens the trip screen.
        assertTrue(showsText("此订单预约时间为"));
        host.tap("现在出发");
        assertTrue(host.shows(TripActivity.class));
    }

    @Test
    public void grabbingWithoutThePermissionsForWorkLeadsToThem() throws Exception {
        atHome();
        // the app may locate the phone, but not yet record or read pictures
        shadowOf(AppHost.app()).denyPermissions("android.permission.READ_MEDIA_IMAGES", "android.permission.RECORD_AUDIO");
        host.tap("ll_grab");
        assertTrue(host.waitFor(() -> rows("rv_grab") == 4, 10000));
        host.tap("item_stv_grab");
        assertTrue(showsText("开始接单后，平台将为您派送订单"));
        host.tap("确定");
        // The work permissions are checked only after the grab is confirmed; this dialog's 确定 then
        // leads to the permission screen.
        assertTrue(showsText("当前应用缺少出车权限"));
        host.tap("确定");
        assertTrue(host.shows(PermissionActivity.class));
    }

    @Test
    public void anOrderTakenMeanwhileIsNotGrabbed() throws Exception {
        // The driver is at work both on the server and in the app's stored member info before
        // launch, so the home screen starts in the taking-orders state.
        AppHost.call("driver/driver/status", "{\"orderTake\":1}", token);
        TravelSpUtils.putMemberMsg(new Gson().fromJson(AppHost.call("driver/account/info", null, token).get("data"), MemberBean.class));
        atHome();
        host.tap("ll_grab");
        host.type("et_grab_order_start_key_word", "意式风情区");
        host.tap("iv_grab_order_start_search");
        assertTrue(host.waitFor(() -> rows("rv_grab") == 1, 10000));
        // Another driver takes 5104 on the server after the list has shown it, so the grab works
        // from a stale list.
        order("5104").addProperty("driverId", "1002");
        order("5104").addProperty("status", "1300");

        host.tap("item_stv_grab");
        assertTrue(showsText("订单已被其他司机抢走"));
        // The refreshed list no longer has 5104, leaving 0 rows, and the server keeps driver 1002
        // on it.
        assertTrue(host.waitFor(() -> rows("rv_grab") == 0, 10000));
        assertEquals("1002", order("5104").get("driverId").getAsString());
    }

    @Test
    public void aTripOfTheListIsCalledThroughItsOwnPrivateNumber() throws Exception {
        // two bookings grabbed before: the home shows the first, the list of trips both
        for (String id : new String[]{"5101", "5102"}) {
            order(id).addProperty("driverId", "1001");
            order(id).addProperty("status", "1300");
        }
        atHome();
        assertTrue(showsText("天津站"));
        host.tap("tv_order_more_click");
        // Waits for a third phone icon (index 2); the call check below ties the tapped row to
        // order 5102.
        assertTrue(host.waitFor(() -> host.find("item_iv_phone", 2) != null, 10000));
        host.tap("item_iv_phone", 2);
        assertTrue(showsText("13800000001"));
        host.tap("呼叫");
        // The server stores the number it bound for the call under _privatePhone, and the dialled
        // number must be that one.
        assertTrue(host.waitFor(() -> order("5102").has("_privatePhone"), 10000));
        // Both the 授权 tap and an answer of true must succeed before the call intent is checked.
        assertTrue(host.tap("授权") && host.waitFor(() -> host.answer(true), 10000));
        assertTrue(host.says("android.intent.action.CALL tel:" + order("5102").get("_privatePhone").getAsString()));
    }

    /**
     * Returns the live order object from the server's tripOrders, so edits through it change the
     * server data; null when no order has that id.
     */
    private static JsonObject order(String id) {
        for (JsonElement element : AppHost.server().data.getAsJsonArray("tripOrders")) {
            if (element.getAsJsonObject().get("id").getAsString().equals(id)) {
                return element.getAsJsonObject();
            }
        }
        return null;
    }

    @Test
    public void noticesArePagedAndReadOnceShown() throws Exception {
        atHome();
        ImageView icon = (ImageView) host.find("iv_common_image_right_bar");
        // The notice icon first shows the unread drawable; the wait allows up to 10 s for it to be
        // set.
        assertTrue(host.waitFor(() -> shadowOf(icon.getDrawable()).getCreatedFromResId() == R.drawable.sv_main_sms_profile_notification, 10000));
        host.tap("iv_common_image_right_bar");
        assertTrue(host.shows(NoticeTypeActivity.class));
        assertTrue(showsText("系统消息"));

        host.tap("系统消息");
        assertTrue(host.shows(NoticeListActivity.class));
        // System notices come 20 to a page: 20 rows, 22 after one more page, and then a third tap
        // finds no more.
        assertTrue(host.waitFor(() -> rows("rv_notice_list") == 20, 10000));
        host.tap("tv_notice_list_more");
        assertTrue(host.waitFor(() -> rows("rv_notice_list") == 22, 10000));
        host.tap("tv_notice_list_more");
        assertTrue(showsText("暂无更多数据"));
        // Once no more data is left, the more button is gone and not just disabled.
        assertEquals(View.GONE, host.find("rv_notice_list").getRootView().findViewById(R.id.tv_notice_list_more).getVisibility());

        host.tap("导航说明");
        assertTrue(host.shows(NoticeDetailActivity.class));
        assertTrue(showsText("行程中可一键导航至上车点。"));
        backTo(NoticeListActivity.class);
        backTo(NoticeTypeActivity.class);
        host.tap("活动消息");
        assertTrue(host.shows(NoticeListActivity.class));
        assertTrue(host.waitFor(() -> rows("rv_notice_list") == 1, 10000));
        host.tap("完单冲刺奖开始");
        assertTrue(host.shows(NoticeDetailActivity.class));
        // The activity notice's detail shows a list of two rows.
        assertEquals(2, rows("rv_notice_detail_list"));
        host.tap("iv_notice_detail_back_bar");
        assertTrue(host.shows(NoticeListActivity.class));
        backTo(NoticeTypeActivity.class);
        backTo(MainActivity.class);
        ImageView read = (ImageView) host.find("iv_common_image_right_bar");
        // Having read the notices, the driver sees the read drawable on returning home.
        assertTrue(host.waitFor(() -> shadowOf(read.getDrawable()).getCreatedFromResId() == R.drawable.sv_main_sms_profile, 10000));
    }

    @Test
    public void rewardsOpenTheirPagesWhoseBridgeSharesAndOpensTheWallet() throws Exception {
        atHome();
        assertTrue(host.waitFor(() -> host.find("全部奖励") != null, 10000));
        host.tap("全部奖励");
        assertTrue(host.shows(ActivityRecommendListActivity.class));
        // 35.0 is today's reward total from the server data.
        assertTrue(showsText("今日总奖金35.0元"));
        host.tap("完单冲刺奖");
        assertTrue(host.shows(InteroperableWebActivity.class));
        WebView web = (WebView) host.find("wb_bridge");
        // The reward page is loaded with the driver's and the activity's ids as query parameters.
        assertEquals("http://docs.example/wandan.html?driverId=1001&activityId=7001", shadowOf(web).getLastLoadedUrl());

        // gotowx asks the app to share the invitation; with no WeChat client installed, it says so
        // instead.
        host.page("gotowx", "{\"title\":\"邀请司机\",\"url\":\"http://docs.example/invite.html\",\"des\":\"一起跑车\"}");
        assertTrue(showsText("您还未安装微信客户端"));
        // gotowallet answers the page with this fixed text and opens the wallet.
        assertEquals("gotowallet exe, response data from Java", host.page("gotowallet", "{}"));
        assertTrue(host.shows(MyWalletActivity.class));
        backTo(InteroperableWebActivity.class);
        backTo(ActivityRecommendListActivity.class);
        backTo(MainActivity.class);

        host.tap("安全中心");
        assertTrue(host.shows(SafeActivity.class));
        host.tap("行程录音保护");
        assertTrue(host.shows(AgreementWebActivity.class));
        // 行程录音保护 opens the agreement page at the recording URL.
        assertEquals("http://docs.example/record.html", shadowOf((WebView) host.find("wb_agreement")).getLastLoadedUrl());
    }

    @Test
    public void aDriverWithoutAnAccountIsSentToBindOne() throws Exception {
        // the driver whose withdrawal account the data has not bound
        token = AppHost.logIn("13800000005");
        // Without atHome: a driver with no bound account is sent to the binding page straight from
        // launch.
        host.launch();
        assertTrue(host.shows(LklWebViewActivity.class));
        assertTrue(showsText("绑定账户"));
        WebView web = (WebView) host.find("wb_lkl_normal");
        // The binding page is loaded for driver 1005.
        assertTrue(shadowOf(web).getLastLoadedUrl().endsWith("driverId=1005"));
        Object lkl = shadowOf(web).getJavascriptInterface("LKLWebObject");
        // Calls closeWindow on the page's JavaScript interface by reflection, as the page itself
        // would; this returns to the home screen.
        lkl.getClass().getMethod("closeWindow").invoke(lkl);
        assertTrue(host.shows(MainActivity.class));
    }

    @Test
    public void updatesAreCheckedAtStartAndInAbout() throws Exception {
        // With versionNum 2 the launch brings the update offer, while 1 brings none.
        AppHost.server().data.getAsJsonObject("homeAppVersion").addProperty("versionNum", "2");
        host.launch();
        assertTrue(host.shows(MainActivity.class));
        // the offer comes over the location prompt
        assertTrue(showsText("新增抢单筛选；修复已知问题"));
        assertTrue(host.screen().contains("发现新版本 1.1.0"));
        host.tap("立即更新");
        // The download ends in a notification whose intent opens the package for install, and the
        // file it points at must not be empty.
        assertTrue(host.waitFor(() -> installs() != null, 10000));
        assertEquals(Intent.ACTION_VIEW, installs().getAction());
        assertEquals("application/vnd.android.package-archive", installs().getType());
        assertTrue(new File(installs().getData().getPath()).length() > 0);
        assertTrue(host.tap("拒绝"));

        // Lowered to 1 so the check from About finds nothing newer.
        AppHost.server().data.getAsJsonObject("homeAppVersion").addProperty("versionNum", "1");
        openDrawerAndTap("设置");
        assertTrue(host.shows(SettingActivity.class));
        host.tap("关于");
        assertTrue(host.shows(AboutActivity.class));
        host.tap("检查更新");
        assertTrue(showsText("已经是最新版本"));
    }

    /** What the update's notification installs once the download has ended (null before). */
    private static Intent installs() {
        // The first notification that has a content intent is taken as the update's, and its saved
        // intent is returned.
        for (Notification notification : shadowOf(AppHost.app().getSystemService(NotificationManager.class)).getAllNotifications()) {
            if (notification.contentIntent != null) {
                return shadowOf(notification.contentIntent).getSavedIntent();
            }
        }
        return null;
    }

    @Test
    public void pickTestChecksEachStepInTurn() throws Exception {
        // the camera the driver allowed
        shadowOf(AppHost.app()).grantPermissions("android.permission.CAMERA");
        atHome();
        openDrawerAndTap("听单检测");
        assertTrue(host.shows(PickTestActivity.class));
        // Ten seconds on the looper's clock run all of the check's delayed steps at once.
        passes(Duration.ofSeconds(10));
        assertTrue(showsText("检测完成"));
        // resting: only the order taking row fails, and tells why
        assertEquals("异常原因", ((TextView) host.find("tv_lis")).getText().toString());
        for (String row : new String[] {"tv_net", "tv_per", "tv_status", "tv_local"}) {
            assertEquals(row, "", ((TextView) host.find(row)).getText().toString());
        }
        host.tap("tv_lis");
        assertTrue(showsText("请确认当前是否是出车状态"));
        host.tap("确定");
        backTo(MainActivity.class);

        // After starting work, the same check passes every row, with no 异常原因 and no step still
        // 检测中.
        host.tap("出车");
        assertTrue(host.waitFor(() -> TravelSpUtils.getMemberMsg().getOrderTake() == 1, 10000));
        openDrawerAndTap("听单检测");
        assertTrue(host.shows(PickTestActivity.class));
        passes(Duration.ofSeconds(10));
        String screen = host.screen();
        assertTrue(screen, screen.contains("检测完成") && !screen.contains("异常原因") && !screen.contains("检测中"));
    }
}
