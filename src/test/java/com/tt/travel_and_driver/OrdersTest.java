/*
 * Drives the driver app under Robolectric from a logged-in start, through the home drawer, into
 * the trip list, and checks three things: the list's three tabs and their paging, an unpaid and a
 * paid order's detail screen with its map, and the cost detail. Every test starts from
 * openMyTrips, which resets the shared host, stores a login and waits until the first tab has
 * rows. The static startLoggedIn and openFromMenu helpers are package-visible, so other tests can
 * reach the same start.
 */
package com.tt.travel_and_driver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.amap.api.shadows.ShadowAMap;
import com.tt.travel_and_driver.member.order.MyOrderActivity;
import com.tt.travel_and_driver.member.order.OrderDetailActivity;
import com.tt.travel_and_driver.member.order.TripCostDetailActivity;
import com.tt.travel_and_driver.own.sp.TravelSpUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadow.api.Shadow;

/**
 * My trips (the three paged lists), an order's detail with its route, and its cost detail.
 */
@RunWith(RobolectricTestRunner.class)
public class OrdersTest {
    private final AppHost host = new AppHost();

    /** The stored login of a driver, as the app keeps it after logging in, then the app's start. */
    static void startLoggedIn(AppHost host, String mobile) throws Exception {
        // The host and its server data are shared across tests, so everything is reset first;
        // otherwise stored preferences or server changes from an earlier test would carry over.
        AppHost.reset();
        TravelSpUtils.put("privacyPolicy", 1);
        // the server has no newer version of the app to offer (only HomeTest's update test has one)
        AppHost.server().data.getAsJsonObject("homeAppVersion").addProperty("versionNum", "1");
        // The login is stored before host.launch, and the test then expects the home screen rather
        // than the login screen, so this order matters.
        AppHost.logIn(mobile);
        host.launch();
        // Waits up to ten seconds for MainActivity; a timeout fails the assertion.
        assertTrue(host.waitFor(() -> host.current() instanceof MainActivity, 10000));
        // the first start's location prompt
        assertTrue(host.tap("拒绝"));
    }

    /** Opens the home drawer with its button and taps a row; frames are drawn so that the drawer slides open. */
    static void openFromMenu(AppHost host, String row) throws InterruptedException {
        assertTrue(host.tap("iv_common_back_bar"));
        // The tap is retried inside waitFor because the row only takes a tap once the drawer has
        // slid open over several frames; row doubles as the failure message.
        assertTrue(row, host.waitFor(() -> host.tap(row), 10000));
    }

    private static int count(String text, String part) {
        // Counts matches by splitting on part, which is read as a regular expression. The -1 limit
        // keeps trailing empty pieces, so a match at the very end still counts: "aXbX" split on
        // "X" gives three pieces, so the count is 2.
        return text.split(part, -1).length - 1;
    }

    @Before
    public void openMyTrips() throws Exception {
        startLoggedIn(host, "13800000001");
        openFromMenu(host, "我的行程");
        // Both conditions are needed because the activity appears before its first page arrives;
        // the airport address shows that the first tab's rows are in.
        assertTrue(host.waitFor(() -> host.current() instanceof MyOrderActivity && host.screen().contains("萧山国际机场"), 10000));
    }

    @Test
    public void eachTabListsItsOrdersPageByPage() throws Exception {
        // 待支付 opens first: the two orders awaiting payment, not the paid ones
        String waiting = host.screen();
        assertTrue(waiting.contains("杭州东站") && waiting.contains("2026年12月14日 08:10"));
        assertFalse(waiting.contains("浙江大学紫金港校区"));

        // the next page is empty: paging ends, the rows stay as they were
        assertTrue(host.tap("tv_wait_pay_more"));
        assertTrue(host.waitFor(() -> host.screen().contains("暂无更多数据"), 10000));
        assertNull(host.find("tv_wait_pay_more"));
        // Exactly one airport row after the empty next page shows that loading it neither appended
        // nor duplicated rows.
        assertEquals(1, count(host.screen(), "萧山国际机场"));

        assertTrue(host.tap("已支付"));
        assertTrue(host.waitFor(() -> host.screen().contains("浙江大学紫金港校区"), 10000));
        assertTrue(host.screen().contains("已评价") && host.screen().contains("已结束"));
        // the fare collected offline, by its row
        assertTrue(host.screen().contains("钱江新城\n  杭州东站\n  线下收款"));
        // The cancelled order must not appear under the paid tab; only the all tab below lists it.
        assertFalse(host.screen().contains("已取消"));

        assertTrue(host.tap("全部"));
        assertTrue(host.waitFor(() -> host.screen().contains("已取消"), 10000));
    }

    @Test
    public void anOrderOpensItsDetailWithTheRouteAndTheCostDetail() throws Exception {
        assertTrue(host.tap("杭州东站"));
        assertTrue(host.waitFor(() -> host.current() instanceof OrderDetailActivity && host.screen().contains("17.27"), 10000));
        OrderDetailActivity detail = (OrderDetailActivity) host.current();
        // An unpaid order's detail is expected in waitPayFragment, while the paid order at the end
        // of this test uses paidFragment.
        assertNotNull(detail.waitPayFragment);
        assertTrue(host.screen().contains("20.30") && host.screen().contains("2026-12-14 08:10:00"));
        // start and end markers, and the driven route without its repeated point
        ShadowAMap map = Shadow.extract(detail.aMap);
        assertEquals(2, map.markers.size());
        assertEquals(1, map.polylines.size());
        assertEquals(4, map.polylines.get(0).getPoints().size());

        assertTrue(host.tap("费用明细"));
        assertTrue(host.waitFor(() -> host.current() instanceof TripCostDetailActivity && host.screen().contains("驾驶员收入/元"), 10000));
        // The figures are awaited apart from the screen because the cost detail activity appears
        // before its amounts are filled.
        assertTrue(host.waitFor(() -> host.screen().contains("17.27") && host.screen().contains("-2.03元"), 10000));

        // Two back presses return through the detail to the same MyOrderActivity, whose paid tab
        // is used next.
        host.back();
        assertTrue(host.waitFor(() -> host.current() instanceof OrderDetailActivity, 10000));
        host.back();
        assertTrue(host.waitFor(() -> host.current() instanceof MyOrderActivity, 10000));

        // a paid order opens the paid detail
        assertTrue(host.tap("已支付"));
        // once the tab has slid in
        assertTrue(host.waitFor(() -> host.tap("浙江大学紫金港校区"), 10000));
        assertTrue(host.waitFor(() -> host.current() instanceof OrderDetailActivity && host.screen().contains("19.64"), 10000));
        assertNotNull(((OrderDetailActivity) host.current()).paidFragment);
    }
}
