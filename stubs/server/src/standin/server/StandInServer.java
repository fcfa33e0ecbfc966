// Stand-in of the app's back end (the operator's server, which is not rebuilt here): a plain HTTP
// server on this machine that answers the endpoints the app calls in the {code, msg, data} shape
// that BaseResponseBean and BaseObserver read (code 200 is success, 401 sends the app to login).
// Data comes from the request and stubs/server/data.json; what the app sends is kept in memory.
package standin.server;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.function.Function;

public class StandInServer {

    /** One call: its query, JSON body, and the driver its token belongs to (null when none). */
    public static class Call {
        public final Map<String, String> query = new HashMap<>();
        public JsonObject body = new JsonObject();
        public JsonObject driver;
    }

    private static class Answer {
        final int code;
        final String msg;
        final JsonElement data;

        Answer(int code, String msg, JsonElement data) {
            this.code = code;
            this.msg = msg;
            this.data = data;
        }
    }

    private final Gson gson = new Gson();
    private final HttpServer http;
    private final JsonObject data;
    private final Map<String, String> tokens = new HashMap<>();
    private final Map<String, String> smsCodes = new HashMap<>();
    private final Map<String, Function<Call, Answer>> routes = new LinkedHashMap<>();
    private final Map<String, Boolean> needsLogin = new HashMap<>();
    private final Random random = new Random();

    public StandInServer(int port, String dataFile) throws IOException {
        try (Reader reader = Files.newBufferedReader(Paths.get(dataFile), StandardCharsets.UTF_8)) {
            data = JsonParser.parseReader(reader).getAsJsonObject();
        }
        routes();
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::handle);
        http.start();
    }

    public static void main(String[] args) throws IOException {
        StandInServer server = new StandInServer(args.length > 0 ? Integer.parseInt(args[0]) : 8089,
                args.length > 1 ? args[1] : "stubs/server/data.json");
        System.out.println("stand-in server at " + server.url());
    }

    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public void stop() {
        http.stop(0);
    }

    /** The last SMS code sent to a phone number (the stand-in has no SMS gateway). */
    public String smsCode(String mobile) {
        return smsCodes.get(mobile);
    }

    private void routes() {
        // 认证信息
        route("GET driver/authentication/msg", true, call -> ok(certification(call.driver)));
        // 客服电话和事故电话
        route("GET trip/common/serviceTel", false, call -> {
            JsonObject tel = new JsonObject();
            tel.addProperty("serviceTel", data.get("serviceTel").getAsString());
            tel.addProperty("accidentDeclarationTel", data.get("accidentDeclarationTel").getAsString());
            return ok(tel);
        });
        // 短信验证码
        route("POST message/sms/sendCodeSms", false, call -> {
            String phone = text(call.body, "phone");
            if (phone.isEmpty()) {
                return fail(500, "手机号不能为空");
            }
            String code = String.format("%06d", random.nextInt(1000000));
            smsCodes.put(phone, code);
            System.out.println("stand-in server: SMS code for " + phone + " is " + code);
            return ok(null);
        });
        route("POST driver/account/login", false, call -> {
            JsonObject driver = driverByMobile(text(call.body, "mobile"));
            if (driver == null || !text(driver, "password").equals(text(call.body, "password"))) {
                return fail(500, "账号或密码错误");
            }
            return ok(login(driver));
        });
        route("POST driver/account/smsLogin", false, call -> {
            String mobile = text(call.body, "mobile");
            String code = smsCodes.get(mobile);
            if (code == null || !code.equals(text(call.body, "smsCode"))) {
                return fail(500, "验证码错误");
            }
            smsCodes.remove(mobile);
            JsonObject driver = driverByMobile(mobile);
            if (driver == null) {
                // A new phone number becomes a new, not yet certified driver.
                driver = new JsonObject();
                int id = 1000;
                for (JsonElement element : data.getAsJsonArray("drivers")) {
                    id = Math.max(id, Integer.parseInt(text(element.getAsJsonObject(), "id")));
                }
                driver.addProperty("id", String.valueOf(id + 1));
                driver.addProperty("mobile", mobile);
                driver.addProperty("password", "");
                driver.addProperty("authenticationStatus", "-2");
                data.getAsJsonArray("drivers").add(driver);
            }
            return ok(login(driver));
        });
        route("GET driver/account/info", true, call -> ok(member(call.driver)));
        route("POST driver/account/logout", true, call -> {
            tokens.values().remove(text(call.driver, "id"));
            return ok(null);
        });
    }

    private void route(String key, boolean login, Function<Call, Answer> handler) {
        routes.put(key, handler);
        needsLogin.put(key, login);
    }

    private static Answer ok(JsonElement data) {
        return new Answer(200, "success", data);
    }

    private static Answer fail(int code, String msg) {
        return new Answer(code, msg, null);
    }

    private static String text(JsonObject object, String name) {
        JsonElement element = object == null ? null : object.get(name);
        return element == null || element.isJsonNull() ? "" : element.getAsString();
    }

    private JsonObject driverByMobile(String mobile) {
        for (JsonElement element : data.getAsJsonArray("drivers")) {
            if (text(element.getAsJsonObject(), "mobile").equals(mobile)) {
                return element.getAsJsonObject();
            }
        }
        return null;
    }

    private JsonObject driverById(String id) {
        for (JsonElement element : data.getAsJsonArray("drivers")) {
            if (text(element.getAsJsonObject(), "id").equals(id)) {
                return element.getAsJsonObject();
            }
        }
        return null;
    }

    private JsonObject login(JsonObject driver) {
        String token = UUID.randomUUID().toString();
        tokens.put(token, text(driver, "id"));
        JsonObject login = new JsonObject();
        login.addProperty("access_token", token);
        login.addProperty("refresh_token", UUID.randomUUID().toString());
        login.addProperty("expire", "7200");
        return login;
    }

    /** The driver as the member bean reads it: everything but the password and the certification. */
    private static JsonObject member(JsonObject driver) {
        JsonObject member = driver.deepCopy();
        member.remove("password");
        member.remove("certification");
        member.addProperty("hasPassword", text(driver, "password").isEmpty() ? "0" : "1");
        return member;
    }

    private static JsonObject certification(JsonObject driver) {
        JsonObject certification = driver.has("certification")
                ? driver.getAsJsonObject("certification").deepCopy() : new JsonObject();
        certification.addProperty("status", text(driver, "authenticationStatus"));
        certification.addProperty("mobile", text(driver, "mobile"));
        return certification;
    }

    private void handle(HttpExchange exchange) throws IOException {
        Answer answer;
        try {
            String path = exchange.getRequestURI().getPath().replaceFirst("^/+", "");
            Function<Call, Answer> handler = routes.get(exchange.getRequestMethod() + " " + path);
            if (handler == null) {
                answer = fail(404, "接口不存在: " + path);
            } else {
                Call call = new Call();
                String query = exchange.getRequestURI().getRawQuery();
                if (query != null) {
                    for (String pair : query.split("&")) {
                        String[] kv = pair.split("=", 2);
                        call.query.put(URLDecoder.decode(kv[0], "UTF-8"), kv.length > 1 ? URLDecoder.decode(kv[1], "UTF-8") : "");
                    }
                }
                try (InputStream in = exchange.getRequestBody()) {
                    String body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
                    JsonElement parsed = body.isEmpty() ? null : JsonParser.parseString(body);
                    if (parsed != null && parsed.isJsonObject()) {
                        call.body = parsed.getAsJsonObject();
                    }
                }
                String id = tokens.get(exchange.getRequestHeaders().getFirst("token"));
                call.driver = id == null ? null : driverById(id);
                answer = call.driver == null && needsLogin.get(exchange.getRequestMethod() + " " + path)
                        ? fail(401, "请先登录") : handler.apply(call);
            }
        } catch (RuntimeException e) {
            answer = fail(500, "服务器错误: " + e.getMessage());
        }
        JsonObject json = new JsonObject();
        json.addProperty("code", answer.code);
        json.addProperty("msg", answer.msg);
        json.add("data", answer.data);
        byte[] bytes = gson.toJson(json).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
