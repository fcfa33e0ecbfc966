// Stand-in of the app's back end: the home, order pool, notices, rewards, update endpoints.
package standin.server;

import static standin.server.StandInServer.fail;
import static standin.server.StandInServer.ok;
import static standin.server.StandInServer.page;
import static standin.server.StandInServer.raw;
import static standin.server.StandInServer.text;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The order pool ("homePoolOrders") joins the trip routes' "tripOrders": an order waits in the
 * pool with no driver in status 1250, and a grab makes it the driver's accepted trip (1300), which
 * the home screen then finds in progress. Today's figures are "homeStatistics" (a trip collected
 * adds one and its fare) plus the time online since the driver started taking orders; notices are
 * "homeNotices", read once a page of them was sent to the driver ("homeNoticeRead").
 */
final class HomeRoutes {
    private static final String POOL = "1250";
    // 人脸识别: the status change answers this code while the driver has "faceCheckDue" set
    private static final int FACE_CHECK = 990001;

    private HomeRoutes() {
    }

    static void register(StandInServer server) {
        server.data.getAsJsonArray("tripOrders").addAll(server.data.getAsJsonArray("homePoolOrders"));
        server.data.add("homeNoticeRead", new JsonObject());

        // 出车、收车: orderTake 0 resting, 1 taking orders
        server.route("POST driver/driver/status", true, call -> {
            String orderTake = text(call.body, "orderTake");
            if (!List.of("0", "1").contains(orderTake)) {
                return fail(500, "接单状态错误");
            }
            if (!"1".equals(text(call.driver, "authenticationStatus"))) {
                return fail(500, "司机信息未审核通过，不能出车");
            }
            if ("1".equals(orderTake) && call.driver.has("faceCheckDue")) {
                return fail(FACE_CHECK, "出车前请先完成人脸识别");
            }
            JsonObject figures = statistics(server, call.driver);
            if ("1".equals(orderTake) && !figures.has("_onlineSince")) {
                figures.addProperty("_onlineSince", System.currentTimeMillis());
            } else if ("0".equals(orderTake) && figures.has("_onlineSince")) {
                figures.addProperty("onlineTime", onlineTime(figures));
                figures.remove("_onlineSince");
            }
            call.driver.addProperty("orderTake", Integer.parseInt(orderTake));
            if ("0".equals(orderTake)) {
                server.dispatch.rest(call.driver);
            }
            return ok(null);
        });
        // 今日统计
        server.route("GET driver/trip/today/statistics", true, call -> {
            JsonObject figures = statistics(server, call.driver).deepCopy();
            figures.addProperty("onlineTime", onlineTime(figures));
            figures.remove("_onlineSince");
            return ok(figures);
        });
        // 上传车辆位置
        server.route("POST driver/car/geo/upload", true, call -> {
            if (!call.body.has("lat") || !call.body.has("lng")) {
                return fail(500, "位置不能为空");
            }
            // where the car is, for the distance to the start of the orders offered to it
            call.driver.add("_lat", call.body.get("lat"));
            call.driver.add("_lng", call.body.get("lng"));
            return ok(null);
        });
        // 抢单大厅: the pool's orders near the given point, by the filters given
        server.route("GET driver/driver/business", true, call -> {
            if (!call.query.containsKey("lat") || !call.query.containsKey("lng")) {
                return fail(500, "位置不能为空");
            }
            double lat = Double.parseDouble(call.query.get("lat"));
            double lng = Double.parseDouble(call.query.get("lng"));
            JsonArray orders = new JsonArray();
            for (JsonElement element : server.data.getAsJsonArray("tripOrders")) {
                JsonObject order = element.getAsJsonObject();
                if (text(order, "driverId").isEmpty() && POOL.equals(text(order, "status"))) {
                    JsonObject grab = grabOrder(server, order, lat, lng);
                    if (matches(grab, call.query)) {
                        orders.add(grab);
                    }
                }
            }
            return ok(orders);
        });
        // 抢单: an order of the pool, or one the dispatch offered to this driver
        server.route("POST driver/driver/competition", true, call -> {
            JsonObject order = TripRoutes.order(server, text(call.body, "orderId"));
            if (order == null) {
                return fail(500, "订单不存在");
            }
            boolean pooled = text(order, "driverId").isEmpty() && POOL.equals(text(order, "status"));
            boolean offered = text(order, "driverId").equals(text(call.driver, "id")) && List.of("1200", POOL).contains(text(order, "status"));
            if (!pooled && !offered) {
                return fail(500, "订单已被其他司机抢走");
            }
            if (pooled && !"1".equals(text(call.driver, "orderTake"))) {
                return fail(500, "请先出车");
            }
            order.addProperty("driverId", text(call.driver, "id"));
            order.addProperty("status", "1300");
            return ok(null);
        });
        // 活动奖励
        server.route("GET driver/activity/rewardList", true, call -> ok(server.data.getAsJsonArray("homeRewards")));
        // 消息: unread at all, the categories, one category's page (newest first)
        server.route("GET message/notice/unread", true, call -> {
            Set<String> read = readNotices(server, call.driver);
            JsonObject unread = new JsonObject();
            unread.addProperty("unread", notices(server, null).stream().anyMatch(n -> !read.contains(text(n, "id"))));
            return ok(unread);
        });
        server.route("GET message/notice/category", true, call -> {
            Set<String> read = readNotices(server, call.driver);
            Map<String, JsonObject> categories = new HashMap<>();
            List<String> order = new ArrayList<>();
            for (JsonObject notice : notices(server, null)) {
                String category = text(notice, "messageCategory");
                JsonObject type = categories.get(category);
                if (type == null) {
                    type = new JsonObject();
                    type.addProperty("messageCategory", category);
                    type.addProperty("messageName", text(notice, "messageName"));
                    type.addProperty("pushTime", text(notice, "pushTime"));
                    type.addProperty("unread", 0);
                    categories.put(category, type);
                    order.add(category);
                }
                if (!read.contains(text(notice, "id"))) {
                    type.addProperty("unread", type.get("unread").getAsInt() + 1);
                }
            }
            JsonArray types = new JsonArray();
            order.forEach(category -> types.add(categories.get(category)));
            return ok(types);
        });
        server.route("GET message/notice/page", true, call -> {
            int pageNo = Integer.parseInt(call.query.getOrDefault("pageNo", "1"));
            int pageSize = Integer.parseInt(call.query.getOrDefault("pageSize", "20"));
            if (pageNo < 1 || pageSize < 1) {
                return fail(500, "分页参数错误");
            }
            JsonObject read = server.data.getAsJsonObject("homeNoticeRead");
            if (!read.has(text(call.driver, "id"))) {
                read.add(text(call.driver, "id"), new JsonArray());
            }
            JsonArray ids = read.getAsJsonArray(text(call.driver, "id"));
            // a notice on the page is read
            return ok(page(call, notices(server, call.query.get("messageCategory")), notice -> {
                if (!ids.contains(notice.get("id"))) {
                    ids.add(notice.get("id"));
                }
                return notice;
            }));
        });
        // 检查更新: the newest version of the app's os and type, when newer than the one sent
        server.route("GET system/app/version/checkNew", false, call -> {
            JsonObject latest = server.data.getAsJsonObject("homeAppVersion");
            if (!text(latest, "os").equals(call.query.get("os")) || !text(latest, "type").equals(call.query.get("type"))) {
                return ok(null);
            }
            int current = Integer.parseInt(call.query.get("versionNum"));
            if (Integer.parseInt(text(latest, "versionNum")) <= current) {
                return ok(null);
            }
            // the package is served here, at the path that the data names
            JsonObject offer = latest.deepCopy();
            offer.addProperty("downloadUrl", server.url() + text(latest, "downloadUrl"));
            return ok(offer);
        });
        // the offered package: bytes that stand for it (no package of the app is built here)
        server.route("GET " + text(server.data.getAsJsonObject("homeAppVersion"), "downloadUrl"), false,
                call -> raw(200, Map.of("Content-Type", "application/vnd.android.package-archive"), new byte[64 * 1024]));
    }

    /** The ids of the notices sent to the driver ("homeNoticeRead", by driver id). */
    private static Set<String> readNotices(StandInServer server, JsonObject driver) {
        Set<String> read = new HashSet<>();
        JsonArray ids = server.data.getAsJsonObject("homeNoticeRead").getAsJsonArray(text(driver, "id"));
        if (ids != null) {
            ids.forEach(id -> read.add(id.getAsString()));
        }
        return read;
    }

    static JsonObject statistics(StandInServer server, JsonObject driver) {
        JsonObject all = server.data.getAsJsonObject("homeStatistics");
        if (!all.has(text(driver, "id"))) {
            JsonObject figures = new JsonObject();
            figures.addProperty("onlineTime", 0);
            figures.addProperty("endNum", 0);
            figures.addProperty("amount", 0.0);
            all.add(text(driver, "id"), figures);
        }
        return all.getAsJsonObject(text(driver, "id"));
    }

    /** Seconds online today: the time stored and, while taking orders, the time since the start. */
    private static long onlineTime(JsonObject figures) {
        long seconds = figures.get("onlineTime").getAsLong();
        if (figures.has("_onlineSince")) {
            seconds += (System.currentTimeMillis() - figures.get("_onlineSince").getAsLong()) / 1000;
        }
        return seconds;
    }

    /** The pool order as GrabOrderBean reads it: distances in metres, the type's name. */
    private static JsonObject grabOrder(StandInServer server, JsonObject order, double lat, double lng) {
        JsonObject grab = new JsonObject();
        for (String name : List.of("id", "latStart", "lngStart", "latEnd", "lngEnd", "amountPlan", "status", "type",
                "planTime", "areaStart", "areaEnd")) {
            grab.add(name, order.get(name));
        }
        long distanceP = metres(order.get("latStart").getAsDouble(), order.get("lngStart").getAsDouble(),
                order.get("latEnd").getAsDouble(), order.get("lngEnd").getAsDouble());
        grab.addProperty("distance", metres(lat, lng, order.get("latStart").getAsDouble(), order.get("lngStart").getAsDouble()));
        grab.addProperty("distanceP", distanceP);
        // at 40 km/h
        grab.addProperty("duration", distanceP * 9 / 100);
        grab.addProperty("orderType", text(server.data.getAsJsonObject("homeOrderTypes"), text(order, "type")));
        return grab;
    }

    /** The screening: keywords, distance to the start in km, price, buyout, plan date, types. */
    private static boolean matches(JsonObject grab, Map<String, String> query) {
        String startKeyword = query.getOrDefault("startKeyword", "");
        String endKeyword = query.getOrDefault("endKeyword", "");
        if (!text(grab, "areaStart").contains(startKeyword) || !text(grab, "areaEnd").contains(endKeyword)) {
            return false;
        }
        double km = grab.get("distance").getAsLong() / 1000.0;
        double price = Double.parseDouble(text(grab, "amountPlan"));
        if (!within(km, query.get("minimumDistance"), query.get("maximumDistance"))
                || !within(price, query.get("minimumPrice"), query.get("maximumPrice"))) {
            return false;
        }
        if ("true".equals(query.get("buyoutPrice")) && !List.of("31", "32", "33", "34").contains(text(grab, "type"))) {
            return false;
        }
        String date = text(grab, "planTime").length() >= 10 ? text(grab, "planTime").substring(0, 10) : "";
        String startDate = query.getOrDefault("startDate", "");
        String endDate = query.getOrDefault("endDate", "");
        if ((!startDate.isEmpty() && date.compareTo(startDate) < 0) || (!endDate.isEmpty() && date.compareTo(endDate) > 0)) {
            return false;
        }
        String types = query.getOrDefault("orderType", "");
        return types.isEmpty() || Arrays.asList(types.split(",")).contains(text(grab, "type"));
    }

    private static boolean within(double value, String min, String max) {
        return (min == null || min.isEmpty() || value >= Double.parseDouble(min))
                && (max == null || max.isEmpty() || value <= Double.parseDouble(max));
    }

    static long metres(double lat1, double lng1, double lat2, double lng2) {
        return Math.round(kilometres(lat1, lng1, lat2, lng2) * 1000);
    }

    /** The great-circle distance between two positions. */
    static double kilometres(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLng = Math.toRadians(lng2 - lng1);
        double a = Math.pow(Math.sin(dLat / 2), 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLng / 2), 2);
        return 6371.0 * 2 * Math.asin(Math.sqrt(a));
    }

    /** The notices of a category (all when null), newest first. */
    private static List<JsonObject> notices(StandInServer server, String category) {
        List<JsonObject> notices = new ArrayList<>();
        for (JsonElement element : server.data.getAsJsonArray("homeNotices")) {
            if (category == null || text(element.getAsJsonObject(), "messageCategory").equals(category)) {
                notices.add(element.getAsJsonObject());
            }
        }
        notices.sort(Comparator.comparing((JsonObject notice) -> text(notice, "pushTime")).reversed());
        return notices;
    }
}
