package com.velmevan.lovetaste.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** The backend's data: one list of JSON objects per table, loaded from seed/<table>.json. */
public class Store {
    static final File SEED = new File("stubs/server/seed");
    private final Map<String, List<JsonObject>> tables = new ConcurrentHashMap<>();
    /** All seed text, to tell seeded image names from unknown ones. */
    final StringBuilder seedText = new StringBuilder();

    Store() {
        File[] files = SEED.listFiles((d, n) -> n.endsWith(".json"));
        if (files == null) throw new IllegalStateException("no seed folder " + SEED.getAbsolutePath());
        for (File f : files) {
            try {
                String text = new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8);
                seedText.append(text);
                List<JsonObject> rows = table(f.getName().replace(".json", ""));
                for (JsonElement e : JsonParser.parseString(text).getAsJsonArray()) rows.add(e.getAsJsonObject());
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /** The rows of a table; a table no seed file holds starts empty. */
    public List<JsonObject> table(String name) {
        return tables.computeIfAbsent(name, n -> new ArrayList<>());
    }

    /** The first row whose key, read as a string, equals value; null if none. */
    public JsonObject find(String table, String key, String value) {
        for (JsonObject o : table(table)) {
            JsonElement e = o.get(key);
            if (e != null && !e.isJsonNull() && (e.isJsonPrimitive() ? e.getAsString() : e.toString()).equals(value)) return o;
        }
        return null;
    }

    /** One more than the table's highest numeric id. */
    public int nextId(String table) {
        int max = 0;
        for (JsonObject o : table(table)) if (o.has("id")) max = Math.max(max, o.get("id").getAsInt());
        return max + 1;
    }

    /** Page pageNum (from 1) of pageSize rows. */
    public static <T> List<T> page(List<T> all, int pageNum, int pageSize) {
        int from = Math.min(all.size(), Math.max(0, (pageNum - 1) * pageSize));
        return new ArrayList<>(all.subList(from, Math.min(all.size(), from + pageSize)));
    }
}
