/*
 * Stand-in for the SDK's data server, which can't be had here. It listens on 127.0.0.1 only,
 * knows one appKey and appSecret (the manifest's meta-data values), checks each upload's sign
 * and keeps the records it accepts in memory. It is not the real server.
 */
package dataserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public class DataServerStub {

    public static final int DEFAULT_PORT = 8026;
    public static final String APP_KEY = "ncncd-app-key";
    public static final String APP_SECRET = "ncncd-app-secret";

    private static final String UPLOAD_PREFIX = "/api/data/upload/";
    private static final Set<String> KINDS = new HashSet<>(Arrays.asList(
            "bloodSugar", "bloodPressure", "health", "sport", "sleep", "bloodOxygen", "heartRate",
            "temperature", "user", "eyesight", "cholesterol", "endocrine", "cardiovascular",
            "digestive", "respiratory", "skeletal", "immune", "maleReproductive",
            "femaleReproductive", "nutritional", "harmfulSubstances", "skin"));
    private static final Map<String, String> AGREEMENTS = Map.of(
            "/health/agreement/regist", "用户注册协议",
            "/health/agreement/privacy", "隐私保护说明");

    // kind -> telephone -> records
    private final Map<String, Map<String, List<JSONObject>>> records = new ConcurrentHashMap<>();
    private final HttpServer server;

    public DataServerStub(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT;
        new DataServerStub(port).start();
        System.out.println("data server stand-in listening on http://127.0.0.1:" + port);
    }

    public void start() {
        server.start();
    }

    public void stop() {
        server.stop(0);
    }

    /** The records accepted so far for one kind and telephone, oldest first. */
    public List<JSONObject> records(String kind, String telephone) {
        return new ArrayList<>(records.getOrDefault(kind, Map.of()).getOrDefault(telephone, List.of()));
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String method = exchange.getRequestMethod();
        if ("POST".equals(method) && path.startsWith(UPLOAD_PREFIX)
                && KINDS.contains(path.substring(UPLOAD_PREFIX.length()))) {
            upload(exchange, path.substring(UPLOAD_PREFIX.length()));
        } else if ("GET".equals(method) && AGREEMENTS.containsKey(path)) {
            String title = AGREEMENTS.get(path);
            respond(exchange, 200, "text/html", "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>"
                    + title + "</title></head><body><h1>" + title + "</h1></body></html>");
        } else {
            respond(exchange, 404, "text/plain", "not found");
        }
    }

    private void upload(HttpExchange exchange, String kind) throws IOException {
        JSONObject request;
        try (InputStream in = exchange.getRequestBody()) {
            request = JSON.parseObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }
        String telephone = request.getString("telephone");
        String data = request.getString("data");
        if (!APP_KEY.equals(request.getString("appKey"))) {
            respond(exchange, 403, "text/plain", "unknown appKey");
            return;
        }
        String source = APP_KEY + request.getIntValue("timestamp") + telephone + data;
        if (!sign(source).equals(request.getString("sign"))) {
            respond(exchange, 403, "text/plain", "sign mismatch");
            return;
        }
        Object parsed = JSON.parse(data);
        List<JSONObject> taken = new ArrayList<>();
        if (parsed instanceof JSONArray) {
            for (Object record : (JSONArray) parsed) {
                taken.add((JSONObject) record);
            }
        } else {
            taken.add((JSONObject) parsed);
        }
        records.computeIfAbsent(kind, k -> new ConcurrentHashMap<>())
                .computeIfAbsent(telephone, t -> new CopyOnWriteArrayList<>()).addAll(taken);
        System.out.println("accepted " + kind + " telephone=" + telephone + " records=" + taken.size() + " data=" + data);
        JSONObject answer = new JSONObject();
        answer.put("code", 0);
        answer.put("count", taken.size());
        respond(exchange, 200, "application/json", answer.toJSONString());
    }

    private static String sign(String source) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(APP_SECRET.getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
            StringBuilder hex = new StringBuilder();
            for (byte b : mac.doFinal(source.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static void respond(HttpExchange exchange, int status, String type, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", type + ";charset=UTF-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
