package com.velmevan.lovetaste.server;

import com.google.gson.JsonObject;
import com.velmevan.lovetaste.utils.SafetyTools;

import java.util.List;
import java.util.Random;
import java.util.UUID;

/**
 * Sign-in and account: SMS codes (kept in table codes, where tests read them as the phone would),
 * password, code and third-party logins, devices, binding a phone, resetting and setting the
 * password, saving the profile, and the user agreement.
 */
class LoginEndpoints {
    private static final String[] PROFILE = {"nickname", "gender", "ageGroup", "professionId", "professionName", "hometown", "headImage"};
    private static final Random RANDOM = new Random();

    static void register() {
        // type 0: code login and binding, type 1: password reset; keyNum comes with code login only
        Backend.on("/userinfo/sendCode", r -> {
            String mobile = mobile(r);
            int type = r.integer("type", 0);
            if (r.str("keyNum") != null && !r.str("keyNum").equals(SafetyTools.getKeyString(mobile))) throw new ApiException(200500, "非法请求");
            if (type == 1) registered(mobile);
            codes().removeIf(c -> c.get("mobile").getAsString().equals(mobile) && c.get("type").getAsInt() == type);
            JsonObject code = new JsonObject();
            code.addProperty("mobile", mobile);
            code.addProperty("type", type);
            code.addProperty("code", String.format("%06d", RANDOM.nextInt(1000000)));
            codes().add(code);
            return null;
        });
        Backend.on("/userinfo/loginPassword", r -> {
            JsonObject user = registered(r.str("mobile"));
            if (!user.has("password") || !user.get("password").getAsString().equals(r.str("password"))) throw new ApiException(200500, "密码错误");
            return session(user);
        });
        // a first code login registers the phone
        Backend.on("/userinfo/loginCode", r -> {
            String mobile = mobile(r);
            checkCode(r, mobile, 0);
            JsonObject user = Backend.store().find("users", "mobile", mobile);
            if (user == null) (user = newUser()).addProperty("mobile", mobile);
            return session(user);
        });
        // a user row keeps its platform ids as thirdParty1 (QQ) and thirdParty2 (WeChat); registerSource 1
        // marks it as a third-party user, whose headImage is the platform's full URL
        Backend.on("/userthirdpartylogin/login", r -> {
            String key = "thirdParty" + r.integer("thirdPartyType", 0), uid = r.str("thirdPartyUserId");
            if (uid == null || uid.isEmpty()) throw new ApiException(200500, "授权失败");
            JsonObject user = Backend.store().find("users", key, uid);
            if (user == null) {
                user = newUser();
                user.addProperty(key, uid);
                user.addProperty("nickname", r.str("thirdPartyUserNickname"));
                user.addProperty("headImage", r.str("thirdPartyUserPic"));
                user.addProperty("gender", "女".equals(r.str("thirdPartyUserGender")) ? 2 : 1);
                user.addProperty("registerSource", 1);
            }
            return session(user);
        });
        Backend.on("/device/addDevice", r -> {
            JsonObject device = r.body().deepCopy();
            device.add("userId", r.user().get("id"));
            Backend.store().table("devices").add(device);
            return null;
        });
        // the answer is a new session token for the user with the bound phone
        Backend.on("/userinfo/upMobile", r -> {
            JsonObject user = r.user();
            String mobile = mobile(r);
            JsonObject owner = Backend.store().find("users", "mobile", mobile);
            if (owner != null && owner != user) throw new ApiException(200500, "该手机号已绑定其他账号");
            checkCode(r, mobile, 0);
            user.addProperty("mobile", mobile);
            return session(user);
        });
        Backend.on("/userinfo/forgetPassword", r -> {
            JsonObject user = registered(mobile(r));
            String password = password(r);
            checkCode(r, user.get("mobile").getAsString(), 1);
            user.addProperty("password", password);
            return null;
        });
        Backend.on("/userinfo/saveUserInfo", r -> {
            JsonObject user = r.user();
            if (r.str("password") != null) user.addProperty("password", password(r));
            for (String key : PROFILE) if (r.body().has(key)) user.add(key, r.body().get(key));
            return null;
        });
        Backend.on("/userinfo/agreement", r -> "<h3>用户协议</h3><p>欢迎使用本应用。注册或登录即表示您同意本协议。</p>"
                + "<p>一、您应妥善保管账号与密码，因泄露造成的损失由您自行承担。</p>"
                + "<p>二、我们仅为提供订餐服务使用您的手机号、地址与订单信息，未经同意不向第三方提供。</p>");
    }

    /** Signs the user in: a new session, whose token is returned. */
    static String session(JsonObject user) {
        String token = UUID.randomUUID().toString();
        JsonObject session = new JsonObject();
        session.addProperty("token", token);
        session.add("userId", user.get("id"));
        Backend.store().table("sessions").add(session);
        return token;
    }

    private static List<JsonObject> codes() {
        return Backend.store().table("codes");
    }

    private static String mobile(Req r) throws ApiException {
        String mobile = r.str("mobile");
        if (mobile == null || !mobile.matches("1\\d{10}")) throw new ApiException(200500, "请输入正确的手机号");
        return mobile;
    }

    private static JsonObject registered(String mobile) throws ApiException {
        JsonObject user = Backend.store().find("users", "mobile", String.valueOf(mobile));
        if (user == null) throw new ApiException(200500, "该手机号未注册");
        return user;
    }

    private static String password(Req r) throws ApiException {
        String password = r.str("password");
        if (password == null || password.length() < 6 || password.length() > 12) throw new ApiException(200500, "密码长度为6-12位");
        return password;
    }

    /** A code is good once: the one last sent to this phone for this use. */
    private static void checkCode(Req r, String mobile, int type) throws ApiException {
        String code = r.str("code");
        if (!codes().removeIf(c -> c.get("mobile").getAsString().equals(mobile) && c.get("type").getAsInt() == type && c.get("code").getAsString().equals(code)))
            throw new ApiException(200500, "验证码错误");
    }

    private static JsonObject newUser() {
        JsonObject user = new JsonObject();
        user.addProperty("id", Backend.store().nextId("users"));
        Backend.store().table("users").add(user);
        return user;
    }
}
