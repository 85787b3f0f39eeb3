/*
 * Stand-in for the app's backend server, for the tests and the start (README): a small HTTP
 * server on the loopback address, written for this project from the calls in net/ and from what
 * the screens do with the replies. Its data live in memory, seeded from stub-data.json; every
 * reply is computed from the stored data and the request.
 * Sign-in: the app encrypts the password with a public key whose private half nobody here has, so
 * this stand-in accepts a known loginName and cannot check the password; an unknown one is refused.
 */
package com.brivenix.logistics.stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public class StubServer {

    /** One request: its parameters (query, form or multipart text parts), files and session. */
    public static class Request {
        public final Map<String, String> params = new HashMap<>();
        public final Map<String, byte[]> files = new HashMap<>();
        public Map<String, Object> user;
        String newSession;

        public String get(String name) {
            String value = params.get(name);
            return value == null ? "" : value;
        }
    }

    public interface Route {
        Object handle(Request request) throws Exception;
    }

    /** The data files: the core's, then each area's, whose rows add to the same tables. */
    private static final String[] DATA_FILES = {"", "-home", "-background", "-bill", "-material", "-plan", "-mine", "-transport"};

    private static StubServer shared;

    private final HttpServer server;
    private final Map<String, Route> routes = new HashMap<>();
    private final Map<String, Map<String, Object>> sessions = new ConcurrentHashMap<>();
    private final Map<String, byte[]> storedFiles = new ConcurrentHashMap<>();
    /** How often each route was called. */
    public final Map<String, Integer> hits = new ConcurrentHashMap<>();
    /** The data: each table a list of rows; "config" and the like are one-row tables. */
    public final Map<String, List<Map<String, Object>>> tables;
    final Gson gson = new GsonBuilder().serializeNulls().create();

    public StubServer() throws Exception {
        tables = new LinkedHashMap<>();
        for (String area : DATA_FILES) {
            InputStream in = StubServer.class.getResourceAsStream("/stub-data" + area + ".json");
            if (in == null) {
                continue;
            }
            Map<String, List<Map<String, Object>>> data = gson.fromJson(new InputStreamReader(in, StandardCharsets.UTF_8),
                    new TypeToken<LinkedHashMap<String, List<Map<String, Object>>>>() { }.getType());
            for (Map.Entry<String, List<Map<String, Object>>> entry : data.entrySet()) {
                table(entry.getKey()).addAll(entry.getValue());
            }
        }
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::serve);
        Routes.register(this);
        server.start();
    }

    /** Starts the stand-in once and points the app's setting (logistics.server) at it. */
    public static synchronized StubServer shared() throws Exception {
        if (shared == null) {
            shared = new StubServer();
            System.setProperty("logistics.server", shared.url());
        }
        return shared;
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    /** Adds the route of a path; a path has one route, so a second registration of it is refused. */
    void route(String path, Route route) {
        String key = path.replaceAll("^/+", "").trim();
        if (routes.putIfAbsent(key, route) != null) {
            throw new IllegalStateException("route registered twice: " + key);
        }
    }

    // ---- replies, in the envelope the app's beans read ----

    static Map<String, Object> reply(String code, String msg) {
        Map<String, Object> reply = new LinkedHashMap<>();
        reply.put("code", code);
        reply.put("msg", msg);
        return reply;
    }

    static Map<String, Object> ok(Object result) {
        Map<String, Object> reply = reply("0", "操作成功");
        reply.put("result", result);
        return reply;
    }

    static Map<String, Object> okList(List<?> rows, int count) {
        Map<String, Object> reply = reply("0", "查询成功");
        reply.put("count", count);
        reply.put("data", rows);
        return reply;
    }

    static Map<String, Object> fail(String msg) {
        return reply("1", msg);
    }

    // ---- data ----

    public List<Map<String, Object>> table(String name) {
        return tables.computeIfAbsent(name, k -> new ArrayList<>());
    }

    /** The first row of the table whose field equals the value, or null. */
    public Map<String, Object> find(String table, String field, String value) {
        for (Map<String, Object> row : table(table)) {
            if (value != null && value.equals(String.valueOf(row.get(field)))) {
                return row;
            }
        }
        return null;
    }

    /**
     * The rows whose fields equal every non-empty filter, one page of them by current and size (or
     * limits), and the count before paging (see match).
     */
    Map<String, Object> list(String table, Request request, Map<String, String> filters) {
        return page(match(table(table), filters), request);
    }

    /**
     * The rows whose fields equal every non-empty filter; a key "%field": the field contains the
     * value, ">field": the field is not before it, "<field": not after it (a date compared on the
     * value's length).
     */
    static List<Map<String, Object>> match(List<Map<String, Object>> rows, Map<String, String> filters) {
        List<Map<String, Object>> matched = new ArrayList<>();
        for (Map<String, Object> row : rows) {
            boolean keep = true;
            for (Map.Entry<String, String> filter : filters.entrySet()) {
                String value = filter.getValue();
                if (value == null || value.isEmpty()) {
                    continue;
                }
                char op = filter.getKey().charAt(0);
                String field = text(row.get("%<>".indexOf(op) >= 0 ? filter.getKey().substring(1) : filter.getKey()));
                String head = field.substring(0, Math.min(field.length(), value.length()));
                if (op == '%' ? !field.contains(value) : op == '>' ? head.compareTo(value) < 0
                        : op == '<' ? head.compareTo(value) > 0 : !field.equals(value)) {
                    keep = false;
                    break;
                }
            }
            if (keep) {
                matched.add(row);
            }
        }
        return matched;
    }

    /** One page of the rows by current and size (or limits), with the count of all. */
    static Map<String, Object> page(List<Map<String, Object>> rows, Request request) {
        return okList(onePage(rows, request), rows.size());
    }

    static List<Map<String, Object>> onePage(List<Map<String, Object>> rows, Request request) {
        int size = number(request.get("size").isEmpty() ? request.get("limits") : request.get("size"), rows.size());
        int from = Math.min(rows.size(), Math.max(0, (number(request.get("current"), 1) - 1) * size));
        return new ArrayList<>(rows.subList(from, Math.min(rows.size(), from + size)));
    }

    /** The label of a dictionary value (rows of the table "codes"), or "". */
    String codeKey(String type, Object value) {
        for (Map<String, Object> row : table("codes")) {
            if (type.equals(row.get("type")) && String.valueOf(value).equals(row.get("codeValue"))) {
                return String.valueOf(row.get("codeKey"));
            }
        }
        return "";
    }

    static String text(Object value) {
        return value == null ? "" : String.valueOf(value);
    }

    /** A field of a JSON object as text, "" when absent or null. */
    static String string(JsonObject json, String name) {
        JsonElement value = json.get(name);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    /**
     * The filters of a request: the named plain parameters ("%name": matched as contained) and the
     * entries of a JSON parameter.
     */
    static Map<String, String> filters(Request request, String jsonParam, String... names) {
        Map<String, String> filters = new LinkedHashMap<>();
        for (String name : names) {
            filters.put(name, request.get(name.replace("%", "")));
        }
        if (jsonParam != null && !request.get(jsonParam).isEmpty()) {
            JsonObject json = new JsonParser().parse(request.get(jsonParam)).getAsJsonObject();
            for (Map.Entry<String, JsonElement> entry : json.entrySet()) {
                if (entry.getValue().isJsonPrimitive()) {
                    filters.put(entry.getKey(), entry.getValue().getAsString());
                }
            }
        }
        return filters;
    }

    static int number(String text, int otherwise) {
        try {
            return Integer.parseInt(text.trim());
        } catch (NumberFormatException e) {
            return otherwise;
        }
    }

    /** Keeps an uploaded file and returns the path under which /file/ serves it. */
    String store(String name, byte[] data) {
        String path = UUID.randomUUID() + "-" + name.replaceAll(".*/", "");
        storedFiles.put(path, data);
        return path;
    }

    // ---- HTTP ----

    private void serve(HttpExchange exchange) {
        try {
            String path = exchange.getRequestURI().getPath().replaceAll("^/+", "").trim();
            if (path.startsWith("file/")) {
                byte[] data = storedFiles.get(path.substring("file/".length()).replaceAll("^ls/", ""));
                send(exchange, data == null ? 404 : 200, data == null ? new byte[0] : data, "application/octet-stream");
                return;
            }
            Route route = routes.get(path);
            if (route == null) {
                send(exchange, 404, ("no route " + path).getBytes(StandardCharsets.UTF_8), "text/plain");
                return;
            }
            hits.merge(path, 1, Integer::sum);
            Request request = parse(exchange);
            Object reply = route.handle(request);
            if (request.newSession != null) {
                exchange.getResponseHeaders().add("Set-Cookie", "JSESSIONID=" + request.newSession + "; Path=/");
            }
            if (reply instanceof String) { // a page (e.g. the track page the web views load)
                send(exchange, 200, ((String) reply).getBytes(StandardCharsets.UTF_8), "text/html;charset=UTF-8");
                return;
            }
            send(exchange, 200, gson.toJson(reply).getBytes(StandardCharsets.UTF_8), "application/json;charset=UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
            try {
                send(exchange, 500, String.valueOf(e).getBytes(StandardCharsets.UTF_8), "text/plain");
            } catch (Exception ignored) {
                exchange.close();
            }
        }
    }

    /** Signs the user in for this request's new session. */
    void signIn(Request request, Map<String, Object> user) {
        request.newSession = UUID.randomUUID().toString();
        sessions.put(request.newSession, user);
        request.user = user;
    }

    private Request parse(HttpExchange exchange) throws Exception {
        Request request = new Request();
        String cookie = exchange.getRequestHeaders().getFirst("Cookie");
        if (cookie != null) {
            for (String part : cookie.split(";")) {
                String[] pair = part.trim().split("=", 2);
                if (pair.length == 2 && pair[0].equals("JSESSIONID")) {
                    request.user = sessions.get(pair[1]);
                }
            }
        }
        decodeForm(exchange.getRequestURI().getRawQuery(), request.params);
        byte[] body = exchange.getRequestBody().readAllBytes();
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.startsWith("multipart/form-data")) {
            parseMultipart(body, type.substring(type.indexOf("boundary=") + 9), request);
        } else {
            decodeForm(new String(body, StandardCharsets.UTF_8), request.params);
        }
        return request;
    }

    private static void decodeForm(String text, Map<String, String> into) throws Exception {
        if (text == null || text.isEmpty()) {
            return;
        }
        for (String pair : text.split("&")) {
            String[] kv = pair.split("=", 2);
            into.put(URLDecoder.decode(kv[0], "UTF-8").trim(), kv.length > 1 ? URLDecoder.decode(kv[1], "UTF-8") : "");
        }
    }

    private static void parseMultipart(byte[] body, String boundary, Request request) {
        String text = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : text.split("--" + boundary)) {
            int split = part.indexOf("\r\n\r\n");
            if (split < 0) {
                continue;
            }
            String headers = part.substring(0, split);
            String content = part.substring(split + 4);
            if (content.endsWith("\r\n")) {
                content = content.substring(0, content.length() - 2);
            }
            String name = attribute(headers, "name");
            String file = attribute(headers, "filename");
            byte[] data = content.getBytes(StandardCharsets.ISO_8859_1);
            if (file != null) {
                request.files.put(name + "/" + file, data);
            } else if (name != null) {
                request.params.put(name.trim(), new String(data, StandardCharsets.UTF_8));
            }
        }
    }

    private static String attribute(String headers, String name) {
        int at = headers.indexOf(" " + name + "=\"");
        if (at < 0) {
            at = headers.indexOf(";" + name + "=\"");
        }
        if (at < 0) {
            return null;
        }
        int start = at + name.length() + 3;
        return headers.substring(start, headers.indexOf('"', start));
    }

    private static void send(HttpExchange exchange, int status, byte[] data, String type) throws Exception {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, data.length == 0 ? -1 : data.length);
        if (data.length > 0) {
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(data);
            }
        }
        exchange.close();
    }
}
