package com.velmevan.lovetaste.server;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the app's backend (paths under /glightning-web-client) on 127.0.0.1:81: answers
 * {code, message, data} computed from the request and the in-memory Store, and serves image files
 * under /files (uploads, an apk made for each seeded version, or a placeholder for seeded names).
 */
public class Backend {
    public static final String WEBROOT = "http://server.example:81/files";
    static final String PREFIX = "/glightning-web-client";
    static final File UPLOADS = new File("target/webroot");
    private static final Map<String, Endpoint> ENDPOINTS = new ConcurrentHashMap<>();
    private static final Gson GSON = new Gson();
    private static HttpServer server;
    private static volatile Store store;

    public static synchronized void start() {
        if (server != null) return;
        reset();
        CoreEndpoints.register();
        AddressEndpoints.register();
        OrderListEndpoints.register();
        KitchenEndpoints.register();
        OrderEndpoints.register();
        LoginEndpoints.register();
        ButlerEndpoints.register();
        CouponEndpoints.register();
        HomeEndpoints.register();
        MineEndpoints.register();
        try {
            server = HttpServer.create(new InetSocketAddress("127.0.0.1", 81), 0);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        server.createContext(PREFIX + "/", Backend::api);
        server.createContext("/files/", Backend::file);
        server.start();
    }

    /** Reloads the seed data; sessions and codes (tables of the store) go with the old data. */
    public static void reset() {
        store = new Store();
    }

    public static Store store() {
        return store;
    }

    public static void on(String path, Endpoint e) {
        ENDPOINTS.put(path, e);
    }

    /** Signs the seeded user with this mobile in, as a login does, and returns the session token. */
    public static String tokenFor(String mobile) {
        return LoginEndpoints.session(store.find("users", "mobile", mobile));
    }

    private static void api(HttpExchange ex) throws IOException {
        Endpoint e = ENDPOINTS.get(ex.getRequestURI().getPath().substring(PREFIX.length()));
        if (e == null) {
            send(ex, 404, "text/plain", ex.getRequestURI().getPath().getBytes(StandardCharsets.UTF_8));
            return;
        }
        JsonObject answer = new JsonObject();
        try {
            Object data = e.handle(new Req(ex));
            answer.addProperty("code", 100000);
            answer.addProperty("message", "success");
            answer.add("data", GSON.toJsonTree(data));
        } catch (ApiException a) {
            answer.addProperty("code", a.code);
            answer.addProperty("message", a.getMessage());
        } catch (RuntimeException r) {
            r.printStackTrace();
            send(ex, 500, "text/plain", String.valueOf(r).getBytes(StandardCharsets.UTF_8));
            return;
        }
        send(ex, 200, "application/json;charset=UTF-8", answer.toString().getBytes(StandardCharsets.UTF_8));
    }

    private static void file(HttpExchange ex) throws IOException {
        String name = new File(ex.getRequestURI().getPath()).getName();
        File f = new File(UPLOADS, name);
        JsonObject version = store.find("versions", "apk", name);
        if (f.isFile()) send(ex, 200, "application/octet-stream", Files.readAllBytes(f.toPath()));
        else if (version != null) send(ex, 200, "application/vnd.android.package-archive", CoreEndpoints.apk(version));
        else if (store.seedText.indexOf(name) >= 0) send(ex, 200, "image/png", Files.readAllBytes(new File(Store.SEED, "placeholder.png").toPath()));
        else send(ex, 404, "text/plain", new byte[0]);
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }
}
