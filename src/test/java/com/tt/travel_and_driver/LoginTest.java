/*
 * Checks the two login paths from a fresh start. startAtLogin resets AppHost, stores the privacy
 * flag, keeps the server's version at 1 so no update offer appears, and expects LoginActivity. The
 * password path types the phone, ticks the agreement and logs in. The SMS path reads the code the
 * server recorded for the number and types it.
 */
package com.tt.travel_and_driver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.tt.travel_and_driver.member.certify.CertifyWelActivity;
import com.tt.travel_and_driver.member.login.LoginActivity;
import com.tt.travel_and_driver.member.login.LoginCodeActivity;
import com.tt.travel_and_driver.member.login.LoginPwdActivity;
import com.tt.travel_and_driver.own.sp.TravelSpUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Login by password and by SMS code, from the login screen that the start opens. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    private final AppHost host = new AppHost();

    @Before
    public void startAtLogin() throws Exception {
        AppHost.reset();
        TravelSpUtils.put("privacyPolicy", 1);
        // the server has no newer version of the app to offer (only HomeTest's update test has one)
        AppHost.server().data.getAsJsonObject("homeAppVersion").addProperty("versionNum", "1");
        host.launch();
        assertTrue(host.shows(LoginActivity.class));
    }

    @Test
    public void passwordLoginStoresTokenAndMemberAndOpensHome() throws Exception {
        host.type("cet_login_phone", "13800000001");
        // The agreement box is ticked before either login button in both tests.
        host.tap("cb_login_agree");
        host.tap("密码登录");
        assertTrue(host.shows(LoginPwdActivity.class));

        // A wrong password, 654321, shows the error and stores no login. The same field retyped
        // with 123456 logs driver 1001 in and opens home.
        host.type("cet_login_pwd", "654321");
        host.tap("登录");
        assertTrue(host.waitFor(() -> host.screen().contains("账号或密码错误"), 10000));
        assertFalse(TravelSpUtils.isLogin());

        host.type("cet_login_pwd", "123456");
        host.tap("登录");
        assertTrue(host.shows(MainActivity.class));
        assertTrue(TravelSpUtils.isLogin());
        assertEquals("1001", TravelSpUtils.getMemberMsg().getId());
    }

    @Test
    public void smsLoginOfANewNumberOpensTheSignUp() throws Exception {
        host.type("cet_login_phone", "13800000009");
        host.tap("cb_login_agree");
        host.tap("获取验证码");
        assertTrue(host.shows(LoginCodeActivity.class));

        // The code is read back from the server once the request for 13800000009 has reached it.
        // Typing it into tv_code alone completes the login, and this new number goes on to
        // certification.
        assertTrue(host.waitFor(() -> AppHost.server().smsCode("13800000009") != null, 10000));
        host.type("tv_code", AppHost.server().smsCode("13800000009"));
        assertTrue(host.shows(CertifyWelActivity.class));
        assertTrue(TravelSpUtils.isLogin());
    }
}
