package com.velmevan.lovetaste.server;

import com.google.gson.JsonObject;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.util.UUID;

/** The image root, feedback, and image upload and removal. */
class CoreEndpoints {
    static void register() {
        Backend.on("/fileupload/getWebRoot", r -> Backend.WEBROOT);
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
}
