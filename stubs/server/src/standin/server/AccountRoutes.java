// Stand-in of the app's back end: the account endpoints (start, login, SMS codes, member info).
package standin.server;

import static standin.server.StandInServer.fail;
import static standin.server.StandInServer.ok;
import static standin.server.StandInServer.text;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

final class AccountRoutes {
    private AccountRoutes() {
    }

    static void register(StandInServer server) {
        // 认证信息
        server.route("GET driver/authentication/msg", true, call -> ok(certification(call.driver)));
        // 客服电话和事故电话
        server.route("GET trip/common/serviceTel", false, call -> {
            JsonObject tel = new JsonObject();
            tel.addProperty("serviceTel", server.data.get("serviceTel").getAsString());
            tel.addProperty("accidentDeclarationTel", server.data.get("accidentDeclarationTel").getAsString());
            return ok(tel);
        });
        // 短信验证码
        server.route("POST message/sms/sendCodeSms", false, call -> {
            String phone = text(call.body, "phone");
            if (phone.isEmpty()) {
                return fail(500, "手机号不能为空");
            }
            String code = String.format("%06d", server.random.nextInt(1000000));
            server.smsCodes.put(phone, code);
            System.out.println("stand-in server: SMS code for " + phone + " is " + code);
            return ok(null);
        });
        server.route("POST driver/account/login", false, call -> {
            JsonObject driver = server.driverByMobile(text(call.body, "mobile"));
            if (driver == null || !text(driver, "password").equals(text(call.body, "password"))) {
                return fail(500, "账号或密码错误");
            }
            return ok(server.login(driver));
        });
        server.route("POST driver/account/smsLogin", false, call -> {
            String mobile = text(call.body, "mobile");
            String code = server.smsCodes.get(mobile);
            if (code == null || !code.equals(text(call.body, "smsCode"))) {
                return fail(500, "验证码错误");
            }
            server.smsCodes.remove(mobile);
            JsonObject driver = server.driverByMobile(mobile);
            if (driver == null) {
                // A new phone number becomes a new, not yet certified driver.
                driver = new JsonObject();
                int id = 1000;
                for (JsonElement element : server.data.getAsJsonArray("drivers")) {
                    id = Math.max(id, Integer.parseInt(text(element.getAsJsonObject(), "id")));
                }
                driver.addProperty("id", String.valueOf(id + 1));
                driver.addProperty("mobile", mobile);
                driver.addProperty("password", "");
                driver.addProperty("authenticationStatus", "-2");
                server.data.getAsJsonArray("drivers").add(driver);
            }
            return ok(server.login(driver));
        });
        server.route("GET driver/account/info", true, call -> ok(member(call.driver)));
        server.route("POST driver/account/logout", true, call -> {
            server.tokens.values().remove(text(call.driver, "id"));
            return ok(null);
        });
    }


    /** The driver as the member bean reads it: everything but the password and the certification. */
    static JsonObject member(JsonObject driver) {
        JsonObject member = driver.deepCopy();
        member.remove("password");
        member.remove("certification");
        member.addProperty("hasPassword", text(driver, "password").isEmpty() ? "0" : "1");
        return member;
    }

    static JsonObject certification(JsonObject driver) {
        JsonObject certification = driver.has("certification")
                ? driver.getAsJsonObject("certification").deepCopy() : new JsonObject();
        certification.addProperty("status", text(driver, "authenticationStatus"));
        certification.addProperty("mobile", text(driver, "mobile"));
        return certification;
    }

}
