/*
 * Drives the member pages from the drawer of the driver app under Robolectric, each test for a
 * fresh certified driver that newDriver copies from driver 1001 into the server data. logIn grants
 * all runtime permissions, registers that driver, logs it in, launches and answers the location
 * prompt, so each test starts on MainActivity. rest sets the driver back to orderTake 0
 * afterwards. The field driver is the very JSON object placed in the server's drivers array, so
 * tests read server-side changes, such as a new avatar or a cleared face check, straight from it.
 * pick taps a view and chooses a file in the system picker.
 */
package com.tt.travel_and_driver;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.otaliastudios.cameraview.engine.ShadowCameraBaseEngine;
import com.tt.travel_and_driver.distinguish.FaceDistinguishActivity;
import com.tt.travel_and_driver.distinguish.FaceDistinguishExplainActivity;
import com.tt.travel_and_driver.distinguish.FaceDistinguishResultActivity;
import com.tt.travel_and_driver.main.AgreementWebActivity;
import com.tt.travel_and_driver.member.cus.AboutActivity;
import com.tt.travel_and_driver.member.cus.AgreementActivity;
import com.tt.travel_and_driver.member.cus.AppConfigActivity;
import com.tt.travel_and_driver.member.cus.CusServiceActivity;
import com.tt.travel_and_driver.member.cus.PermissionActivity;
import com.tt.travel_and_driver.member.cus.SafeActivity;
import com.tt.travel_and_driver.member.cus.SettingActivity;
import com.tt.travel_and_driver.member.disposition.DispositionAllRecordActivity;
import com.tt.travel_and_driver.member.disposition.DispositionAndAppealActivity;
import com.tt.travel_and_driver.member.disposition.DispositionRecordDetailsActivity;
import com.tt.travel_and_driver.member.disposition.DispositionSubmitApplyActivity;
import com.tt.travel_and_driver.member.msg.CerdJszActivity;
import com.tt.travel_and_driver.member.msg.CerdSfzActivity;
import com.tt.travel_and_driver.member.msg.CerdentialsManagerActivity;
import com.tt.travel_and_driver.member.msg.DataCountActivity;
import com.tt.travel_and_driver.member.msg.MemberMsgActivity;
import com.tt.travel_and_driver.own.sp.TravelSpUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Set;

import javax.imageio.ImageIO;

import standin.server.StandInServer;

/**
 * From the home screen's drawer: the profile (avatar, details, figures), the credentials sent again
 * for review, the dispositions and appeals, the face check before taking orders, and the settings
 * and service pages.
 */
@RunWith(RobolectricTestRunner.class)
public class MemberTest {
    /**
     * Counts drivers made so far. newDriver increments it before use, so each new driver gets a
     * distinct id and phone number.
     */
    private static int drivers;
    private final AppHost host = new AppHost();
    private JsonObject driver;
    /**
     * Token of this test's driver, used by rest.
     */
    private String token;

    @Before
    public void logIn() throws Exception {
        AppHost.reset();
        // the driver answered the system's permission dialogs earlier
        shadowOf(AppHost.app()).grantPermissions("android.permission.ACCESS_FINE_LOCATION",
                "android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_BACKGROUND_LOCATION",
                "android.permission.READ_MEDIA_IMAGES", "android.permission.RECORD_AUDIO", "android.permission.CAMERA");
        driver = newDriver();
        // logged in before: the token and the member as the login stored them
        TravelSpUtils.put("privacyPolicy", 1);
        // the server has no newer version of the app to offer (only HomeTest's update test has one)
        AppHost.server().data.getAsJsonObject("homeAppVersion").addProperty("versionNum", "1");
        // Logs in with the new driver's phone, which newDriver set to 13700000000 plus the
        // counter.
        token = AppHost.logIn(StandInServer.text(driver, "mobile"));
        host.launch();
        assertTrue(host.shows(MainActivity.class));
        // the first start's location prompt
        assertTrue(host.says("需要开启您的定位权限"));
        host.tap("授权");
    }

    /** The driver rests, so that the dispatch offers it no orders after the test. */
    @After
    public void rest() throws Exception {
        AppHost.call("driver/driver/status", "{\"orderTake\":0}", token);
    }

    /** A certified driver of this test's own, with the first driver's profile. */
    private static JsonObject newDriver() {
        // Copies driver 1001's record, profile and money accounts under a new id. When drivers
        // goes from 0 to 1, the id is 1701 and the phone 13700000001; the next call gives 1702 and
        // 13700000002. deepCopy keeps edits to the copy away from driver 1001.
        StandInServer server = AppHost.server();
        JsonObject driver = server.driverById("1001").deepCopy();
        drivers++;
        driver.addProperty("id", String.valueOf(1700 + drivers));
        driver.addProperty("mobile", String.valueOf(13700000000L + drivers));
        server.data.getAsJsonArray("drivers").add(driver);
        JsonObject profiles = server.data.getAsJsonObject("memberProfiles");
        profiles.add(String.valueOf(1700 + drivers), profiles.get("1001").deepCopy());
        // with the first driver's wallet, so that the home screen asks for no deposit
        for (JsonElement element : server.data.getAsJsonArray("moneyAccounts").deepCopy()) {
            if ("1001".equals(StandInServer.text(element.getAsJsonObject(), "driverId"))) {
                element.getAsJsonObject().addProperty("driverId", String.valueOf(1700 + drivers));
                server.data.getAsJsonArray("moneyAccounts").add(element);
            }
        }
        return driver;
    }

    @Test
    public void profileShowsTheDetailsAndTheFiguresAndANewAvatarIsUploaded() throws Exception {
        OrdersTest.openFromMenu(host, "个人主页");
        assertTrue(host.shows(MemberMsgActivity.class));
        assertTrue(host.says("Hi，张三师傅"));
        String screen = host.screen();
        // The details come from the profile copied from driver 1001.
        assertTrue(screen.contains("杭州市") && screen.contains("浙A·D12345") && screen.contains("330106199001011234")
                && screen.contains("2012-05-01"));

        File avatar = SignUpTest.picture("avatar.jpg");
        // This tap opens a sheet, so pick chooses 相册 before the file. The upload is done when the
        // server writes avatar into the live driver record. That URL must serve the same bytes and
        // also be stored in the member.
        pick("civ_member_profile", avatar);
        assertTrue(host.waitFor(() -> driver.has("avatar"), 10000));
        String url = driver.get("avatar").getAsString();
        assertArrayEquals(Files.readAllBytes(avatar.toPath()), SignUpTest.download(url));
        assertEquals(url, TravelSpUtils.getMemberMsg().getAvatar());

        host.back();
        assertTrue(host.shows(MainActivity.class));
        host.tap("ll_main_data");
        assertTrue(host.shows(DataCountActivity.class));
        // the ratings are shown to one decimal: 1.24% and 0.86%
        assertTrue(host.waitFor(() -> "1.2".equals(((TextView) host.find("tv_data_com_per")).getText().toString()), 10000));
        assertEquals("0.9", ((TextView) host.find("tv_data_num_per")).getText().toString());
    }

    @Test
    public void credentialsAreReadFromNewPhotosAndSentAgainForReview() throws Exception {
        OrdersTest.openFromMenu(host, "个人主页");
        assertTrue(host.shows(MemberMsgActivity.class));
        assertTrue(host.says("Hi，张三师傅"));
        host.tap("rl_msg_zj");
        assertTrue(host.shows(CerdentialsManagerActivity.class));

        host.tap("rl_cerd_sfz");
        assertTrue(host.shows(CerdSfzActivity.class));
        // The screen text renders an input as [id: value], so this checks the name field's
        // content.
        assertTrue(host.says("[et_sfz_name: 张三]"));
        // the card on file has no photo: a new one is taken and read
        host.tap("提交");
        assertTrue(host.says("请上传身份证人像面照片"));
        // Reading the new photo fills the name and identity fields from it, replacing the values
        // on file.
        pick("rl_sfz_face", SignUpTest.picture("face.jpg"));
        assertTrue(host.says("[et_sfz_name: 王五]"));
        assertTrue(host.screen().contains("[et_sfz_identity: 120101199003071235]"));
        // A 14-digit identity is refused with a dialog, which 取消 closes before the full 18 digits
        // are typed back.
        host.type("et_sfz_identity", "12010119900307");
        host.tap("提交");
        assertTrue(host.says("请填写正确的姓名和身份证号"));
        host.tap("取消");
        host.type("et_sfz_identity", "120101199003071235");
        host.tap("提交");
        assertTrue(host.shows(CerdentialsManagerActivity.class));
        assertTrue(host.says("保存成功,等待审核"));

        host.tap("rl_cerd_jsz");
        assertTrue(host.shows(CerdJszActivity.class));
        // The licence form shows the date on file, 2028-05-01, until the date read from the new
        // photo, 2031-06-01, replaces it.
        assertTrue(host.says("2028-05-01"));
        pick("rl_jsz_pic_first", SignUpTest.picture("licence.jpg"));
        assertTrue(host.says("2031-06-01"));
        host.tap("提交");
        assertTrue(host.shows(CerdentialsManagerActivity.class));

        // the profile opened again shows both under review, and the forms show what was sent
        host.back();
        host.back();
        assertTrue(host.shows(MainActivity.class));
        OrdersTest.openFromMenu(host, "个人主页");
        assertTrue(host.shows(MemberMsgActivity.class));
        // The greeting now uses the name read from the new card.
        assertTrue(host.says("Hi，王五师傅"));
        host.tap("rl_msg_zj");
        assertTrue(host.shows(CerdentialsManagerActivity.class));
        assertEquals("审核中", ((TextView) host.find("tv_cerd_sfz")).getText().toString());
        assertEquals("审核中", ((TextView) host.find("tv_cerd_jsz")).getText().toString());
        // What was sent sits in the profile's supplements, with the card's fields under key 1 and
        // the licence's under key 2.
        JsonObject sent = AppHost.server().data.getAsJsonObject("memberProfiles")
                .getAsJsonObject(StandInServer.text(driver, "id")).getAsJsonObject("supplements");
        assertEquals("1", sent.getAsJsonObject("1").get("sex").getAsString());
        assertEquals("2015-06-01", sent.getAsJsonObject("2").get("dateOfFirstLicense").getAsString());
        assertEquals("C1", sent.getAsJsonObject("2").get("quasiDrivingModel").getAsString());
    }

    @Test
    public void aViolationIsAppealedWithAPictureFromTheProfile() throws Exception {
        OrdersTest.openFromMenu(host, "个人主页");
        assertTrue(host.shows(MemberMsgActivity.class));
        host.tap("处置与申诉");
        assertTrue(host.shows(DispositionAndAppealActivity.class));
        // The appeal page shows 2 appeals left and an expired record. The full list shows a fine,
        // points, education, closed and pending records.
        assertTrue(host.says("可申诉次数：2"));
        assertTrue(host.screen().contains("已超过申诉期限"));
        host.tap("全部处置");
        assertTrue(host.shows(DispositionAllRecordActivity.class));
        assertTrue(host.says("处罚金额：20元"));
        String records = host.screen();
        assertTrue(records.contains("扣服务分：2分") && records.contains("教育") && records.contains("已关闭") && records.contains("待处理"));
        host.back();

        assertTrue(host.shows(DispositionAndAppealActivity.class));
        host.tap("违规：未按约定时间到达上车点");
        assertTrue(host.shows(DispositionRecordDetailsActivity.class));
        assertTrue(host.says("违规编号：V20241201001"));
        host.tap("申诉");
        assertTrue(host.shows(DispositionSubmitApplyActivity.class));
        // Tapping the reason before a category is refused; the chosen category then limits the
        // reasons offered.
        host.tap("tv_disposition_submit_apply_cause");
        assertTrue(host.says("请先选择问题分类"));
        host.tap("tv_disposition_submit_question_category");
        assertTrue(host.choose("乘客原因"));
        host.tap("tv_disposition_submit_apply_cause");
        assertTrue(host.choose("乘客迟到"));
        // a reason belongs to its category: another category asks for one of its own
        host.tap("tv_disposition_submit_question_category");
        assertTrue(host.choose("道路原因"));
        // Submitting checks the reason first and the remark second.
        host.tap("提交");
        assertTrue(host.says("请选择申诉原因"));
        host.tap("tv_disposition_submit_apply_cause");
        assertTrue(host.choose("交通拥堵"));
        host.tap("提交");
        assertTrue(host.says("请填写申诉说明"));
        host.type("et_disposition_submit_remark", "晚高峰延安路拥堵");
        File evidence = SignUpTest.picture("jam.jpg");
        // This view opens the picker directly, so the sheet step is skipped.
        pick("iv_display_add_pic", evidence, false);
        DispositionSubmitApplyActivity form = (DispositionSubmitApplyActivity) host.current();
        // a second picture joins the first once that is uploaded (each pick uploads all pictures again,
        // and an upload that ends late fills the first picture still without an address)
        assertTrue(host.waitFor(() -> form.imageViewInfos.size() == 1 && form.imageViewInfos.get(0).getHttpUrl() != null, 10000));
        File second = face();
        pick("iv_display_add_pic", second, false);
        assertTrue(host.waitFor(() -> form.imageViewInfos.size() == 2 && form.imageViewInfos.get(1).getHttpUrl() != null, 10000));
        host.tap("提交");
        // A successful submit returns home. The violation's first appeal on the server holds the
        // category, the reason and the evidence as a JSON array of URLs.
        assertTrue(host.shows(MainActivity.class));
        assertTrue(host.says("提交申诉成功"));
        JsonObject violation = violation("V20241201001");
        JsonObject appeal = violation.getAsJsonArray("appealDetails").get(0).getAsJsonObject();
        assertEquals("道路原因", appeal.get("problem").getAsString());
        assertEquals("交通拥堵", appeal.get("reason").getAsString());
        // both pictures, in the order their uploads ended
        JsonArray images = JsonParser.parseString(appeal.get("evidence").getAsString()).getAsJsonArray();
        // Both sides become sets of byte strings, so the match does not depend on which upload
        // ended first.
        assertEquals(Set.of(Arrays.toString(Files.readAllBytes(evidence.toPath())), Arrays.toString(Files.readAllBytes(second.toPath()))),
                Set.of(Arrays.toString(SignUpTest.download(images.get(0).getAsString())), Arrays.toString(SignUpTest.download(images.get(1).getAsString()))));

        // the violation now waits for review and takes no second appeal
        OrdersTest.openFromMenu(host, "个人主页");
        assertTrue(host.shows(MemberMsgActivity.class));
        host.tap("处置与申诉");
        assertTrue(host.shows(DispositionAndAppealActivity.class));
        assertTrue(host.says("申诉审核中"));
        host.tap("违规：未按约定时间到达上车点");
        assertTrue(host.shows(DispositionRecordDetailsActivity.class));
        assertTrue(host.says("申诉说明：晚高峰延安路拥堵"));
        assertTrue(host.screen().contains("申诉审核中"));
        // The detail page's submit button stays disabled while the appeal is under review.
        assertTrue(!host.find("btn_disposition_submit_click").isEnabled());
    }

    @Test
    public void faceCheckDueBeforeTakingOrdersIsPassedWithACameraPicture() throws Exception {
        // Marking the live record makes the server ask for a face check on the next 出车.
        driver.addProperty("faceCheckDue", "1");
        host.tap("出车");
        assertTrue(host.shows(FaceDistinguishExplainActivity.class));
        host.tap("cb_face_distinguish_agree");
        host.tap("同意");
        assertTrue(host.shows(FaceDistinguishActivity.class));
        // nothing in front of the camera: a picture of one colour shows no face
        System.setProperty(ShadowCameraBaseEngine.PICTURE_PROPERTY, SignUpTest.picture("blank.jpg").getPath());
        host.tap("开始验证");
        assertTrue(host.shows(FaceDistinguishResultActivity.class));
        assertTrue(host.says("认证失败"));
        host.tap("再试一次");
        assertTrue(host.shows(FaceDistinguishActivity.class));
        // face() gives a two-colour picture, which passes the check and clears faceCheckDue from
        // the record.
        System.setProperty(ShadowCameraBaseEngine.PICTURE_PROPERTY, face().getPath());
        host.tap("开始验证");
        assertTrue(host.shows(FaceDistinguishResultActivity.class));
        assertTrue(host.says("认证成功"));
        host.tap("去出车");
        assertTrue(host.shows(MainActivity.class));
        assertTrue(!driver.has("faceCheckDue"));

        // Now 出车 goes through, and the record's orderTake becomes 1.
        host.tap("出车");
        assertTrue(host.waitFor(() -> "1".equals(StandInServer.text(driver, "orderTake")), 10000));
    }

    @Test
    public void settingsAndServiceRowsLeadToTheirPages() throws Exception {
        OrdersTest.openFromMenu(host, "设置");
        assertTrue(host.shows(SettingActivity.class));
        host.tap("协议与声明");
        assertTrue(host.shows(AgreementActivity.class));
        host.tap("隐私协议");
        assertTrue(host.shows(AgreementWebActivity.class));
        assertTrue(host.says("隐私协议"));
        host.back();
        assertTrue(host.shows(AgreementActivity.class));
        host.back();

        // a permission not given shows its setting, and a tap explains it first
        shadowOf(AppHost.app()).denyPermissions("android.permission.CAMERA");
        assertTrue(host.shows(SettingActivity.class));
        host.tap("权限设置");
        assertTrue(host.shows(PermissionActivity.class));
        assertEquals("已允许", ((TextView) host.find("tv_permission_local")).getText().toString());
        assertEquals("权限设置", ((TextView) host.find("tv_permission_camera")).getText().toString());
        host.tap("tv_permission_camera");
        assertTrue(host.says(AppHost.app().getString(R.string.main_camera_permission_explain)));
        host.tap("拒绝");
        host.back();

        // the version, and the built-in configuration behind the taps 1323113 on the logo
        assertTrue(host.shows(SettingActivity.class));
        host.tap("关于");
        assertTrue(host.shows(AboutActivity.class));
        assertTrue(host.says("版本号:"));
        // The seven taps on three views must come in this order to make the sequence named above.
        // Three backs then lead from AppConfigActivity through About and Settings to home.
        for (String tap : new String[]{"v_about_app_icon_click_1", "iv_about_app_icon", "v_about_app_icon_click_2",
                "iv_about_app_icon", "v_about_app_icon_click_1", "v_about_app_icon_click_1", "iv_about_app_icon"}) {
            host.tap(tap);
        }
        assertTrue(host.shows(AppConfigActivity.class));
        assertTrue(host.says("内置配置"));
        host.back();
        host.back();
        host.back();

        assertTrue(host.shows(MainActivity.class));
        OrdersTest.openFromMenu(host, "客服中心");
        assertTrue(host.shows(CusServiceActivity.class));
        // The service number is shown, and 拨打电话 asks for confirmation, which 取消 dismisses.
        assertTrue(host.says("4001234567"));
        host.tap("拨打电话");
        assertTrue(host.says("确认拨打4001234567?"));
        host.tap("取消");
        host.back();

        // the safety centre that floats on the home screen
        assertTrue(host.shows(MainActivity.class));
        host.tap("安全中心");
        assertTrue(host.shows(SafeActivity.class));
        host.tap("行程分享");
        assertTrue(host.shows(AgreementWebActivity.class));
        assertTrue(host.says("行程分享"));
    }

    // ---- the host's part: the user's pick in the system picker

    /** Taps the view and "相册", then picks the file in the system's picker. */
    private void pick(String id, File file) throws InterruptedException {
        // Goes through the 相册 sheet; the three-argument form skips it for views that open the
        // picker themselves.
        pick(id, file, true);
    }

    private void pick(String id, File file, boolean sheet) throws InterruptedException {
        // The tap is retried for up to 10000 ms until the view exists and takes it.
        assertTrue(host.waitFor(() -> host.tap(id), 10000));
        if (sheet) {
            assertTrue(host.choose("相册"));
        }
        // host.pick answers the open system picker with the file and must report success.
        assertTrue(host.pick(file));
    }

    private JsonObject violation(String id) {
        // Searches the current driver's violations by id; returns null when none matches.
        for (JsonElement element : AppHost.server().data.getAsJsonObject("memberProfiles")
                .getAsJsonObject(StandInServer.text(driver, "id")).getAsJsonArray("violations")) {
            if (id.equals(StandInServer.text(element.getAsJsonObject(), "id"))) {
                return element.getAsJsonObject();
            }
        }
        return null;
    }

    /** A picture with something in it (not of one colour). */
    private static File face() throws Exception {
        // Draws a 64 by 40 RGB image whose pixels start at zero and fills the block from x 16 to
        // 47 and y 8 to 31 with one colour, giving a two-colour picture. It is written as JPEG
        // into the app's cache directory, replacing any earlier face.jpg.
        File file = new File(AppHost.app().getCacheDir(), "face.jpg");
        BufferedImage image = new BufferedImage(64, 40, BufferedImage.TYPE_INT_RGB);
        for (int x = 16; x < 48; x++) {
            for (int y = 8; y < 32; y++) {
                image.setRGB(x, y, 0xE0B090);
            }
        }
        ImageIO.write(image, "jpg", file);
        return file;
    }
}
