/*
 * Robolectric tests of the start screen: the privacy consent is asked for once and stored in
 * TravelSpUtils, and the stored login then decides the screen that opens, which is login,
 * certification refused, certification in review, or login again when the token is not valid. Each
 * test starts from AppHost.reset().
 */
package com.tt.travel_and_driver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.tt.travel_and_driver.member.certify.CertifyRefuseActivity;
import com.tt.travel_and_driver.member.certify.CertifyingActivity;
import com.google.gson.Gson;
import com.tt.travel_and_driver.member.login.LoginActivity;
import com.tt.travel_and_driver.member.login.bean.MemberBean;
import com.tt.travel_and_driver.own.sp.TravelSpUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The start, privacy consent once, then the screen the login and certification call for. */
@RunWith(RobolectricTestRunner.class)
public class WelcomeActivityTest {
    private final AppHost host = new AppHost();

    @Before
    public void freshData() {
        AppHost.reset();
    }

    private static String tokenOf(String mobile) throws Exception {
        // Logs in through the server's login call with the shared test password and returns
        // data.access_token; if the login fails, "data" is missing and the chained call throws.
        return AppHost.call("driver/account/login", "{\"mobile\":\"" + mobile + "\",\"password\":\"123456\"}", null)
                .getAsJsonObject("data").get("access_token").getAsString();
    }

    @Test
    public void firstStartAsksForConsentThenOpensLoginAndLaterStartsSkipIt() throws Exception {
        host.launch();
        // On a first start the consent overlay is shown on the welcome screen before anything
        // else.
        assertEquals(View.VISIBLE, host.find("rl_privacy_policy").getVisibility());

        assertTrue(host.tap("stv_agree"));
        assertTrue(host.shows(LoginActivity.class));
        // Agreeing stores 1 under "privacyPolicy", which is what makes a later start skip the
        // overlay.
        assertEquals(1, TravelSpUtils.getInt("privacyPolicy"));

        host.restart();
        assertTrue(host.shows(LoginActivity.class));
    }

    @Test
    public void storedLoginOpensTheScreenOfTheCertificationStatus() throws Exception {
        // Storing consent and a login ahead of launch makes the app route on the token and skip
        // both the overlay and login.
        TravelSpUtils.put("privacyPolicy", 1);
        TravelSpUtils.setToken(tokenOf("13800000002"));
        TravelSpUtils.putMemberMsg(new Gson().fromJson("{\"id\":\"1002\",\"provinceCode\":\"330000\",\"cityCode\":\"330100\",\"countryCode\":\"330106\"}", MemberBean.class));
        host.launch();
        assertTrue(host.shows(CertifyRefuseActivity.class));
        // The service number is filled in from the server during the start.
        assertEquals("4001234567", BaseConfig.serviceTel);

        // the driver whose sign-up the data has in review
        TravelSpUtils.setToken(tokenOf("13800000006"));
        // A fresh AppHost launches again, so it reads the newly stored token rather than the first
        // one.
        AppHost later = new AppHost().launch();
        assertTrue(later.shows(CertifyingActivity.class));
        assertTrue(later.says("周九"));
    }

    @Test
    public void anExpiredLoginGoesBackToLogin() throws Exception {
        TravelSpUtils.put("privacyPolicy", 1);
        TravelSpUtils.setToken("expired");
        host.launch();
        assertTrue(host.shows(LoginActivity.class));
        // An invalid token ends on login and also clears the stored login.
        assertTrue(!TravelSpUtils.isLogin());
    }
}
