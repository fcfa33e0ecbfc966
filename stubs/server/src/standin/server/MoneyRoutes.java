// Stand-in of the app's back end: the orders, wallet, withdrawal, recharge, package endpoints.
package standin.server;

import static standin.server.StandInServer.fail;
import static standin.server.StandInServer.ok;
import static standin.server.StandInServer.page;
import static standin.server.StandInServer.text;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;

/**
 * My trips list the driver's orders in server.data "tripOrders", the trip routes' store, so a
 * finished trip shows there too; the driver's earlier orders ("moneyOrders") are added to it at
 * the start. The wallet of each driver is in "moneyAccounts", its records in "moneyRecords" (the
 * file gives days ago, kept as dates), its bank cards in "moneyBankCards", the packages in
 * "moneyPackages" and the ones bought in "moneyOwnedPackages". Payment is a stand-in that takes no
 * money: a recharge or package order stays unpaid and the pay answer sends the app to a cashier page.
 */
final class MoneyRoutes {
    private static final List<String> WAIT_PAY = List.of("1800", "1850", "1900", "2100");
    private static final List<String> PAID = List.of("2200", "2300", "2400");
    private static final ZoneId ZONE = ZoneId.of("Asia/Shanghai");
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    private MoneyRoutes() {
    }

    static void register(StandInServer server) {
        if (!server.data.has("tripOrders")) {
            server.data.add("tripOrders", new JsonArray());
        }
        server.data.getAsJsonArray("tripOrders").addAll(server.data.getAsJsonArray("moneyOrders"));
        for (JsonElement element : server.data.getAsJsonArray("moneyRecords")) {
            JsonObject record = element.getAsJsonObject();
            record.addProperty("date", LocalDate.now().minusDays(record.remove("daysAgo").getAsLong()).toString());
        }
        server.data.add("moneyPayOrders", new JsonArray());

        // 我的行程: type 9 awaiting payment, 12 paid, empty for all; newest first
        server.route("GET driver/personal/orderPage", true, call -> {
            String type = call.query.getOrDefault("type", "");
            List<String> statuses = "9".equals(type) ? WAIT_PAY : "12".equals(type) ? PAID : null;
            if (statuses == null && !type.isEmpty()) {
                return fail(500, "订单类型错误");
            }
            List<JsonObject> orders = new ArrayList<>();
            for (JsonElement element : server.data.getAsJsonArray("tripOrders")) {
                JsonObject order = element.getAsJsonObject();
                if (text(order, "driverId").equals(text(call.driver, "id")) && (statuses == null || statuses.contains(text(order, "status")))) {
                    orders.add(order);
                }
            }
            orders.sort(Comparator.comparingLong((JsonObject order) -> order.get("foundTime").getAsLong()).reversed());
            return ok(page(call, orders, MoneyRoutes::listItem));
        });
        // 订单详情
        server.route("GET driver/personal/orderDetail/*", true, call -> {
            JsonObject order = find(server.data.getAsJsonArray("tripOrders"), "id", call.path.substring(call.path.lastIndexOf('/') + 1), call.driver);
            if (order == null) {
                return fail(500, "订单不存在");
            }
            JsonObject detail = new JsonObject();
            for (String name : List.of("status", "businessType", "planTime", "orderAmount", "amountDriver", "amountCoupon", "latStart", "lngStart", "latEnd", "lngEnd")) {
                if (order.has(name)) {
                    detail.add(name, order.get(name));
                }
            }
            detail.addProperty("startPointName", text(order, "areaStart"));
            detail.addProperty("endPointName", text(order, "areaEnd"));
            detail.addProperty("startTime", text(order, "_startTime"));
            detail.addProperty("endTime", text(order, "_endTime"));
            JsonObject passenger = find(server.data.getAsJsonArray("tripPassengers"), "passengerId", text(order, "passengerId"), null);
            detail.addProperty("passengerMobile", text(passenger, "passengerMobile"));
            detail.add("route", order.has("route") ? order.get("route") : new JsonArray());
            return ok(detail);
        });

        // 钱包: the order account, the red packet account, and their records by day
        server.route("GET driver/personal/myBalance", true, call -> {
            JsonObject account = account(server, call.driver);
            JsonObject balance = new JsonObject();
            balance.addProperty("balance", money(account, "balance"));
            balance.addProperty("withdrawableAmount", money(account, "withdrawableAmount"));
            balance.addProperty("toBeRecordedAmount", money(account, "toBeRecordedAmount"));
            balance.addProperty("depositAccountAmount", account.get("depositAccountAmount").getAsDouble());
            balance.addProperty("redPacketAccountAmount", account.get("redPacketAccountAmount").getAsDouble());
            balance.addProperty("withdrawalStatus", text(account, "withdrawalStatus"));
            balance.addProperty("alipayAccount", text(account, "alipayAccount"));
            balance.addProperty("bindStatus", text(account, "alipayAccount").isEmpty() ? "0" : "1");
            return ok(balance);
        });
        server.route("GET driver/personal/redPacketAccount", true, call -> {
            JsonObject account = account(server, call.driver);
            JsonObject redPacket = new JsonObject();
            for (String name : List.of("redPacketAccountAmount", "redPacketFrozenAmount", "redPacketUnfreezingAmount")) {
                redPacket.addProperty(name, money(account, name));
            }
            return ok(redPacket);
        });
        // type 1 in, 2 out, empty for all; time is the month, yyyy-MM; one group a day, newest first
        server.route("GET driver/personal/revenueRecords", true, call -> {
            String type = call.query.getOrDefault("type", "");
            Map<String, List<JsonObject>> days = new TreeMap<>(Comparator.reverseOrder());
            for (JsonElement element : server.data.getAsJsonArray("moneyRecords")) {
                JsonObject record = element.getAsJsonObject();
                if (text(record, "driverId").equals(text(call.driver, "id"))
                        && text(record, "accountType").equals(call.query.getOrDefault("accountType", "1"))
                        && (type.isEmpty() || type.equals(text(record, "type")))
                        && text(record, "date").startsWith(call.query.getOrDefault("time", ""))) {
                    JsonObject detail = new JsonObject();
                    for (String name : List.of("time", "title", "amount", "type")) {
                        detail.add(name, record.get(name));
                    }
                    days.computeIfAbsent(text(record, "date"), date -> new ArrayList<>()).add(detail);
                }
            }
            List<JsonObject> groups = new ArrayList<>();
            days.forEach((date, details) -> {
                details.sort(Comparator.comparing((JsonObject detail) -> text(detail, "time")).reversed());
                JsonObject group = new JsonObject();
                group.addProperty("date", date);
                JsonArray list = new JsonArray();
                details.forEach(list::add);
                group.add("details", list);
                groups.add(group);
            });
            return ok(page(call, groups, group -> group));
        });

        // 提现: to the driver's bank card, at most the withdrawable amount and the red packet's unfrozen part
        server.route("GET driver/account/listBindCard", true, call -> {
            if (!text(call.driver, "id").equals(call.query.get("driverId"))) {
                return fail(500, "司机信息不一致");
            }
            JsonArray cards = new JsonArray();
            for (JsonElement element : server.data.getAsJsonArray("moneyBankCards")) {
                if (text(element.getAsJsonObject(), "driverId").equals(text(call.driver, "id"))) {
                    cards.add(element);
                }
            }
            return ok(cards);
        });
        // Binding a card and opening a withdrawal account happen on the payment company's pages.
        server.route("POST driver/account/bindBankCard", true, call -> {
            if (!text(call.driver, "id").equals(text(call.body, "id"))) {
                return fail(500, "司机信息不一致");
            }
            return ok(url(server.url() + "lkl/bindCard?driverId=" + text(call.body, "id")));
        });
        server.route("POST driver/account/registerDivideAccount", true, call -> {
            if (!text(call.driver, "id").equals(text(call.body, "driverId"))) {
                return fail(500, "司机信息不一致");
            }
            return ok(url(server.url() + "lkl/registerAccount?driverId=" + text(call.body, "driverId")));
        });
        server.route("POST driver/personal/cashOutLaKaLa", true, call -> {
            if (find(server.data.getAsJsonArray("moneyBankCards"), "cardId", text(call.body, "cardNo"), call.driver) == null) {
                return fail(500, "请先绑定银行卡");
            }
            double amount = amount(text(call.body, "amount"));
            if (amount <= 0) {
                return fail(500, "提现金额不正确");
            }
            JsonObject account = account(server, call.driver);
            double withdrawable = account.get("withdrawableAmount").getAsDouble();
            double unfrozen = account.get("redPacketUnfreezingAmount").getAsDouble();
            if (amount > withdrawable + unfrozen) {
                return fail(500, "提现金额超过可提现金额");
            }
            double fromOrders = Math.min(amount, withdrawable);
            add(account, "balance", -fromOrders);
            add(account, "withdrawableAmount", -fromOrders);
            add(account, "redPacketAccountAmount", fromOrders - amount);
            add(account, "redPacketUnfreezingAmount", fromOrders - amount);
            JsonObject record = new JsonObject();
            record.addProperty("driverId", text(call.driver, "id"));
            record.addProperty("accountType", 1);
            record.addProperty("date", LocalDate.now().toString());
            record.addProperty("time", LocalTime.now().format(DateTimeFormatter.ofPattern("HH:mm")));
            record.addProperty("title", "提现");
            record.addProperty("amount", String.format("%.2f", amount));
            record.addProperty("type", "2");
            server.data.getAsJsonArray("moneyRecords").add(record);
            return ok(null);
        });
        // 绑定支付宝: the name must be the driver's certified name
        server.route("POST driver/personal/bindAlipay", true, call -> {
            if (text(call.body, "account").isEmpty() || text(call.body, "name").isEmpty()) {
                return fail(500, "请填写支付宝账号和姓名");
            }
            if (!text(call.body, "name").equals(text(call.driver.getAsJsonObject("certification"), "name"))) {
                return fail(500, "支付宝姓名与司机实名信息不一致");
            }
            account(server, call.driver).addProperty("alipayAccount", text(call.body, "account"));
            return ok(null);
        });

        // 充值: asked for when the balance is under the threshold or the deposit is short
        server.route("GET driver/account/rechargeCheck", true, call -> {
            JsonObject account = account(server, call.driver);
            JsonObject rule = server.data.getAsJsonObject("moneyRechargeRule");
            boolean deposit = account.get("depositAccountAmount").getAsDouble() < rule.get("depositAmount").getAsDouble();
            boolean threshold = account.get("balance").getAsDouble() < rule.get("accountThreshold").getAsDouble();
            JsonObject check = new JsonObject();
            check.addProperty("popUp", deposit || threshold);
            check.addProperty("depositAmount", money(rule, "depositAmount"));
            check.addProperty("depositForce", deposit ? "1" : "0");
            check.addProperty("accountThreshold", money(rule, "accountThreshold"));
            check.addProperty("accountThresholdForce", threshold ? "1" : "0");
            return ok(check);
        });
        // accountType 1 is the order account, 2 the deposit account
        server.route("POST driver/account/recharge", true, call -> {
            if (!List.of("1", "2").contains(text(call.body, "accountType"))) {
                return fail(500, "账户类型错误");
            }
            double amount = amount(text(call.body, "amount"));
            if (amount <= 0) {
                return fail(500, "充值金额不正确");
            }
            JsonObject order = payOrder(server, call.driver, "ACCOUNT_RECHARGE", amount);
            order.addProperty("accountType", text(call.body, "accountType"));
            return ok(payResult(order));
        });
        // 套餐: the list, the driver's own, and buying one
        server.route("GET driver/manageFee/list", true, call -> ok(server.data.getAsJsonArray("moneyPackages")));
        server.route("GET driver/manageFee/personalFeeList", true, call -> {
            if (!text(call.driver, "id").equals(call.query.get("driverId"))) {
                return fail(500, "司机信息不一致");
            }
            JsonArray owned = new JsonArray();
            for (JsonElement element : server.data.getAsJsonArray("moneyOwnedPackages")) {
                if (text(element.getAsJsonObject(), "driverId").equals(text(call.driver, "id"))) {
                    JsonObject entry = find(server.data.getAsJsonArray("moneyPackages"), "id", text(element.getAsJsonObject(), "feeId"), null).deepCopy();
                    element.getAsJsonObject().entrySet().forEach(field -> entry.add(field.getKey(), field.getValue()));
                    owned.add(entry);
                }
            }
            return ok(owned);
        });
        server.route("POST driver/manageFee/purchase", true, call -> {
            JsonObject fee = find(server.data.getAsJsonArray("moneyPackages"), "id", text(call.body, "feeId"), null);
            if (fee == null) {
                return fail(500, "套餐不存在");
            }
            int quantity = (int) amount(text(call.body, "quantity"));
            if (quantity < 1) {
                return fail(500, "购买数量不能小于1");
            }
            JsonObject order = payOrder(server, call.driver, "PURCHASE_PACKAGE", amount(text(fee, "price")) * quantity);
            order.addProperty("feeId", text(fee, "id"));
            order.addProperty("quantity", quantity);
            return ok(payResult(order));
        });

        // 支付: a token, then the pay answer; nothing is ever paid here, the app gets the cashier page
        server.route("GET driver/pay/token", true, call -> {
            JsonObject token = new JsonObject();
            token.addProperty("requestToken", UUID.randomUUID().toString());
            return ok(token);
        });
        server.route("POST driver/pay/consume", true, call -> {
            JsonObject order = find(server.data.getAsJsonArray("moneyPayOrders"), "orderId", text(call.body, "orderId"), call.driver);
            if (order == null) {
                return fail(500, "支付订单不存在");
            }
            if (!text(order, "consumeType").equals(text(call.body, "consumeType"))
                    || amount(text(call.body, "amount")) != amount(text(order, "amount"))) {
                return fail(500, "支付信息与订单不符");
            }
            JsonObject payInfo = new JsonObject();
            payInfo.addProperty("counter_url", server.url() + "lkl/counter?orderNo=" + text(order, "orderId"));
            JsonObject pay = new JsonObject();
            pay.addProperty("order_no", text(order, "orderId"));
            pay.addProperty("order_status", "0");
            pay.addProperty("pay_status", "0");
            pay.addProperty("pay_seq_no", "");
            pay.add("pay_info", payInfo);
            // 1001: not paid from the account, the payment goes on at the cashier page
            pay.addProperty("accountDeductionCode", "1001");
            return ok(pay);
        });
    }

    /** The time now as the orders keep it. */
    static String now() {
        return ZonedDateTime.now(ZONE).format(TIME);
    }

    /** An order as the list rows read it. */
    private static JsonObject listItem(JsonObject order) {
        JsonObject item = new JsonObject();
        item.addProperty("orderId", text(order, "id"));
        item.addProperty("orderStatus", text(order, "status"));
        item.addProperty("type", text(order, "type"));
        item.addProperty("businessType", text(order, "businessType"));
        item.addProperty("orderChannel", text(order, "orderChannel"));
        item.addProperty("orderMode", text(order, "orderMode").isEmpty() ? "1" : text(order, "orderMode"));
        item.addProperty("paymentMethod", text(order, "paymentMethod"));
        item.addProperty("startPointName", text(order, "areaStart"));
        item.addProperty("endPointName", text(order, "areaEnd"));
        item.addProperty("time", !text(order, "planTime").isEmpty() ? text(order, "planTime")
                : Instant.ofEpochMilli(order.get("foundTime").getAsLong()).atZone(ZONE).format(TIME));
        item.addProperty("orderAmount", text(order, "orderAmount"));
        return item;
    }

    /** The entry whose field has the value, and, with a driver, that belongs to the driver. */
    private static JsonObject find(JsonArray entries, String field, String value, JsonObject driver) {
        for (JsonElement element : entries) {
            JsonObject entry = element.getAsJsonObject();
            if (text(entry, field).equals(value) && (driver == null || text(entry, "driverId").equals(text(driver, "id")))) {
                return entry;
            }
        }
        return null;
    }

    /** The driver's wallet; a driver without one gets an empty one. */
    private static JsonObject account(StandInServer server, JsonObject driver) {
        JsonObject account = find(server.data.getAsJsonArray("moneyAccounts"), "driverId", text(driver, "id"), null);
        if (account == null) {
            account = new JsonObject();
            account.addProperty("driverId", text(driver, "id"));
            for (String name : List.of("balance", "withdrawableAmount", "toBeRecordedAmount", "depositAccountAmount",
                    "redPacketAccountAmount", "redPacketFrozenAmount", "redPacketUnfreezingAmount")) {
                account.addProperty(name, 0.0);
            }
            account.addProperty("withdrawalStatus", "1");
            account.addProperty("alipayAccount", "");
            server.data.getAsJsonArray("moneyAccounts").add(account);
        }
        return account;
    }

    /** A recharge or package order waiting for its payment. */
    private static JsonObject payOrder(StandInServer server, JsonObject driver, String consumeType, double amount) {
        JsonArray orders = server.data.getAsJsonArray("moneyPayOrders");
        JsonObject order = new JsonObject();
        order.addProperty("orderId", String.valueOf(8001 + orders.size()));
        order.addProperty("driverId", text(driver, "id"));
        order.addProperty("consumeType", consumeType);
        order.addProperty("amount", String.format("%.2f", amount));
        order.addProperty("payStatus", "0");
        orders.add(order);
        return order;
    }

    private static JsonObject payResult(JsonObject order) {
        JsonObject result = new JsonObject();
        for (String name : List.of("orderId", "amount", "payStatus")) {
            result.add(name, order.get(name));
        }
        return result;
    }

    private static JsonObject url(String url) {
        JsonObject result = new JsonObject();
        result.addProperty("url", url);
        return result;
    }

    /** The text as an amount, or -1 when it is not a number. */
    private static double amount(String text) {
        try {
            return new BigDecimal(text).doubleValue();
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    private static String money(JsonObject object, String name) {
        return String.format("%.2f", object.get(name).getAsDouble());
    }

    private static void add(JsonObject account, String name, double change) {
        account.addProperty(name, BigDecimal.valueOf(account.get(name).getAsDouble() + change).setScale(2, RoundingMode.HALF_UP).doubleValue());
    }
}
