/*
 * Runs the driver sign-up against the server that AppHost runs: the login, the city and agreement
 * screen, the ID card and licence steps with picked pictures and OCR, the exam, and the review and
 * refusal screens. Each test starts from fresh, and most log a new driver in directly through the
 * server's API with logIn, so the app starts at the sign-up. submitIdentity and submitLicence send
 * earlier steps through the same API and upload path, so a test can begin part-way. The server's
 * driver record is read back afterwards to check what the app sent.
 */
package com.tt.travel_and_driver;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.BitmapFactory;
import android.os.Environment;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.TimeUtils;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.tt.travel_and_driver.member.certify.CertifyJszActivity;
import com.tt.travel_and_driver.member.certify.CertifyRefuseActivity;
import com.tt.travel_and_driver.member.certify.CertifySfzActivity;
import com.tt.travel_and_driver.member.certify.CertifyWelActivity;
import com.tt.travel_and_driver.member.certify.CertifyingActivity;
import com.tt.travel_and_driver.member.certify.RegisterAnswerActivity;
import com.tt.travel_and_driver.member.login.LoginActivity;
import com.tt.travel_and_driver.member.login.LoginCodeActivity;
import com.tt.travel_and_driver.member.login.bean.MemberBean;
import com.tt.travel_and_driver.own.sp.TravelSpUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;

import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.Files;
import java.util.Date;
import java.util.Random;

import javax.imageio.ImageIO;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * The driver sign-up, from the app's start: the city, the ID card and driving licence steps
 * (pictures picked, uploaded to the object storage, read by OCR), the exam, and the status
 * screens.
 */
@RunWith(RobolectricTestRunner.class)
public class SignUpTest {
    private final AppHost host = new AppHost();

    @Before
    public void fresh() {
        // The host and its server are shared across tests, so they are reset before anything is
        // stored.
        AppHost.reset();
        TravelSpUtils.put("privacyPolicy", 1);
        // the device's storage is mounted, and the driver answered the system's location and photo
        // permission dialogs earlier
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // The mounted storage and the granted permissions are set before any launch, so the app
        // finds them already in place.
        shadowOf(AppHost.app()).grantPermissions("android.permission.ACCESS_FINE_LOCATION",
                "android.permission.ACCESS_COARSE_LOCATION", "android.permission.READ_MEDIA_IMAGES");
    }

    @Test
    public void signUpStartsWithTheCityPickedByHandAndTheAgreement() throws Exception {
        // The number is taken before anything registers a driver, so it belongs to no driver yet.
        String mobile = newMobile();
        host.launch();
        // With nothing stored, the app opens LoginActivity; the agreement box is checked before
        // the code is requested.
        assertTrue(host.shows(LoginActivity.class));
        host.type("cet_login_phone", mobile);
        host.tap("cb_login_agree");
        host.tap("获取验证码");
        assertTrue(host.shows(LoginCodeActivity.class));
        // The server records the SMS code it sent for the number; the test waits until it exists
        // and types it, as a driver reading the message would.
        assertTrue(host.waitFor(() -> AppHost.server().smsCode(mobile) != null, 10000));
        host.type("tv_code", AppHost.server().smsCode(mobile));
        // Typing the code logs in, and a new driver lands on CertifyWelActivity.
        assertTrue(host.shows(CertifyWelActivity.class));

        // the location fills the city; the driver picks another by hand
        assertTrue(host.waitFor(() -> host.screen().contains("天津市 和平区"), 10000));
        // The located city shown above is later replaced by the hand-picked one; the conditions
        // dialog lists the licence models that the licence test refuses outside of.
        host.tap("报名条件");
        assertTrue(host.screen().contains("驾驶证准驾车型：至少含A1，A2，A3，B1，B2，C1，C2"));
        // Confirming before the agreement box is checked only asks for the agreement, so the
        // screen stays and the box is checked next.
        host.tap("确认");
        assertTrue(host.screen().contains("请阅读并同意《司机招募协议》"));
        host.tap("cb_certify_agree");

        pickCity();
        assertTrue(host.screen().contains("杭州市 西湖区"));
        host.tap("确认");
        assertTrue(host.shows(CertifySfzActivity.class));
        // The server's driver record shows that the hand-picked city won over the located one: the
        // city name and both codes are those of the picked city and district.
        JsonObject driver = AppHost.server().driverByMobile(mobile);
        assertEquals("杭州市", driver.getAsJsonObject("certification").get("city").getAsString());
        assertEquals("330100", driver.get("cityCode").getAsString());
        assertEquals("330106", driver.get("countryCode").getAsString());
    }

    @Test
    public void signUpByLocationConfirmsTheCityThePhoneIsIn() throws Exception {
        String mobile = newMobile();
        logIn(mobile);
        // the phone stands at Hangzhou's east station
        System.setProperty("amap.location", "30.2910,120.2127");
        // The amap.location property sets the position the location service reports. It is set
        // before launch and cleared in finally, so later tests get the default position even if
        // this one fails.
        try {
            host.launch();
            // Because logIn stored a login, launch goes straight to CertifyWelActivity without the
            // login screens.
            assertTrue(host.shows(CertifyWelActivity.class));
            assertTrue(host.says("杭州市 上城区"));
        } finally {
            System.clearProperty("amap.location");
        }
        host.tap("cb_certify_agree");
        // Confirming without a hand pick keeps the located city, whose district code differs from
        // the hand-picked test's.
        host.tap("确认");
        assertTrue(host.shows(CertifySfzActivity.class));
        JsonObject driver = AppHost.server().driverByMobile(mobile);
        assertEquals("330100", driver.get("cityCode").getAsString());
        assertEquals("330102", driver.get("countryCode").getAsString());
    }

    @Test
    public void idCardPhotosAreUploadedAndReadIntoTheForm() throws Exception {
        String mobile = newMobile();
        logIn(mobile);
        // Tapping 下一步 with no pictures only shows the prompt for the face picture, so the step
        // does not go on when empty.
        toIdCardStep();
        host.tap("下一步");
        assertTrue(host.screen().contains("请上传身份证人像面照片"));

        // a camera picture, over the size that the app sends uncompressed
        File front = new File(AppHost.app().getCacheDir(), "camera.jpg");
        // Random pixels from a fixed seed give a JPEG that compresses poorly and is the same on
        // every run. The file is therefore large enough to pass the size above which the app
        // compresses.
        BufferedImage photo = new BufferedImage(800, 600, BufferedImage.TYPE_INT_RGB);
        Random random = new Random(1);
        for (int x = 0; x < 800; x++) {
            for (int y = 0; y < 600; y++) {
                photo.setRGB(x, y, random.nextInt());
            }
        }
        ImageIO.write(photo, "jpg", front);
        // Picking the face starts the upload and the OCR. Form fields appear in host.screen() as
        // [id: text], which is how the filled name and number are matched.
        pick("rl_sfz_face", front);
        assertTrue(host.waitFor(() -> host.screen().contains("[et_sfz_name: 王五]"), 10000));
        assertTrue(host.screen().contains("[et_sfz_identity: 120101199003071235]"));
        assertTrue(host.screen().contains("男"));
        File back = picture("back.jpg");
        pick("rl_sfz_back", back);
        // The back side fills no fields to wait for, so the test waits for the activity's
        // idCardBackUrl instead.
        assertTrue(host.waitFor(() -> ((CertifySfzActivity) host.current()).idCardBackUrl != null, 10000));

        host.tap("下一步");
        assertTrue(host.shows(CertifyJszActivity.class));
        // The ID card reaches the server when 下一步 leaves the step, so the identity is read only
        // after CertifyJszActivity shows.
        JsonObject identity = AppHost.server().driverByMobile(mobile).getAsJsonObject("certification").getAsJsonObject("identity");
        assertEquals("王五", identity.get("name").getAsString());
        assertEquals("1", identity.get("sex").getAsString());
        // the stored pictures are the picked ones (the large one compressed), at the URLs sent
        byte[] face = download(identity.get("idCardFace").getAsString());
        BitmapFactory.Options size = new BitmapFactory.Options();
        size.inJustDecodeBounds = true;
        // With inJustDecodeBounds set, decodeByteArray reads only the header and fills outWidth
        // without building a bitmap. The stored face keeps its 800-pixel width, and being smaller
        // than the picked file shows it was recompressed.
        BitmapFactory.decodeByteArray(face, 0, face.length, size);
        assertEquals(800, size.outWidth);
        assertTrue(face.length < front.length());
        // The 64 by 40 back picture is under the compression size, so its stored bytes equal the
        // picked file's.
        assertArrayEquals(Files.readAllBytes(back.toPath()), download(identity.get("idCardBack").getAsString()));
    }

    @Test
    public void idCardStepRejectsAPictureOcrCannotReadAndAnAgeOutsideTheConditions() throws Exception {
        logIn(newMobile());
        toIdCardStep();
        File notAPicture = new File(AppHost.app().getCacheDir(), "scan.jpg");
        // A file of plain text with a .jpg name cannot be read by the OCR, and the app asks for a
        // new picture.
        Files.write(notAPicture.toPath(), "not a picture".getBytes());
        pick("rl_sfz_face", notAPicture);
        assertTrue(host.waitFor(() -> host.screen().contains("图像不清晰，请重新上传"), 10000));

        pick("rl_sfz_face", picture("front.jpg"));
        assertTrue(host.waitFor(() -> host.screen().contains("[et_sfz_name: 王五]"), 10000));
        pick("rl_sfz_back", picture("back.jpg"));
        assertTrue(host.waitFor(() -> ((CertifySfzActivity) host.current()).idCardBackUrl != null, 10000));
        // A 17-digit number is refused right after the tap. The 18-digit number that follows
        // passes that check, and its age refusal is awaited; the screen stays on the ID card step.
        host.type("et_sfz_identity", "12010119900307123");
        host.tap("下一步");
        assertTrue(host.screen().contains("请填写正确的身份证号"));
        host.type("et_sfz_identity", "120101195001011234");
        host.tap("下一步");
        assertTrue(host.waitFor(() -> host.screen().contains("年龄不符合报名条件"), 10000));
        assertTrue(host.current() instanceof CertifySfzActivity);
    }

    @Test
    public void licencePhotoIsReadAndWithADatePickedTheSignUpGoesToTheExam() throws Exception {
        String mobile = newMobile();
        String token = logIn(mobile);
        // submitIdentity stores the ID card on the server first, so the step opens already filled
        // and 下一步 goes on without new pictures.
        submitIdentity(token);
        toIdCardStep();
        // the ID card sent before is shown again and needs no new pictures
        assertTrue(host.waitFor(() -> host.screen().contains("[et_sfz_name: 王五]"), 10000));
        host.tap("下一步");
        assertTrue(host.shows(CertifyJszActivity.class));

        pick("rl_jsz_pic_first", picture("licence.jpg"));
        // The OCR fills the first-licence date, the model and an end date. The end date is then
        // replaced by the date picker's default, which the test expects to be today.
        assertTrue(host.waitFor(() -> host.screen().contains("2015-06-01"), 10000));
        assertTrue(host.screen().contains("C1"));
        assertTrue(host.screen().contains("2031-06-01"));
        host.tap("rl_jsz_end");
        host.tap("确定");
        // Today is formatted as yyyy-MM-dd, the form in which both the screen and the server's
        // record are compared.
        String today = TimeUtils.date2String(new Date(), "yyyy-MM-dd");
        assertTrue(host.screen().contains(today));

        host.tap("下一步");
        assertTrue(host.shows(RegisterAnswerActivity.class));
        JsonObject licence = AppHost.server().driverByMobile(mobile).getAsJsonObject("certification").getAsJsonObject("drivingLicense");
        // The server stores the picked end date alongside the model the OCR read.
        assertEquals(today, licence.get("driverLicenseEndDate").getAsString());
        assertEquals("C1", licence.get("quasiDrivingModel").getAsString());
    }

    @Test
    public void licenceStepRejectsAModelAndADrivingAgeOutsideTheConditions() throws Exception {
        String token = logIn(newMobile());
        submitIdentity(token);
        toIdCardStep();
        assertTrue(host.waitFor(() -> host.screen().contains("[et_sfz_name: 王五]"), 10000));
        host.tap("下一步");
        assertTrue(host.shows(CertifyJszActivity.class));
        pick("rl_jsz_pic_first", picture("licence.jpg"));
        assertTrue(host.waitFor(() -> host.screen().contains("2015-06-01"), 10000));

        host.tap("rl_jsz_driver_car_type");
        // host.choose picks a row of the popup list. C3 lies outside the models named in the
        // conditions, and the awaited refusal comes as a dialog, which 取消 closes.
        assertTrue(host.choose("C3"));
        host.tap("下一步");
        assertTrue(host.waitFor(() -> host.screen().contains("准驾车型不符合报名条件"), 10000));
        host.tap("取消");
        host.tap("rl_jsz_driver_car_type");
        assertTrue(host.choose("B2"));
        // Confirming the picker's default for the first-licence date sets it to today. That gives
        // a driving age under a year, which is refused right after 下一步 while the step stays.
        host.tap("rl_jsz_first");
        host.tap("确定");
        host.tap("下一步");
        assertTrue(host.screen().contains("驾龄不得小于1年"));
        assertTrue(host.current() instanceof CertifyJszActivity);
    }

    @Test
    public void examPassedAtTheSecondTryEndsTheSignUpInReview() throws Exception {
        String mobile = newMobile();
        String token = logIn(mobile);
        submitIdentity(token);
        submitLicence(token);
        toIdCardStep();
        assertTrue(host.waitFor(() -> host.screen().contains("[et_sfz_name: 王五]"), 10000));
        host.tap("下一步");
        assertTrue(host.shows(CertifyJszActivity.class));
        assertTrue(host.waitFor(() -> host.screen().contains("2015-06-01"), 10000));
        host.tap("下一步");
        assertTrue(host.shows(RegisterAnswerActivity.class));

        RecyclerView questions = (RecyclerView) host.find("rv_register_answer_list");
        // The exam screen loads ten questions; the wait is on the adapter's count because the rows
        // arrive after the screen shows.
        assertTrue(host.waitFor(() -> questions.getAdapter().getItemCount() == 10, 10000));
        // Submitting with nothing answered fails the exam and offers a retry; the second try then
        // passes.
        host.tap("提交");
        assertTrue(host.screen().contains("您考试未通过，请重新答题"));
        host.tap("重新答题");

        // The right answers come from the server's certifyQuestions. Each question's option field
        // is a JSON array held as a string, so it is parsed before its labels and texts are read.
        for (JsonElement element : AppHost.server().data.getAsJsonArray("certifyQuestions")) {
            JsonObject question = element.getAsJsonObject();
            for (JsonElement option : JsonParser.parseString(question.get("option").getAsString()).getAsJsonArray()) {
                // An option is tapped by its shown text, label:text, when its label appears in the
                // answer string. If the row is off screen, the list scrolls and the tap is
                // retried; a failed scroll fails the test instead of looping forever.
                String label = option.getAsJsonObject().get("label").getAsString();
                // the later questions come up as the list scrolls
                while (question.get("answer").getAsString().contains(label)
                        && !host.tap(label + ":" + option.getAsJsonObject().get("text").getAsString())) {
                    assertTrue(host.scroll(null, false));
                }
            }
        }
        host.tap("提交");
        // A passed exam ends on CertifyingActivity, which shows the sent ID number, name, city and
        // phone once they load.
        assertTrue(host.shows(CertifyingActivity.class));
        assertTrue(host.waitFor(() -> host.screen().contains("120101199003071235"), 10000));
        assertTrue(host.screen().contains("王五"));
        assertTrue(host.screen().contains("杭州市"));
        assertTrue(host.screen().contains(mobile));
        // After the passed exam the server's record holds authenticationStatus "0", the same value
        // the refusal test expects after the cards are resent.
        assertEquals("0", AppHost.server().driverByMobile(mobile).get("authenticationStatus").getAsString());
    }

    @Test
    public void refusedDriverSeesTheReasonsAndSendsTheCardsAgainToReview() throws Exception {
        String mobile = newMobile();
        String token = logIn(mobile);
        submitIdentity(token);
        submitLicence(token);
        // The exam result goes through the API, so the server counts the exam as passed before the
        // review fields are changed.
        AppHost.call("driver/authentication/examResultUpload", "{\"result\":\"true\"}", token);
        // the operator's review refuses the ID card
        JsonObject driver = AppHost.server().driverByMobile(mobile);
        // The refusal is written straight into the server's live driver record; only the ID card's
        // status and reason are set, and the licence status stays as sent.
        driver.addProperty("authenticationStatus", "-1");
        driver.getAsJsonObject("certification").addProperty("idCardLicenseStatus", "-1");
        driver.getAsJsonObject("certification").addProperty("idCardLicenseReason", "身份证照片模糊");

        host.launch();
        // With authenticationStatus "-1", the app starts on CertifyRefuseActivity and shows only
        // the ID card part as refused.
        assertTrue(host.shows(CertifyRefuseActivity.class));
        assertTrue(host.waitFor(() -> host.screen().contains("审核拒绝原因：身份证照片模糊"), 10000));
        assertTrue(host.screen().contains("身份证信息不通过"));
        assertTrue(!host.screen().contains("驾驶证信息不通过"));
        host.tap("重新认证");
        // Re-certifying reopens the ID card step with the stored card and its refusal reason.
        assertTrue(host.shows(CertifySfzActivity.class));
        assertTrue(host.waitFor(() -> host.screen().contains("[et_sfz_name: 王五]"), 10000));
        assertTrue(host.screen().contains("审核拒绝原因：身份证照片模糊"));
        host.tap("下一步");
        assertTrue(host.shows(CertifyJszActivity.class));
        assertTrue(host.waitFor(() -> host.screen().contains("2015-06-01"), 10000));
        // Since the exam was already passed, the licence step's 下一步 skips RegisterAnswerActivity.
        host.tap("下一步");
        // the exam was passed before, so the sign-up goes straight back to review
        assertTrue(host.shows(CertifyingActivity.class));
        assertTrue(host.waitFor(() -> host.screen().contains("王五"), 10000));
        // driver is the server's live record, so these checks see what resending set: both
        // statuses are back to "0".
        assertEquals("0", driver.get("authenticationStatus").getAsString());
        assertEquals("0", driver.getAsJsonObject("certification").get("idCardLicenseStatus").getAsString());
    }

    // ---- the host's part: the user's picks in the system picker and a popup, and the server's state

    /** A phone number that no driver of the server has yet. */
    private static String newMobile() {
        // Builds 139 followed by the driver count padded to eight digits; for example, 12 drivers
        // give 13900000012. The number differs from call to call only as the drivers array grows.
        return String.format("139%08d", AppHost.server().data.getAsJsonArray("drivers").size());
    }

    /** A new driver logged in through the server's SMS login, stored as the app stores a login. */
    private static String logIn(String mobile) throws Exception {
        // The code is sent first because smsCode(mobile) reads the code the server recorded for
        // this number.
        AppHost.call("message/sms/sendCodeSms", "{\"phone\":\"" + mobile + "\"}", null);
        String token = AppHost.call("driver/account/smsLogin", "{\"mobile\":\"" + mobile + "\",\"smsCode\":\""
                + AppHost.server().smsCode(mobile) + "\"}", null).getAsJsonObject("data").get("access_token").getAsString();
        // The token and the account info are stored the way the app stores its own login, which
        // lets host.launch skip the login screens.
        TravelSpUtils.setToken(token);
        TravelSpUtils.putMemberMsg(new Gson().fromJson(AppHost.call("driver/account/info", null, token).get("data"), MemberBean.class));
        return token;
    }

    /** From the app's start to the ID card step, with the city picked by hand. */
    private void toIdCardStep() throws Exception {
        host.launch();
        assertTrue(host.shows(CertifyWelActivity.class));
        // The agreement box is checked before the city is picked and confirmed; confirming without
        // it only asks for the agreement.
        host.tap("cb_certify_agree");
        pickCity();
        host.tap("确认");
        assertTrue(host.shows(CertifySfzActivity.class));
    }

    private void pickCity() throws Exception {
        host.tap("tv_certify_city");
        // Both taps are retried within waitFor because the city list and then the district list
        // appear only after the picker loads them; settle then lets the pick reach the screen.
        assertTrue(host.waitFor(() -> host.tap("杭州市"), 10000));
        assertTrue(host.waitFor(() -> host.tap("西湖区"), 10000));
        host.settle();
    }

    /** Taps the view and "相册", then picks the file in the system's picker. */
    private void pick(String id, File file) throws InterruptedException {
        assertTrue(host.waitFor(() -> host.tap(id), 10000));
        // choose selects the album row of the popup that the tap opens, and host.pick answers the
        // system picker with the given file.
        assertTrue(host.choose("相册"));
        assertTrue(host.pick(file));
    }

    static File picture(String name) throws Exception {
        File file = new File(AppHost.app().getCacheDir(), name);
        // A new 64 by 40 image is all black. It is small enough to be stored uncompressed, which
        // the ID card test's byte comparison relies on.
        ImageIO.write(new BufferedImage(64, 40, BufferedImage.TYPE_INT_RGB), "jpg", file);
        return file;
    }

    /** The ID card sent as the app sends it, with its pictures stored where the sign answer says. */
    private static void submitIdentity(String token) throws Exception {
        // The picture URLs are the ones upload returns, so the server's record points at files
        // that exist in the storage.
        AppHost.call("driver/authentication/v1/idCardUpload", "{\"name\":\"王五\",\"idCard\":\"120101199003071235\",\"sex\":\"1\","
                + "\"idCardFace\":\"" + upload(token, "ID_CARD_FRONT", picture("face.jpg")) + "\","
                + "\"idCardBack\":\"" + upload(token, "ID_CARD_BACK", picture("back.jpg")) + "\"}", token);
    }

    private static void submitLicence(String token) throws Exception {
        AppHost.call("driver/authentication/v1/drivingLicenseUpload", "{\"driverLicenseEndDate\":\"2031-06-01\","
                + "\"dateOfFirstLicense\":\"2015-06-01\",\"quasiDrivingModel\":\"C1\",\"drivingLicenseFace\":\""
                + upload(token, "DRIVING_PERMIT_HP", picture("licence.jpg")) + "\"}", token);
    }

    private static String upload(String token, String type, File file) throws Exception {
        // getSts returns where to store the file: the host, the bucket, the folder path, and the
        // domain used for reading.
        JsonObject sign = AppHost.call("filesystem/sign/getSts?uploadType=" + type, null, token).getAsJsonObject("data");
        String key = sign.get("uploadFilePath").getAsString() + file.getName();
        // The object key is the signed folder path plus the file name, and the bytes go by PUT to
        // host + bucket + "/" + key.
        Request request = new Request.Builder().url(sign.get("host").getAsString() + sign.get("bucketName").getAsString() + "/" + key)
                .put(RequestBody.create(MediaType.parse("image/jpeg"), Files.readAllBytes(file.toPath()))).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            // Any status other than 200 fails here, before a URL to a file that was never stored
            // could be returned.
            assertEquals(200, response.code());
        }
        // The returned URL joins the read domain and the same key, which is what download later
        // fetches.
        return sign.get("aliyunDomainDefault").getAsString() + "/" + key;
    }

    static byte[] download(String url) throws Exception {
        try (Response response = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute()) {
            // try-with-resources closes the response after its whole body is read.
            return response.body().bytes();
        }
    }
}
