package com.velmevan.lovetaste.server;

import com.google.gson.JsonObject;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;
import java.util.UUID;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/** The image root, the newest app version and its apk, feedback, and image upload and removal. */
class CoreEndpoints {
    static void register() {
        Backend.on("/fileupload/getWebRoot", r -> Backend.WEBROOT);
        // the newest version (the last row) when its code is above the versionCode sent; null otherwise
        Backend.on("/appversion/getNewVersion", r -> {
            List<JsonObject> versions = Backend.store().table("versions");
            if (versions.isEmpty()) return null;
            JsonObject newest = versions.get(versions.size() - 1);
            if (newest.get("versionCode").getAsInt() <= r.integer("versionCode", 0)) return null;
            JsonObject data = newest.deepCopy();
            data.addProperty("url", Backend.WEBROOT + "/" + data.get("apk").getAsString());
            return data;
        });
        Backend.on("/userinfo/saveComplaint", r -> {
            JsonObject complaint = r.body().deepCopy();
            complaint.add("userId", r.user().get("id"));
            complaint.addProperty("id", Backend.store().nextId("complaints"));
            Backend.store().table("complaints").add(complaint);
            return null;
        });
        // the answer's fullName is the id the app keeps and shows as webroot + "/" + fullName
        Backend.on("/fileupload/uploadImage", r -> {
            r.user();
            String original = r.fileName("file");
            String name = UUID.randomUUID() + (original.contains(".") ? original.substring(original.lastIndexOf('.')) : "");
            try {
                Files.createDirectories(Backend.UPLOADS.toPath());
                Files.write(new File(Backend.UPLOADS, name).toPath(), r.file("file"));
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
            JsonObject data = new JsonObject();
            data.addProperty("fullName", name);
            return data;
        });
        Backend.on("/fileupload/removeFile", r -> {
            r.user();
            File f = new File(Backend.UPLOADS, new File(String.valueOf(r.str("fullName"))).getName());
            if (!f.delete()) throw new ApiException(200500, "文件不存在");
            return null;
        });
    }

    /** The bytes of a version's apk: a zip, as an apk is, holding the version's row. */
    static byte[] apk(JsonObject version) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
            ZipEntry entry = new ZipEntry("version.json");
            entry.setTime(0); // the same bytes on every download
            zip.putNextEntry(entry);
            zip.write(version.toString().getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return bytes.toByteArray();
    }
}
