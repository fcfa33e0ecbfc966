// Stand-in of the app's back end (the operator's server, which is not rebuilt here): a plain HTTP
// server on this machine that answers the endpoints the app calls in the {code, msg, data} shape
// that BaseResponseBean and BaseObserver read (code 200 is success, 401 sends the app to login).
// Data comes from the request and the files in stubs/server/data (merged by their top-level keys);
// what the app sends is kept in memory. Each area's endpoints are in its *Routes class; Dispatch
// offers the waiting orders to the drivers who take orders.
package standin.server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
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
import java.nio.file.DirectoryStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.function.Function;

public class StandInServer {

    /** One call: its query, JSON body, and the driver its token belongs to (null when none). */
    public static class Call {
        public final Map<String, String> query = new HashMap<>();
        public String path;
        public byte[] raw;
        public JsonObject body = new JsonObject();
        public JsonObject driver;
    }

    public static class Answer {
        final int code;
        final String msg;
        final JsonElement data;
        byte[] raw;
        final Map<String, String> headers = new HashMap<>();

        Answer(int code, String msg, JsonElement data) {
            this.code = code;
            this.msg = msg;
            this.data = data;
        }
    }

    public final Gson gson = new Gson();
    public final JsonObject data = new JsonObject();
    public final Map<String, String> tokens = new HashMap<>();
    public final Map<String, String> smsCodes = new HashMap<>();
    public final Random random = new Random();
    final Dispatch dispatch = new Dispatch(this);
    private final HttpServer http;
    // one thread answers the calls and runs the dispatch's rounds, so neither sees the other's changes half made
    private final ScheduledExecutorService worker = Executors.newSingleThreadScheduledExecutor(run -> {
        Thread daemon = new Thread(run, "stand-in server");
        daemon.setDaemon(true);
        return daemon;
    });
    private final Map<String, Function<Call, Answer>> routes = new LinkedHashMap<>();
    private final Map<String, Boolean> needsLogin = new HashMap<>();

    public StandInServer(int port, String dataDir) throws IOException {
        try (DirectoryStream<Path> files = Files.newDirectoryStream(Paths.get(dataDir), "*.json")) {
            for (Path file : files) {
                try (Reader reader = Files.newBufferedReader(file, StandardCharsets.UTF_8)) {
                    JsonParser.parseReader(reader).getAsJsonObject().entrySet().forEach(e -> data.add(e.getKey(), e.getValue()));
                }
            }
        }
        AccountRoutes.register(this);
        OssRoutes.register(this);
        CertifyRoutes.register(this);
        HomeRoutes.register(this);
        TripRoutes.register(this);
        MoneyRoutes.register(this);
        MemberRoutes.register(this);
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::handle);
        http.setExecutor(worker);
        http.start();
        worker.scheduleWithFixedDelay(() -> {
            try {
                dispatch.round();
            } catch (RuntimeException e) {
                System.out.println("stand-in server: dispatch round failed: " + e);
            }
        }, 500, 500, TimeUnit.MILLISECONDS);
    }

    public static void main(String[] args) throws IOException {
        StandInServer server = new StandInServer(args.length > 0 ? Integer.parseInt(args[0]) : 8089,
                args.length > 1 ? args[1] : "stubs/server/data");
        System.out.println("stand-in server at " + server.url());
    }

    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public void stop() {
        http.stop(0);
        worker.shutdownNow();
    }

    /** The last SMS code sent to a phone number (the stand-in has no SMS gateway). */
    public String smsCode(String mobile) {
        return smsCodes.get(mobile);
    }

    /** Adds an endpoint, "METHOD path"; with login, a call without a known token gets 401. */
    public void route(String key, boolean login, Function<Call, Answer> handler) {
        routes.put(key, handler);
        needsLogin.put(key, login);
    }

    public static Answer ok(JsonElement data) {
        return new Answer(200, "success", data);
    }

    public static Answer fail(int code, String msg) {
        return new Answer(code, msg, null);
    }

    /** An answer that is not in the {code, msg, data} shape: an HTTP status, headers and a body. */
    public static Answer raw(int status, Map<String, String> headers, byte[] body) {
        Answer answer = new Answer(status, "", null);
        answer.raw = body;
        answer.headers.putAll(headers);
        return answer;
    }

    /** The rows of one page (pageNo from 1), each as item makes it, and the count of all rows. */
    public static JsonObject page(Call call, List<JsonObject> rows, Function<JsonObject, JsonObject> item) {
        int pageNo = Integer.parseInt(call.query.getOrDefault("pageNo", "1"));
        int pageSize = Integer.parseInt(call.query.getOrDefault("pageSize", "20"));
        JsonArray list = new JsonArray();
        for (int i = Math.max(0, (pageNo - 1) * pageSize); i < Math.min(rows.size(), pageNo * pageSize); i++) {
            list.add(item.apply(rows.get(i)));
        }
        JsonObject page = new JsonObject();
        page.add("list", list);
        page.addProperty("totalCount", rows.size());
        return page;
    }

    public static String text(JsonObject object, String name) {
        JsonElement element = object == null ? null : object.get(name);
        return element == null || element.isJsonNull() ? "" : element.getAsString();
    }

    public JsonObject driverByMobile(String mobile) {
        for (JsonElement element : data.getAsJsonArray("drivers")) {
            if (text(element.getAsJsonObject(), "mobile").equals(mobile)) {
                return element.getAsJsonObject();
            }
        }
        return null;
    }

    public JsonObject driverById(String id) {
        for (JsonElement element : data.getAsJsonArray("drivers")) {
            if (text(element.getAsJsonObject(), "id").equals(id)) {
                return element.getAsJsonObject();
            }
        }
        return null;
    }

    /** A new token for the driver, in the login answer's shape. */
    public JsonObject login(JsonObject driver) {
        String token = UUID.randomUUID().toString();
        tokens.put(token, text(driver, "id"));
        JsonObject login = new JsonObject();
        login.addProperty("access_token", token);
        login.addProperty("refresh_token", UUID.randomUUID().toString());
        login.addProperty("expire", "7200");
        return login;
    }

    private void handle(HttpExchange exchange) throws IOException {
        Answer answer;
        try {
            String path = exchange.getRequestURI().getPath().replaceFirst("^/+", "");
            String key = exchange.getRequestMethod() + " " + path;
            if (!routes.containsKey(key)) {
                // "METHOD prefix*" routes take every path under the prefix
                for (String route : routes.keySet()) {
                    if (route.endsWith("*") && key.startsWith(route.substring(0, route.length() - 1))) {
                        key = route;
                        break;
                    }
                }
            }
            Function<Call, Answer> handler = routes.get(key);
            if (handler == null) {
                answer = fail(404, "接口不存在: " + path);
            } else {
                Call call = new Call();
                call.path = path;
                String query = exchange.getRequestURI().getRawQuery();
                if (query != null) {
                    for (String pair : query.split("&")) {
                        String[] kv = pair.split("=", 2);
                        call.query.put(URLDecoder.decode(kv[0], "UTF-8"), kv.length > 1 ? URLDecoder.decode(kv[1], "UTF-8") : "");
                    }
                }
                try (InputStream in = exchange.getRequestBody()) {
                    call.raw = in.readAllBytes();
                    String body = new String(call.raw, StandardCharsets.UTF_8).trim();
                    if (body.startsWith("{")) {
                        call.body = JsonParser.parseString(body).getAsJsonObject();
                    }
                }
                String id = tokens.get(exchange.getRequestHeaders().getFirst("token"));
                call.driver = id == null ? null : driverById(id);
                answer = call.driver == null && needsLogin.get(key)
                        ? fail(401, "请先登录") : handler.apply(call);
            }
        } catch (RuntimeException e) {
            answer = fail(500, "服务器错误: " + e.getMessage());
        }
        if (answer.raw != null) {
            answer.headers.forEach(exchange.getResponseHeaders()::set);
            exchange.sendResponseHeaders(answer.code, answer.raw.length == 0 ? -1 : answer.raw.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(answer.raw);
            }
            return;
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
