// Stand-in of the app's back end: the trip, navigation, fare, face-to-face endpoints.
package standin.server;

import static standin.server.StandInServer.fail;
import static standin.server.StandInServer.ok;
import static standin.server.StandInServer.text;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.List;
import java.util.Map;

/**
 * Orders live in server.data "tripOrders" and move through the statuses the app switches on:
 * 1200 offered, 1300 accepted, 1400 going to the pick-up, 1500 arrived and waiting, 1600 passenger
 * on board (1650 waiting on the way), 1700 at the destination, then 1800 unpaid or 2200 paid.
 * A face-to-face order starts at 1100, waiting for the passenger to scan its QR code. A cancelled
 * order (the statuses that the order list shows as cancelled) costs nothing. Each part of a fare is
 * rounded to the cent once, and the sums and shares are made of the rounded parts.
 * Fields starting with "_" are the server's own and are not sent.
 */
final class TripRoutes {
    static final List<String> IN_PROGRESS = List.of("1300", "1400", "1500", "1600", "1650", "1700");
    private static final List<String> CANCELLED = List.of("2500", "2600", "2700", "2900");

    private TripRoutes() {
    }

    static void register(StandInServer server) {
        // 订单详情 (also read as the trip detail)
        server.route("GET driver/trip/detail", true, call -> withOrder(server, call, call.query.get("orderId"),
                order -> ok(detail(server, order, call.driver))));
        // 进行中的行程
        server.route("GET driver/driver/ordering", true, call -> {
            JsonArray trips = new JsonArray();
            for (JsonElement element : server.data.getAsJsonArray("tripOrders")) {
                JsonObject order = element.getAsJsonObject();
                if (text(order, "driverId").equals(text(call.driver, "id")) && IN_PROGRESS.contains(text(order, "status"))) {
                    trips.add(detail(server, order, call.driver));
                }
            }
            return ok(trips);
        });
        // 接单后的乘客信息
        server.route("GET driver/trip/customer/info", true, call -> withOrder(server, call, call.query.get("orderId"), order -> {
            for (JsonElement element : server.data.getAsJsonArray("tripPassengers")) {
                if (text(element.getAsJsonObject(), "passengerId").equals(text(order, "passengerId"))) {
                    return ok(element);
                }
            }
            return fail(500, "乘客不存在");
        }));
        // 确认指派
        server.route("POST driver/driver/confirm", true, call -> move(server, call, text(call.body, "orderId"), "1200", "1300"));
        // 拒绝预约单: the order goes back to the pool
        server.route("POST driver/driver/refuse", true, call -> withOrder(server, call, text(call.body, "orderId"), order -> {
            order.addProperty("driverId", "");
            order.addProperty("status", "1250");
            return ok(null);
        }));
        // 去接乘客, 到达起点, 接到乘客, 到达目的地
        server.route("POST driver/driver/going", true, call -> move(server, call, call.query.get("orderId"), "1300", "1400"));
        server.route("POST driver/driver/start", true, call -> {
            StandInServer.Answer answer = move(server, call, call.query.get("orderId"), "1400", "1500");
            if (answer.code == 200) {
                startWait(order(server, call.query.get("orderId")));
                return ok(new JsonObject());
            }
            return answer;
        });
        server.route("POST driver/driver/got", true, call -> {
            StandInServer.Answer answer = move(server, call, text(call.body, "orderId"), "1500", "1600");
            if (answer.code == 200) {
                JsonObject order = order(server, text(call.body, "orderId"));
                endWait(order);
                order.addProperty("_startTime", MoneyRoutes.now());
            }
            return answer;
        });
        server.route("POST driver/driver/target", true, call -> withOrder(server, call, call.query.get("orderId"), order -> {
            if (!List.of("1600", "1650").contains(text(order, "status"))) {
                return fail(500, "订单状态已变更");
            }
            endWait(order);
            order.addProperty("status", "1700");
            order.addProperty("_endTime", MoneyRoutes.now());
            return ok(null);
        }));
        // 代驾等候: 开始, 结束, 等候费
        server.route("POST driver/driver/wait", true, call -> {
            StandInServer.Answer answer = move(server, call, call.query.get("orderId"), "1600", "1650");
            if (answer.code == 200) {
                startWait(order(server, call.query.get("orderId")));
            }
            return answer;
        });
        server.route("POST driver/driver/continue", true, call -> {
            StandInServer.Answer answer = move(server, call, call.query.get("orderId"), "1650", "1600");
            if (answer.code == 200) {
                endWait(order(server, call.query.get("orderId")));
            }
            return answer;
        });
        server.route("GET driver/driver/waitFee", true, call -> withOrder(server, call, call.query.get("orderId"), order -> {
            JsonObject fee = new JsonObject();
            fee.addProperty("amount", money(waitAmount(server, order)));
            fee.addProperty("time", String.valueOf(waitSeconds(order)));
            return ok(fee);
        }));
        // 修改终点
        server.route("POST driver/driver/endAddress", true, call -> withOrder(server, call, text(call.body, "orderId"), order -> {
            if (!IN_PROGRESS.contains(text(order, "status")) || "1700".equals(text(order, "status"))) {
                return fail(500, "订单状态已变更");
            }
            if (text(call.body, "areaEnd").isEmpty()) {
                return fail(500, "终点不能为空");
            }
            order.addProperty("areaEnd", text(call.body, "areaEnd"));
            order.add("latEnd", call.body.get("latEnd"));
            order.add("lngEnd", call.body.get("lngEnd"));
            return ok(null);
        }));
        // 行程中上传司机位置
        server.route("POST driver/driver/geo/upload", true, call -> withOrder(server, call, call.query.get("orderId"), order -> {
            if (!order.has("route")) {
                order.add("route", new JsonArray());
            }
            JsonObject point = new JsonObject();
            point.add("lat", call.body.get("lat"));
            point.add("lng", call.body.get("lng"));
            order.getAsJsonArray("route").add(point);
            return ok(null);
        }));
        // 收款: offline means the driver has the money, online leaves the order unpaid
        server.route("POST driver/driver/collection", true, call -> withOrder(server, call, call.query.get("orderId"), order -> {
            String method = text(call.body, "paymentMethod");
            if (!"1700".equals(text(order, "status"))) {
                return fail(500, "订单状态已变更");
            }
            if (!List.of("online", "offline").contains(method)) {
                return fail(500, "支付方式不能为空");
            }
            order.addProperty("paymentMethod", "online".equals(method) ? "1" : "2");
            order.addProperty("status", "online".equals(method) ? "1800" : "2200");
            // the trip is done: the order keeps its amounts, today's figures count it and its fare
            JsonObject cost = costDetail(server, order);
            for (String name : List.of("amountDriver", "amountCoupon")) {
                order.add(name, cost.get(name));
            }
            order.add("orderAmount", cost.get("tripAmount"));
            JsonObject figures = HomeRoutes.statistics(server, call.driver);
            figures.addProperty("endNum", figures.get("endNum").getAsInt() + 1);
            figures.addProperty("amount", Double.parseDouble(money(figures.get("amount").getAsDouble() + cost.get("tripAmount").getAsDouble())));
            return ok(null);
        }));
        // 费用明细 (fare confirmation) and the running amount during the trip
        server.route("GET driver/trip/amountById", true, call -> withOrder(server, call, call.query.get("orderId"),
                order -> ok(costDetail(server, order))));
        server.route("GET driver/personal/amountDetail/*", true, call -> withOrder(server, call,
                call.path.substring(call.path.lastIndexOf('/') + 1), order -> {
                    JsonObject cost = new JsonObject();
                    cost.addProperty("amount", money(fare(server, order)));
                    cost.addProperty("orderType", text(order, "type"));
                    cost.add("detail", new JsonArray());
                    return ok(cost);
                }));
        // 隐私号: binds a virtual number to the driver's phone for this order
        server.route("POST trip/common/obtainPrivacyNumber", true, call -> withOrder(server, call, text(call.body, "orderId"), order -> {
            if (!text(call.body, "mobile").matches("1\\d{10}")) {
                return fail(500, "手机号码不正确");
            }
            JsonObject phone = new JsonObject();
            phone.addProperty("privatePhone", "170" + String.format("%08d", server.random.nextInt(100000000)));
            phone.addProperty("serviceTel", text(server.data, "serviceTel"));
            order.addProperty("_privatePhone", text(phone, "privatePhone"));
            order.addProperty("_privatePhoneBoundTo", text(call.body, "mobile"));
            return ok(phone);
        }));
        // 行程录音
        server.route("POST driver/trip/record/upload", true, call -> withOrder(server, call, text(call.body, "tripId"), order -> {
            if (OssRoutes.object(server, text(call.body, "record")) == null) {
                return fail(500, "录音文件不存在");
            }
            if (!order.has("_records")) {
                order.add("_records", new JsonArray());
            }
            order.getAsJsonArray("_records").add(text(call.body, "record"));
            return ok(null);
        }));
        // 面对面开单
        server.route("GET driver/driver/FTF/getEstimatedPrice", true, call -> {
            JsonObject order = new JsonObject();
            for (String name : List.of("latStart", "lngStart", "latEnd", "lngEnd")) {
                if (!call.query.containsKey(name)) {
                    return fail(500, "请选择起点和终点");
                }
                order.addProperty(name, Double.parseDouble(call.query.get(name)));
            }
            // the end is known by its position alone
            order.addProperty("areaEnd", call.query.get("latEnd") + "," + call.query.get("lngEnd"));
            order.addProperty("pricingMode", call.query.getOrDefault("pricingMode", "1"));
            JsonObject price = new JsonObject();
            price.addProperty("planAmount", money(fare(server, order)));
            return ok(price);
        });
        server.route("POST driver/driver/FTF/generateOrder", true, call -> {
            if (text(call.body, "areaStart").isEmpty() || text(call.body, "areaEnd").isEmpty()) {
                return fail(500, "请选择起点和终点");
            }
            JsonObject order = new JsonObject();
            int id = 5000;
            for (JsonElement element : server.data.getAsJsonArray("tripOrders")) {
                id = Math.max(id, Integer.parseInt(text(element.getAsJsonObject(), "id")));
            }
            order.addProperty("id", String.valueOf(id + 1));
            order.addProperty("driverId", text(call.driver, "id"));
            order.addProperty("status", "1100");
            order.addProperty("type", "1");
            order.addProperty("businessType", 1);
            order.addProperty("orderChannel", "4");
            order.addProperty("pricingMode", text(call.body, "pricingMode"));
            for (String name : List.of("areaStart", "latStart", "lngStart", "areaEnd", "latEnd", "lngEnd")) {
                order.add(name, call.body.get(name));
            }
            order.addProperty("foundTime", System.currentTimeMillis());
            order.addProperty("paymentMethod", "0");
            order.addProperty("amountPlan", money(fare(server, order)));
            server.data.getAsJsonArray("tripOrders").add(order);
            JsonObject created = new JsonObject();
            created.addProperty("orderId", text(order, "id"));
            return ok(created);
        });
        // 开通城市
        server.route("GET trip/common/openCityList", false, call -> ok(server.data.getAsJsonArray("tripOpenCities")));
    }

    static JsonObject order(StandInServer server, String id) {
        for (JsonElement element : server.data.getAsJsonArray("tripOrders")) {
            if (text(element.getAsJsonObject(), "id").equals(id)) {
                return element.getAsJsonObject();
            }
        }
        return null;
    }

    /** Runs the handler on the driver's own order; an unknown order, or another driver's, fails. */
    private static StandInServer.Answer withOrder(StandInServer server, StandInServer.Call call, String id,
                                                  java.util.function.Function<JsonObject, StandInServer.Answer> handler) {
        JsonObject order = order(server, id);
        if (order == null || !text(order, "driverId").equals(text(call.driver, "id"))) {
            return fail(500, "订单不存在");
        }
        return handler.apply(order);
    }

    /** One step of the trip: only from the status it expects. */
    private static StandInServer.Answer move(StandInServer server, StandInServer.Call call, String id, String from, String to) {
        return withOrder(server, call, id, order -> {
            if (!from.equals(text(order, "status"))) {
                return fail(500, "订单状态已变更");
            }
            order.addProperty("status", to);
            return ok(null);
        });
    }

    private static void startWait(JsonObject order) {
        order.addProperty("_waitSince", System.currentTimeMillis());
    }

    private static void endWait(JsonObject order) {
        order.addProperty("_waitSeconds", waitSeconds(order));
        order.remove("_waitSince");
    }

    /** Seconds waited so far: the finished waits and the one going on. */
    private static long waitSeconds(JsonObject order) {
        long seconds = order.has("_waitSeconds") ? order.get("_waitSeconds").getAsLong() : 0;
        if (order.has("_waitSince")) {
            seconds += (System.currentTimeMillis() - order.get("_waitSince").getAsLong()) / 1000;
        }
        return seconds;
    }

    private static JsonObject rule(StandInServer server) {
        return server.data.getAsJsonObject("tripFareRule");
    }

    private static double waitAmount(StandInServer server, JsonObject order) {
        long paid = Math.max(0, waitSeconds(order) - rule(server).get("freeWaitSeconds").getAsLong());
        return cents(paid / 60.0 * rule(server).get("waitPerMinute").getAsDouble());
    }

    /** The trip's length in km: the straight line from start to end (0 while it has no end, or when cancelled). */
    private static double distanceKm(JsonObject order) {
        if (text(order, "areaEnd").isEmpty() || CANCELLED.contains(text(order, "status"))) {
            return 0;
        }
        return HomeRoutes.kilometres(order.get("latStart").getAsDouble(), order.get("lngStart").getAsDouble(),
                order.get("latEnd").getAsDouble(), order.get("lngEnd").getAsDouble());
    }

    private static boolean fence(JsonObject order) {
        return "2".equals(text(order, "pricingMode"));
    }

    private static double distanceAmount(StandInServer server, JsonObject order) {
        JsonObject rule = rule(server);
        double payKm = Math.max(0, distanceKm(order) - rule.get("minDistance").getAsDouble());
        return cents(payKm * rule.get(fence(order) ? "fencePerKm" : "perKm").getAsDouble());
    }

    private static double startAmount(StandInServer server, JsonObject order) {
        return CANCELLED.contains(text(order, "status")) ? 0 : rule(server).get(fence(order) ? "fenceMinAmount" : "minAmount").getAsDouble();
    }

    private static double fare(StandInServer server, JsonObject order) {
        return startAmount(server, order) + distanceAmount(server, order) + waitAmount(server, order);
    }

    static String money(double amount) {
        return String.format("%.2f", amount);
    }

    private static double cents(double amount) {
        return Math.round(amount * 100) / 100.0;
    }

    /** The order as the detail beans read it. */
    static JsonObject detail(StandInServer server, JsonObject order, JsonObject driver) {
        JsonObject detail = new JsonObject();
        for (Map.Entry<String, JsonElement> field : order.entrySet()) {
            if (!field.getKey().startsWith("_")) {
                detail.add(field.getKey(), field.getValue());
            }
        }
        detail.addProperty("driverMobile", text(driver, "mobile"));
        detail.addProperty("driverNick", text(driver, "nick"));
        detail.addProperty("ruleName", text(rule(server), fence(order) ? "fenceRuleName" : "ruleName"));
        for (JsonElement element : server.data.getAsJsonArray("tripPassengers")) {
            JsonObject passenger = element.getAsJsonObject();
            if (text(passenger, "passengerId").equals(text(order, "passengerId"))) {
                detail.addProperty("passengerMobile", text(passenger, "passengerMobile"));
                detail.addProperty("passengerNick", text(passenger, "passengerName"));
            }
        }
        if (!order.has("amountPlan")) {
            detail.addProperty("amountPlan", money(fare(server, order)));
        }
        detail.addProperty("amount", Double.parseDouble(money(fare(server, order))));
        // the whole trip, and from where the car was last reported to the start
        detail.addProperty("distanceP", (int) (distanceKm(order) * 1000));
        if (driver.has("_lat")) {
            detail.addProperty("distance", HomeRoutes.metres(driver.get("_lat").getAsDouble(), driver.get("_lng").getAsDouble(),
                    order.get("latStart").getAsDouble(), order.get("lngStart").getAsDouble()));
        }
        // At the pick-up: a free wait counting down (negative), then the seconds waited beyond it
        long free = rule(server).get("freeWaitSeconds").getAsLong();
        detail.addProperty("startTime", "1500".equals(text(order, "status")) ? waitSeconds(order) - free : 0);
        return detail;
    }

    /** The fare as the cost detail reads it. */
    private static JsonObject costDetail(StandInServer server, JsonObject order) {
        JsonObject rule = rule(server);
        double total = fare(server, order);
        double system = cents(total * rule.get("systemProportional").getAsDouble());
        double information = CANCELLED.contains(text(order, "status")) ? 0 : rule.get("informationServiceFee").getAsDouble();
        JsonObject mode = new JsonObject();
        mode.addProperty("totalTripDistance", String.format("%.1f", distanceKm(order)));
        mode.addProperty("totalTripAmount", money(startAmount(server, order) + distanceAmount(server, order)));
        mode.addProperty("minDistance", String.format("%.0f", rule.get("minDistance").getAsDouble()));
        mode.addProperty("minAmount", money(startAmount(server, order)));
        mode.addProperty("inDistance", String.format("%.1f", distanceKm(order)));
        mode.addProperty("inAmount", money(distanceAmount(server, order)));
        mode.addProperty("waitTime", waitSeconds(order) / 60 + "分钟");
        mode.addProperty("waitAmount", money(waitAmount(server, order)));
        mode.add("waitFeeList", new JsonArray());
        JsonObject cost = new JsonObject();
        cost.addProperty("billingMethod", fence(order) ? "2" : "1");
        cost.addProperty("ruleName", text(rule, fence(order) ? "fenceRuleName" : "ruleName"));
        if (fence(order)) {
            mode.addProperty("inPayDistance", String.format("%.1f", Math.max(0, distanceKm(order) - rule.get("minDistance").getAsDouble())));
            mode.addProperty("outDistance", "0.0");
            mode.addProperty("outPayDistance", "0.0");
            mode.addProperty("outAmount", money(0));
            mode.addProperty("totalPayDistance", mode.get("inPayDistance").getAsString());
            mode.addProperty("timeTotal", "0分钟");
            mode.addProperty("timeTotalAmount", money(0));
            cost.add("fenceReturnMode", mode);
        } else {
            cost.add("realTimePricingMode", mode);
        }
        cost.addProperty("tripAmount", money(total));
        cost.addProperty("amountSystemFee", money(system));
        cost.addProperty("amountSystemProportional", String.valueOf(rule.get("systemProportional").getAsDouble()));
        cost.addProperty("informationServiceFee", money(information));
        cost.addProperty("amountCoupon", money(0));
        cost.addProperty("amountDriver", money(total - system - information));
        cost.addProperty("paymentMethod", text(order, "paymentMethod"));
        cost.addProperty("payChannel", "");
        return cost;
    }
}
