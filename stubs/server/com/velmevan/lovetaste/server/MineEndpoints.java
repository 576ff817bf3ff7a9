package com.velmevan.lovetaste.server;

/** The choices of the profile screen (professions, home districts) and logging out. */
class MineEndpoints {
    static void register() {
        Backend.on("/userinfo/listProfession", r -> Backend.store().table("professions"));
        Backend.on("/userinfo/listBaseDistrict", r -> Backend.store().table("districts"));
        // ends the session of the token sent
        Backend.on("/userinfo/logout", r -> {
            r.user();
            Backend.store().table("sessions").remove(Backend.store().find("sessions", "token", r.header("token")));
            return null;
        });
    }
}
