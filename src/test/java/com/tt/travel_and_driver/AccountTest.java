/*
 * Drives the app under Robolectric through AppHost, tapping and typing by view id or visible text
 * and checking which screen shows and which messages appear. Every test starts from a reset host
 * at the login screen. Most tests create their own driver by copying driver 1001, so a changed
 * password or phone number never affects another test. Assertions then read both the app's stored
 * login in TravelSpUtils and the server's data, tokens and issued SMS codes, to confirm that a
 * change landed on both sides.
 */
package com.tt.travel_and_driver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.tt.travel_and_driver.member.cus.AcountActivity;
import com.tt.travel_and_driver.member.cus.CancelActivity;
import com.tt.travel_and_driver.member.cus.CancelPromptActivity;
import com.tt.travel_and_driver.member.cus.SettingActivity;
import com.tt.travel_and_driver.member.login.LoginActivity;
import com.tt.travel_and_driver.member.login.LoginChangePhoneActivity;
import com.tt.travel_and_driver.member.login.LoginChangePwdActivity;
import com.tt.travel_and_driver.member.login.LoginCodeActivity;
import com.tt.travel_and_driver.member.login.LoginForgetPwdActivity;
import com.tt.travel_and_driver.member.login.LoginPwdActivity;
import com.tt.travel_and_driver.member.login.LoginSetPwdActivity;
import com.tt.travel_and_driver.own.sp.TravelSpUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.server.StandInServer;

/**
 * Password reset, set and change, phone change, logout and account closing, and the way back to
 * login when the server no longer knows the login.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {
    /**
     * Static and never reset, so each freeMobile call moves past every number handed out earlier
     * in this JVM.
     */
    private static int numbers;
    /**
     * JUnit makes a new instance per test, so each test gets its own host, while the server behind
     * AppHost.server() is shared.
     */
    private final AppHost host = new AppHost();

    @Before
    public void startAtLogin() throws Exception {
        AppHost.reset();
        // Written before launch, so the app already has it when it starts.
        TravelSpUtils.put("privacyPolicy", 1);
        // the server has no newer version of the app to offer (only HomeTest's update test has one)
        AppHost.server().data.getAsJsonObject("homeAppVersion").addProperty("versionNum", "1");
        host.launch();
        assertTrue(host.shows(LoginActivity.class));
    }

    /** A phone number that no driver has (the server's data lives as long as the JVM, for all tests). */
    private static String freeMobile() {
        String mobile;
        do {
            // Pre-increment, so the first call tries 13970000001; a number some driver already has
            // is skipped by the loop, so if 13970000001 is taken the result is 13970000002.
            mobile = String.valueOf(13970000000L + ++numbers);
        } while (AppHost.server().driverByMobile(mobile) != null);
        return mobile;
    }

    /** A certified driver of the test's own, a copy of 1001 with a new id and phone number. */
    private static JsonObject newDriver(String password) {
        StandInServer server = AppHost.server();
        // A deep copy, so the new driver's fields can change without touching 1001 itself.
        JsonObject driver = server.driverById("1001").deepCopy();
        int id = 0;
        // The new id is one past the largest numeric id, so ids 1001 to 1003 give 1004; a
        // non-numeric id would make parseInt throw.
        for (JsonElement element : server.data.getAsJsonArray("drivers")) {
            id = Math.max(id, Integer.parseInt(StandInServer.text(element.getAsJsonObject(), "id")));
        }
        driver.addProperty("id", String.valueOf(id + 1));
        driver.addProperty("mobile", freeMobile());
        driver.addProperty("password", password);
        // The same object goes into the server's data, so the returned driver shows later
        // server-side changes such as a new password.
        server.data.getAsJsonArray("drivers").add(driver);
        // and with 1001's money account, so that the home screen asks for no recharge
        for (JsonElement element : server.data.getAsJsonArray("moneyAccounts").deepCopy()) {
            // The loop walks a deep copy of the array, so each changed and appended element is a
            // fresh object, 1001 keeps its own account, and the live array is not modified while
            // it is iterated.
            if (StandInServer.text(element.getAsJsonObject(), "driverId").equals("1001")) {
                element.getAsJsonObject().addProperty("driverId", StandInServer.text(driver, "id"));
                server.data.getAsJsonArray("moneyAccounts").add(element);
            }
        }
        return driver;
    }

    /**
     * Ends right after tapping 登录 without waiting for or checking the result; callers assert the
     * next screen themselves.
     */
    private void loginByPassword(String mobile, String password) throws InterruptedException {
        host.type("cet_login_phone", mobile);
        host.tap("cb_login_agree");
        host.tap("密码登录");
        assertTrue(host.shows(LoginPwdActivity.class));
        host.type("cet_login_pwd", password);
        host.tap("登录");
    }

    /** Logs in and opens the settings from the home screen's drawer. */
    private void openSettings(String mobile) throws InterruptedException {
        // Always uses 123456, so it fits only drivers made by newDriver with that password.
        loginByPassword(mobile, "123456");
        assertTrue(host.shows(MainActivity.class));
        // Requires a 拒绝 button on the home screen and taps it before the menu is used.
        assertTrue(host.tap("拒绝"));
        OrdersTest.openFromMenu(host, "设置");
        assertTrue(host.shows(SettingActivity.class));
        host.settle();
    }

    @Test
    public void forgottenPasswordIsResetBySmsCode() throws Exception {
        String mobile = StandInServer.text(newDriver("123456"), "mobile");
        host.type("cet_login_phone", mobile);
        host.tap("cb_login_agree");
        host.tap("密码登录");
        assertTrue(host.shows(LoginPwdActivity.class));
        host.tap("忘记密码");
        assertTrue(host.shows(LoginForgetPwdActivity.class));

        host.type("cet_login_forword_phone", mobile);
        host.tap("获取验证码");
        // The code is taken from the server once it has issued one, with 10000 as the limit given
        // to waitFor.
        assertTrue(host.waitFor(() -> AppHost.server().smsCode(mobile) != null, 10000));
        host.type("cet_login_forword_code", AppHost.server().smsCode(mobile));
        host.type("cet_login_forword_new_pwd", "abc12345");
        host.type("cet_login_forword_confirm_new_pwd", "abc12345");
        host.tap("确定");
        // Success leads back to the password login screen rather than straight to home.
        assertTrue(host.shows(LoginPwdActivity.class));
        assertTrue(host.says("修改密码成功"));

        host.type("cet_login_pwd", "abc12345");
        host.tap("登录");
        assertTrue(host.shows(MainActivity.class));
        // Confirms that the stored login belongs to the reset driver, not to one from an earlier
        // test.
        assertEquals(mobile, TravelSpUtils.getMemberMsg().getMobile());
    }

    @Test
    public void aResetNeedsAKnownNumberTheSameNewPasswordTwiceAndTheRightCode() throws Exception {
        JsonObject driver = newDriver("123456");
        String mobile = StandInServer.text(driver, "mobile");
        host.type("cet_login_phone", mobile);
        host.tap("cb_login_agree");
        host.tap("密码登录");
        assertTrue(host.shows(LoginPwdActivity.class));
        host.tap("忘记密码");
        assertTrue(host.shows(LoginForgetPwdActivity.class));

        String unknown = freeMobile();
        host.type("cet_login_forword_phone", unknown);
        host.tap("获取验证码");
        assertTrue(host.says("该手机号未注册"));
        // An unknown number is turned away and no code is issued for it.
        assertNull(AppHost.server().smsCode(unknown));

        host.type("cet_login_forword_phone", mobile);
        host.tap("获取验证码");
        assertTrue(host.waitFor(() -> AppHost.server().smsCode(mobile) != null, 10000));
        String code = AppHost.server().smsCode(mobile);
        // Picks a code sure to differ from the real one: 000001 if the issued code is 000000,
        // otherwise 000000.
        host.type("cet_login_forword_code", code.equals("000000") ? "000001" : "000000");
        host.type("cet_login_forword_new_pwd", "abc12345");
        // The confirmation differs by one digit, so the mismatch message appears while the code is
        // also wrong, which shows that the mismatch is checked first.
        host.type("cet_login_forword_confirm_new_pwd", "abc12346");
        host.tap("确定");
        assertTrue(host.says("两次密码不一致"));

        host.type("cet_login_forword_confirm_new_pwd", "abc12345");
        host.tap("确定");
        assertTrue(host.says("验证码错误"));
        assertTrue(host.current() instanceof LoginForgetPwdActivity);
        // After both refusals the server still holds the old password.
        assertEquals("123456", StandInServer.text(driver, "password"));
    }

    @Test
    public void homePromptsADriverWithoutPasswordToSetOne() throws Exception {
        // the driver whom the data has without a password
        JsonObject driver = AppHost.server().driverById("1003");
        String mobile = StandInServer.text(driver, "mobile");
        host.type("cet_login_phone", mobile);
        host.tap("cb_login_agree");
        host.tap("获取验证码");
        assertTrue(host.shows(LoginCodeActivity.class));
        assertTrue(host.waitFor(() -> AppHost.server().smsCode(mobile) != null, 10000));
        // Typing the code alone leads to the home screen; no button is tapped.
        host.type("tv_code", AppHost.server().smsCode(mobile));
        assertTrue(host.shows(MainActivity.class));

        assertTrue(host.says("您还未设置登录密码"));
        host.tap("设置");
        assertTrue(host.shows(LoginSetPwdActivity.class));
        host.type("cet_login_change_new_pwd", "abc12345");
        host.type("cet_login_change_confirm_new_pwd", "abc12345");
        host.tap("确定");
        assertTrue(host.shows(MainActivity.class));
        assertTrue(host.says("设置密码成功"));
        assertEquals("abc12345", StandInServer.text(driver, "password"));
        // The app's stored member flags change too: 1 for hasPassword and 0 for warnPassword.
        assertEquals("1", TravelSpUtils.getMemberMsg().getHasPassword());
        assertEquals("0", TravelSpUtils.getMemberMsg().getWarnPassword());
    }

    @Test
    public void passwordIsChangedFromTheSettings() throws Exception {
        JsonObject driver = newDriver("123456");
        openSettings(StandInServer.text(driver, "mobile"));
        host.tap("账号与安全");
        assertTrue(host.shows(AcountActivity.class));
        host.tap("修改密码");
        assertTrue(host.shows(LoginChangePwdActivity.class));

        // A wrong old password is refused; the new-password fields keep their text, so only the
        // old one is retyped below.
        host.type("cet_login_change_old_pwd", "654321");
        host.type("cet_login_change_new_pwd", "abc12345");
        host.type("cet_login_change_confirm_new_pwd", "abc12345");
        host.tap("确定");
        assertTrue(host.says("原密码错误"));

        host.type("cet_login_change_old_pwd", "123456");
        host.tap("确定");
        assertTrue(host.shows(AcountActivity.class));
        assertTrue(host.says("修改密码成功"));
        assertEquals("abc12345", StandInServer.text(driver, "password"));
        // Changing the password keeps the driver logged in, unlike a phone change, which goes back
        // to login.
        assertTrue(TravelSpUtils.isLogin());
    }

    @Test
    public void phoneNumberIsChangedAndTheNewOneLogsIn() throws Exception {
        JsonObject driver = newDriver("123456");
        String newMobile = freeMobile();
        openSettings(StandInServer.text(driver, "mobile"));
        host.tap("账号与安全");
        assertTrue(host.shows(AcountActivity.class));
        host.tap("更换手机号");
        assertTrue(host.says("下次需使用新的手机号登录"));
        host.tap("立即修改");
        assertTrue(host.shows(LoginChangePhoneActivity.class));

        // The server reports 13800000001 as already taken.
        host.type("cet_login_forword_phone", "13800000001");
        host.tap("获取验证码");
        assertTrue(host.says("该手机号已被使用"));

        host.type("cet_login_forword_phone", newMobile);
        host.tap("获取验证码");
        assertTrue(host.waitFor(() -> AppHost.server().smsCode(newMobile) != null, 10000));
        host.type("cet_login_forword_code", AppHost.server().smsCode(newMobile));
        host.tap("确定");
        // After the change the app returns to the login screen, and the old password then works
        // with the new number.
        assertTrue(host.shows(LoginActivity.class));
        assertTrue(host.says("修改手机号成功"));

        loginByPassword(newMobile, "123456");
        assertTrue(host.shows(MainActivity.class));
        assertEquals(newMobile, TravelSpUtils.getMemberMsg().getMobile());
    }

    @Test
    public void logoutEndsTheLogin() throws Exception {
        openSettings(StandInServer.text(newDriver("123456"), "mobile"));
        // Kept before logout so that the server's token map can be checked for it afterwards.
        String token = TravelSpUtils.getToken();
        host.tap("退出登录");
        assertTrue(host.shows(LoginActivity.class));
        assertFalse(TravelSpUtils.isLogin());
        assertFalse(AppHost.server().tokens.containsKey(token));
    }

    @Test
    public void closingTheAccountNeedsTheOwnersNameAndIdCardAndRemovesIt() throws Exception {
        String mobile = StandInServer.text(newDriver("123456"), "mobile");
        openSettings(mobile);
        host.tap("账号与安全");
        assertTrue(host.shows(AcountActivity.class));
        host.tap("注销账号");
        assertTrue(host.shows(CancelPromptActivity.class));
        // Expects the number masked after its first three digits, so 13970000001 shows as
        // 139****0001.
        assertTrue(host.says("当前绑定手机：" + mobile.substring(0, 3) + "****" + mobile.substring(7)));
        host.tap("申请注销");
        assertTrue(host.says("确定要注销吗"));
        host.tap("注销");
        assertTrue(host.shows(CancelActivity.class));

        host.type("et_sfz_name", "李四");
        host.type("et_sfz_number", "330106199001011234");
        // A name that does not match the copied driver is refused; 取消 closes the message, and the
        // id number stays typed for the retry.
        host.tap("确认注销");
        assertTrue(host.says("车主姓名或身份证号不正确"));
        host.tap("取消");

        host.type("et_sfz_name", "张三");
        // Only the name is corrected; with it the account is removed, and the server no longer
        // finds the number.
        host.tap("确认注销");
        assertTrue(host.shows(LoginActivity.class));
        assertTrue(host.says("注销成功"));
        assertFalse(TravelSpUtils.isLogin());
        assertNull(AppHost.server().driverByMobile(mobile));
    }

    @Test
    public void aLoginTheServerNoLongerKnowsGoesBackToLogin() throws Exception {
        JsonObject driver = newDriver("123456");
        openSettings(StandInServer.text(driver, "mobile"));
        host.tap("账号与安全");
        assertTrue(host.shows(AcountActivity.class));
        host.tap("修改密码");
        assertTrue(host.shows(LoginChangePwdActivity.class));

        // logged in elsewhere meanwhile: the server drops this login
        AppHost.server().tokens.values().removeIf(StandInServer.text(driver, "id")::equals);
        host.type("cet_login_change_old_pwd", "123456");
        host.type("cet_login_change_new_pwd", "abc12345");
        host.type("cet_login_change_confirm_new_pwd", "abc12345");
        // The server refuses the change for the dropped token, so the app returns to login and the
        // password stays as it was.
        host.tap("确定");
        assertTrue(host.shows(LoginActivity.class));
        assertFalse(TravelSpUtils.isLogin());
        assertEquals("123456", StandInServer.text(driver, "password"));
    }

    @Test
    public void aLoginEndedWhileADrawerRowOpensStaysAtLogin() throws Exception {
        JsonObject driver = newDriver("123456");
        loginByPassword(StandInServer.text(driver, "mobile"), "123456");
        assertTrue(host.shows(MainActivity.class));
        // Dismisses the home screen's 拒绝 button; iv_common_back_bar then brings up the drawer
        // whose 我的钱包 row is tapped below.
        assertTrue(host.tap("拒绝"));
        host.tap("iv_common_back_bar");
        host.settle();

        // Drops every token of this driver on the server; the token map's values are driver ids,
        // as in the test above.
        AppHost.server().tokens.values().removeIf(StandInServer.text(driver, "id")::equals);
        host.tap("我的钱包");
        // Opening the row with the dropped login ends at the login screen.
        assertTrue(host.shows(LoginActivity.class));
        // the drawer closes half a second after the tap, when the home screen has gone
        host.settle();
        assertTrue(host.shows(LoginActivity.class));
        assertFalse(TravelSpUtils.isLogin());
    }
}
