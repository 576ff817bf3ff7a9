package com.velmevan.lovetaste.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** One request: its JSON body with form fields and query parameters merged in, headers and uploaded parts. */
public class Req {
    private static final Pattern DISPOSITION = Pattern.compile("name=\"([^\"]*)\"(?:; filename=\"([^\"]*)\")?");
    private final HttpExchange ex;
    private final JsonObject body = new JsonObject();
    private final Map<String, byte[]> files = new HashMap<>();
    private final Map<String, String> fileNames = new HashMap<>();

    Req(HttpExchange ex) throws IOException {
        this.ex = ex;
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        // ISO-8859-1 keeps every byte as one char, so uploaded files pass through unchanged
        String raw = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.ISO_8859_1);
        form(ex.getRequestURI().getRawQuery());
        if (type.startsWith("multipart/")) {
            String boundary = "--" + type.replaceAll(".*boundary=\"?([^\";]+)\"?.*", "$1");
            for (String part : raw.split(Pattern.quote(boundary))) {
                int end = part.indexOf("\r\n\r\n");
                Matcher m = DISPOSITION.matcher(end < 0 ? "" : part.substring(0, end));
                if (!m.find()) continue;
                String value = part.substring(end + 4, part.length() - 2); // drops the CRLF before the boundary
                if (m.group(2) == null) {
                    body.addProperty(m.group(1), utf8(value));
                } else {
                    files.put(m.group(1), value.getBytes(StandardCharsets.ISO_8859_1));
                    fileNames.put(m.group(1), utf8(m.group(2)));
                }
            }
        } else if (raw.trim().startsWith("{")) {
            for (Map.Entry<String, JsonElement> e : JsonParser.parseString(utf8(raw)).getAsJsonObject().entrySet())
                body.add(e.getKey(), e.getValue());
        } else {
            form(raw);
        }
    }

    private static String utf8(String latin1) {
        return new String(latin1.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8);
    }

    private void form(String s) {
        if (s == null || s.isEmpty()) return;
        for (String pair : s.split("&")) {
            String[] kv = pair.split("=", 2);
            body.addProperty(URLDecoder.decode(kv[0], StandardCharsets.UTF_8),
                    kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
        }
    }

    public JsonObject body() {
        return body;
    }

    /** The value as a string (numbers too); null if absent. */
    public String str(String key) {
        JsonElement e = body.get(key);
        return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    public int integer(String key, int def) {
        String s = str(key);
        return s == null || s.isEmpty() ? def : (int) Double.parseDouble(s);
    }

    public String header(String name) {
        return ex.getRequestHeaders().getFirst(name);
    }

    /** The signed-in user (a live row of table users), from the token header. */
    public JsonObject user() throws ApiException {
        String token = header("token");
        if (token == null || token.isEmpty()) throw new ApiException(200100, "无法读取您的身份信息，请先登录");
        JsonObject session = Backend.store().find("sessions", "token", token);
        JsonObject user = session == null ? null : Backend.store().find("users", "id", session.get("userId").getAsString());
        if (user == null) throw new ApiException(200200, "用户未登录或登录已超时");
        return user;
    }

    public JsonObject userOrNull() {
        try {
            return user();
        } catch (ApiException e) {
            return null;
        }
    }

    /** The bytes of an uploaded part; null if none. */
    public byte[] file(String partName) {
        return files.get(partName);
    }

    public String fileName(String partName) {
        return fileNames.get(partName);
    }
}
