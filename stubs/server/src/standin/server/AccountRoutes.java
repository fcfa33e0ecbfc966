// Stand-in of the app's back end: the account endpoints (start, login, SMS codes, member info,
// password reset, set and change, phone change, logout and account closing).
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
            // A reset needs a known number, a new number one that nobody uses yet.
            String type = text(call.body, "type");
            if (type.startsWith("forgetPwd") && server.driverByMobile(phone) == null) {
                return fail(500, "该手机号未注册");
            }
            if (type.startsWith("update_mobile") && server.driverByMobile(phone) != null) {
                return fail(500, "该手机号已被使用");
            }
            String code = String.format("%06d", server.random.nextInt(1000000));
            server.smsCodes.put(phone, code);
            // No SMS is actually sent; the code only goes to the server's standard output, so a
            // tester reads it there.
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
            if (!useCode(server, mobile, text(call.body, "smsCode"))) {
                return fail(500, "验证码错误");
            }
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
        // ends every login of the driver (the handler does not see which token called)
        server.route("POST driver/account/logout", true, call -> {
            server.tokens.values().removeIf(text(call.driver, "id")::equals);
            return ok(null);
        });
        // 忘记密码重置
        server.route("POST driver/account/forgetPwd", false, call -> {
            String mobile = text(call.body, "mobile");
            if (!useCode(server, mobile, text(call.body, "smsCode"))) {
                return fail(500, "验证码错误");
            }
            JsonObject driver = server.driverByMobile(mobile);
            if (driver == null) {
                return fail(500, "该手机号未注册");
            }
            driver.addProperty("password", text(call.body, "newPwd"));
            return ok(null);
        });
        // 设置密码
        server.route("POST driver/account/setPassword", true, call -> {
            call.driver.addProperty("password", text(call.body, "newPwd"));
            return ok(null);
        });
        // 修改密码
        server.route("POST driver/personal/changePassword", true, call -> {
            if (!text(call.driver, "password").equals(text(call.body, "originalPassword"))) {
                return fail(500, "原密码错误");
            }
            if (!text(call.body, "newPassword").equals(text(call.body, "checkPassword"))) {
                return fail(500, "两次密码不一致");
            }
            call.driver.addProperty("password", text(call.body, "newPassword"));
            return ok(null);
        });
        // 修改手机号
        server.route("POST driver/personal/changeMobile", true, call -> {
            String mobile = text(call.body, "newMobile");
            if (!text(call.driver, "mobile").equals(text(call.body, "originalMobile"))) {
                return fail(500, "原手机号不正确");
            }
            if (server.driverByMobile(mobile) != null) {
                return fail(500, "该手机号已被使用");
            }
            if (!useCode(server, mobile, text(call.body, "vCode"))) {
                return fail(500, "验证码错误");
            }
            call.driver.addProperty("mobile", mobile);
            return ok(null);
        });
        // 账号注销: the owner's name and ID card number as certified
        server.route("POST driver/account/logoff", true, call -> {
            JsonObject certification = certification(call.driver);
            if (!text(certification, "name").equals(text(call.body, "name"))
                    || !text(certification, "idCard").equalsIgnoreCase(text(call.body, "idCard"))) {
                return fail(500, "车主姓名或身份证号不正确");
            }
            server.data.getAsJsonArray("drivers").remove(call.driver);
            server.tokens.values().removeIf(text(call.driver, "id")::equals);
            return ok(null);
        });
    }

    /** Checks the last code sent to the number; a right code is used up. */
    static boolean useCode(StandInServer server, String mobile, String code) {
        if (code.isEmpty() || !code.equals(server.smsCodes.get(mobile))) {
            return false;
        }
        server.smsCodes.remove(mobile);
        return true;
    }


    /** The driver as the member bean reads it: everything but the password and the certification. */
    static JsonObject member(JsonObject driver) {
        JsonObject member = driver.deepCopy();
        member.remove("password");
        member.remove("certification");
        member.addProperty("hasPassword", text(driver, "password").isEmpty() ? "0" : "1");
        // Without a password the home screen warns the driver to set one.
        member.addProperty("warnPassword", text(driver, "password").isEmpty() ? "1" : "0");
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
