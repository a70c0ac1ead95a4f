/*
 * Serves the app's HTTP API on the loopback address, and start() binds it only once per process,
 * on daemon threads. handle() routes each request by its path. The list endpoints are paged by the
 * page and size query parameters. Every "/images/" path in a success answer is rewritten to an
 * absolute url on the Host the client used. Login and register read their form body into the same
 * parameter map. They share the user map under its lock, and new ids continue after the highest id
 * loaded from the data file.
 */
package server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.BindException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executors;

/**
 * Stand-in for the app's content server: a local HTTP server that answers the app's API from
 * /server/data.json on the class path and keeps registered users in memory.
 */
public final class ContentServer {
    private static HttpServer sServer;
    private static JsonObject sData;
    private static final Map<String, JsonObject> USERS = new HashMap<>();
    private static int sNextId = 1;

    private ContentServer() {
    }

    public static void main(String[] args) throws InterruptedException {
        int port = start(args.length > 0 ? Integer.parseInt(args[0]) : 8689);
        System.out.println("content server on http://localhost:" + port + "/");
        Thread.currentThread().join();
    }

    /**
     * Starts the server once; a port already in use is taken to be a server started elsewhere.
     */
    public static synchronized int start(int port) {
        if (sServer != null) {
            return sServer.getAddress().getPort();
        }
        loadData();
        try {
            HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
            server.createContext("/", ContentServer::handle);
            server.setExecutor(Executors.newFixedThreadPool(4, r -> {
                Thread t = new Thread(r, "content-server");
                t.setDaemon(true);
                return t;
            }));
            // Threads inherit daemon status, so the dispatcher started from here is a daemon too.
            Thread starter = new Thread(server::start);
            starter.setDaemon(true);
            starter.start();
            starter.join();
            sServer = server;
        } catch (BindException e) {
            return port;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        return port;
    }

    private static void loadData() {
        if (sData != null) {
            return;
        }
        try (InputStream in = ContentServer.class.getResourceAsStream("/server/data.json")) {
            if (in == null) {
                throw new IllegalStateException("/server/data.json is not on the class path");
            }
            sData = new Gson().fromJson(new InputStreamReader(in, StandardCharsets.UTF_8), JsonObject.class);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        for (JsonElement e : sData.getAsJsonArray("users")) {
            JsonObject user = e.getAsJsonObject();
            USERS.put(user.get("user_login").getAsString(), user);
            sNextId = Math.max(sNextId, user.get("id").getAsInt() + 1);
        }
    }

    private static void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            Map<String, String> q = params(ex.getRequestURI().getRawQuery());
            if (path.startsWith("/images/")) {
                image(ex, path.substring("/images/".length()));
                return;
            }
            switch (path) {
                case "/api/switch":
                    send(ex, 200, switchInfo(q.get("tag"), q.get("version")));
                    break;
                case "/api/news":
                    JsonArray news = new JsonArray();
                    for (JsonElement e : sData.getAsJsonArray("news")) {
                        String category = q.get("category");
                        if (category == null || category.equals(e.getAsJsonObject().get("category").getAsString())) {
                            news.add(pick(e, "id", "post_title", "post_excerpt", "post_content", "thumbnail"));
                        }
                    }
                    send(ex, 200, ok(page(news, q), ex));
                    break;
                case "/api/photos":
                    send(ex, 200, ok(page(list("photos", "id", "post_title", "post_content", "more"), q), ex));
                    break;
                case "/api/services":
                    send(ex, 200, ok(page(list("services", "id", "post_title", "post_excerpt", "thumbnail"), q), ex));
                    break;
                case "/api/schedule":
                    send(ex, 200, ok(list("schedule", "name", "img"), ex));
                    break;
                case "/api/login":
                case "/api/register":
                    q.putAll(params(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)));
                    send(ex, 200, user(path.endsWith("register"), q.get("username"), q.get("password")));
                    break;
                default:
                    send(ex, 404, fail("not found: " + path));
            }
        } finally {
            ex.close();
        }
    }

    private static JsonObject switchInfo(String tag, String version) {
        for (JsonElement e : sData.getAsJsonArray("switches")) {
            JsonObject entry = e.getAsJsonObject();
            if (entry.get("tag").getAsString().equals(tag)) {
                JsonObject data = new JsonObject();
                data.addProperty("status", entry.get("status").getAsInt());
                boolean old = version != null && compare(version, entry.get("minVersion").getAsString()) < 0;
                data.addProperty("isforce", old ? 1 : 0);
                data.addProperty("address", entry.get("address").getAsString());
                data.addProperty("updateUrl", entry.get("updateUrl").getAsString());
                return result(1, "ok", data);
            }
        }
        return fail("unknown platform: " + (tag == null ? "" : tag));
    }

    /**
     * Compares dotted numeric versions part by part; a missing or non-numeric part counts as 0.
     */
    private static int compare(String a, String b) {
        String[] x = a.split("\\.");
        String[] y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int c = Integer.compare(number(x, i), number(y, i));
            if (c != 0) {
                return c;
            }
        }
        return 0;
    }

    private static int number(String[] parts, int i) {
        try {
            return i < parts.length ? Integer.parseInt(parts[i].trim()) : 0;
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static JsonObject user(boolean register, String name, String password) {
        if (name == null || name.isEmpty() || password == null || password.isEmpty()) {
            return fail("用户名和密码不能为空");
        }
        synchronized (USERS) {
            JsonObject user = USERS.get(name);
            if (register) {
                if (user != null) {
                    return fail("用户名已存在");
                }
                user = new JsonObject();
                user.addProperty("id", sNextId++);
                user.addProperty("user_login", name);
                user.addProperty("password", password);
                USERS.put(name, user);
            } else if (user == null) {
                return fail("用户不存在");
            } else if (!user.get("password").getAsString().equals(password)) {
                return fail("密码错误");
            }
            return result(1, "ok", pick(user, "id", "user_login"));
        }
    }

    private static void image(HttpExchange ex, String name) throws IOException {
        InputStream in = name.matches("[A-Za-z0-9_-]+\\.png")
                ? ContentServer.class.getResourceAsStream("/server/images/" + name) : null;
        if (in == null) {
            send(ex, 404, fail("not found: /images/" + name));
            return;
        }
        byte[] bytes;
        try (InputStream stream = in) {
            bytes = stream.readAllBytes();
        }
        ex.getResponseHeaders().set("Content-Type", "image/png");
        ex.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static JsonArray list(String key, String... fields) {
        JsonArray out = new JsonArray();
        for (JsonElement e : sData.getAsJsonArray(key)) {
            out.add(pick(e, fields));
        }
        return out;
    }

    private static JsonObject pick(JsonElement e, String... fields) {
        JsonObject out = new JsonObject();
        for (String field : fields) {
            out.add(field, e.getAsJsonObject().get(field));
        }
        return out;
    }

    /**
     * The 1-based page; size defaults to 8 and is capped at 50.
     */
    private static JsonArray page(JsonArray all, Map<String, String> q) {
        int page = Math.max(1, intParam(q.get("page"), 1));
        int size = intParam(q.get("size"), 8);
        size = size < 1 ? 8 : Math.min(size, 50);
        JsonArray out = new JsonArray();
        for (long i = (long) (page - 1) * size; i < Math.min(all.size(), (long) page * size); i++) {
            out.add(all.get((int) i));
        }
        return out;
    }

    private static int intParam(String value, int fallback) {
        try {
            return value == null ? fallback : Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    private static Map<String, String> params(String raw) {
        Map<String, String> out = new HashMap<>();
        if (raw == null || raw.isEmpty()) {
            return out;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            out.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return out;
    }

    /**
     * Success answer whose image paths become absolute urls on the host the client asked.
     */
    private static JsonObject ok(JsonElement data, HttpExchange ex) {
        String host = ex.getRequestHeaders().getFirst("Host");
        if (host == null) {
            host = "127.0.0.1:" + ex.getLocalAddress().getPort();
        }
        return result(1, "ok", absolute(data, "http://" + host));
    }

    private static JsonElement absolute(JsonElement e, String base) {
        if (e.isJsonArray()) {
            JsonArray out = new JsonArray();
            for (JsonElement item : e.getAsJsonArray()) {
                out.add(absolute(item, base));
            }
            return out;
        }
        if (e.isJsonObject()) {
            JsonObject out = new JsonObject();
            for (Map.Entry<String, JsonElement> entry : e.getAsJsonObject().entrySet()) {
                out.add(entry.getKey(), absolute(entry.getValue(), base));
            }
            return out;
        }
        if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isString() && e.getAsString().startsWith("/images/")) {
            return new JsonPrimitive(base + e.getAsString());
        }
        return e;
    }

    private static JsonObject fail(String msg) {
        return result(0, msg, JsonNull.INSTANCE);
    }

    private static JsonObject result(int code, String msg, JsonElement data) {
        JsonObject out = new JsonObject();
        out.addProperty("code", code);
        out.addProperty("msg", msg);
        out.add("data", data);
        return out;
    }

    private static void send(HttpExchange ex, int status, JsonObject body) throws IOException {
        // JsonElement.toString keeps the null data field and leaves "<" and ">" unescaped.
        byte[] bytes = body.toString().getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }
}
