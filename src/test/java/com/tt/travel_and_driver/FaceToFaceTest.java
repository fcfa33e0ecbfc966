/*
 * Drives the face-to-face order flow: the home shortcut, the place search, the pricing rules, the
 * created order and its QR code. Before each test the ids of the server's existing tripOrders are
 * recorded. newOrder() finds the first order outside that list, and the teardown removes every
 * such order so the server data is left as it was found. pickCity moves through the city list and
 * back to the search, and price() reads the shown estimate for exact comparisons.
 */
package com.tt.travel_and_driver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.tt.travel_and_driver.face2face.FaceToFaceActivity;
import com.tt.travel_and_driver.face2face.QrCodeShowActivity;
import com.tt.travel_and_driver.own.sp.TravelSpUtils;
import com.tt.travel_and_driver.search.SearchOnlyActivity;
import com.tt.travel_and_driver.search.SwitchCitiesActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** A face-to-face order made on the home screen's shortcut, and its QR code for the passenger. */
@RunWith(RobolectricTestRunner.class)
public class FaceToFaceTest {
    private final AppHost host = new AppHost();
    /**
     * Ids of the server's orders before the test; any other order in tripOrders was made by the
     * test.
     */
    private final List<String> ordersBefore = new ArrayList<>();

    @Before
    public void loggedInAtHome() throws Exception {
        AppHost.reset();
        TravelSpUtils.put("privacyPolicy", 1);
        // the server has no newer version of the app to offer (only HomeTest's update test has one)
        AppHost.server().data.getAsJsonObject("homeAppVersion").addProperty("versionNum", "1");
        AppHost.logIn("13800000001");
        for (JsonElement order : AppHost.server().data.getAsJsonArray("tripOrders")) {
            ordersBefore.add(order.getAsJsonObject().get("id").getAsString());
        }
        host.launch();
        assertTrue(host.shows(MainActivity.class));
        // the first start's location prompt
        assertTrue(host.tap("拒绝"));
    }

    @After
    public void removeNewOrders() {
        // Gson's asList returns a view backed by the JsonArray, so removeIf deletes the test's
        // orders from the server data itself.
        AppHost.server().data.getAsJsonArray("tripOrders").asList()
                .removeIf(order -> !ordersBefore.contains(order.getAsJsonObject().get("id").getAsString()));
    }

    private boolean showsText(String text) throws InterruptedException {
        // Looks up a view by its text or id and waits up to ten seconds for it to exist.
        return host.waitFor(() -> host.find(text) != null, 10000);
    }

    /** The estimated price shown, 0 while there is none. */
    private static double price(AppHost host) {
        String shown = ((TextView) host.find("tv_face_2_face_estimate_price")).getText().toString();
        // An empty field reads as 0, so waits on a price do not throw before an estimate arrives.
        // Any other text must parse as a number.
        return shown.isEmpty() ? 0 : Double.parseDouble(shown);
    }

    /** Picks the city in the search's list of cities, back to the search. */
    private void pickCity(String city) throws InterruptedException {
        // Starts and ends on SearchOnlyActivity, so it can be called twice in a row, as the second
        // test does.
        assertTrue(host.tap("tv_search_city"));
        assertTrue(host.shows(SwitchCitiesActivity.class));
        assertTrue(showsText(city));
        assertTrue(host.tap(city));
        assertTrue(host.shows(SearchOnlyActivity.class));
    }

    private JsonObject newOrder() {
        for (JsonElement order : AppHost.server().data.getAsJsonArray("tripOrders")) {
            // Returns the first order whose id was not recorded, or null when the test has made
            // none.
            if (!ordersBefore.contains(order.getAsJsonObject().get("id").getAsString())) {
                return order.getAsJsonObject();
            }
        }
        return null;
    }

    @Test
    public void anOrderIsMadeFromHereToAPickedEndAndItsCodeShownToThePassenger() throws Exception {
        assertTrue(host.tap("cv_order_model_root_box"));
        assertTrue(host.shows(FaceToFaceActivity.class));
        // The start is where the phone is.
        assertTrue(showsText("天津市和平区"));

        // Without an end nothing can be made.
        assertTrue(host.tap("确认"));
        // Lets any request from the tap finish before checking that no order was added.
        host.settle();
        assertNull(newOrder());

        // The end from the search, among the places of the city chosen there.
        assertTrue(host.tap("tv_end_point_face_2_face"));
        assertTrue(host.shows(SearchOnlyActivity.class));
        pickCity("北京市");
        assertTrue(showsText("北京市"));
        assertTrue(host.type("et_search", "西站"));
        assertTrue(showsText("北京西站"));
        // A place of the other city is not listed, because the search covers only the picked city.
        assertNull(host.find("天津西站"));
        assertTrue(host.tap("北京西站"));
        assertTrue(host.shows(FaceToFaceActivity.class));
        assertTrue(showsText("北京西站"));
        // 114.4 km in a straight line: 10.00 for the first 3 km and 2.50 a km beyond.
        assertTrue(host.waitFor(() -> price(host) == 288.59, 10000));

        // Priced by the fence instead: 12.00 for the first 3 km and 2.00 a km beyond.
        assertTrue(host.tap("ll_face_2_face_select_rule_click"));
        assertTrue(host.turn("围栏计价"));
        assertTrue(host.tap("btnSubmit"));
        assertTrue(showsText("围栏计价"));
        // Same distance under the fence rule: 12.00 + 2.00 × 111.436 = 234.87.
        assertTrue(host.waitFor(() -> price(host) == 234.87, 10000));

        assertTrue(host.tap("确认"));
        // The QR image being set is waited on before the new order is read from the server data.
        assertTrue(host.waitFor(() -> ((ImageView) host.find("iv_qr_code_scan")).getDrawable() != null, 10000));
        JsonObject order = newOrder();
        assertNotNull(order);
        assertEquals("1100", order.get("status").getAsString());
        // pricingMode 2 is expected because the fence rule was chosen above.
        assertEquals("2", order.get("pricingMode").getAsString());
        assertEquals("北京西站", order.get("areaEnd").getAsString());

        // The code on its own screen.
        assertTrue(host.tap("iv_qr_code_scan"));
        assertTrue(host.shows(QrCodeShowActivity.class));
        // The QR screen must carry the id of the order just created.
        assertEquals(order.get("id").getAsString(), ((QrCodeShowActivity) host.current()).orderId);
        assertTrue(host.waitFor(() -> ((ImageView) host.find("iv_qr_code_scan")).getDrawable() != null, 10000));
    }

    @Test
    public void theSearchGoesBackToTheCityPickedAfterAnother() throws Exception {
        assertTrue(host.tap("cv_order_model_root_box"));
        assertTrue(host.tap("tv_end_point_face_2_face"));
        assertTrue(host.shows(SearchOnlyActivity.class));
        pickCity("北京市");
        // After Beijing, picking 天津市 must switch the search back: the next query finds a place in
        // 天津市, so the last pick wins.
        pickCity("天津市");
        assertTrue(showsText("天津市"));
        assertTrue(host.type("et_search", "五大道"));
        assertTrue(showsText("马场道与睦南道一带"));
    }
}
