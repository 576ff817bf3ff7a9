package com.velmevan.lovetaste.server;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.utils.DistanceUtil;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.StringJoiner;

/**
 * Platform coupons (table coupons) and the user's coupon count, the user's favourites as the
 * collection lists show them (type 1 kitchens, 2 dishes, 3 videos), the profile summary, the
 * cuisine (type 1) and taste (type 2) labels and the liked ones, kept on the user as label names
 * joined by commas. Money is in fen, distances in metres.
 */
class CouponEndpoints {
    static void register() {
        Backend.on("/usercoupon/getPlatformCoupon", r -> platform(r.user()));
        Backend.on("/usercoupon/isGetPlaCoupon", r -> platform(r.user()).size());
        // couponType -1 counts both types
        Backend.on("/usercoupon/getCount", r -> {
            JsonObject user = r.user();
            int type = r.integer("couponType", -1), n = 0;
            for (int t = 1; t <= 2; t++) if (type < 0 || type == t) n += OrderEndpoints.coupons(user, t, r.integer("couponStatus", 1), -1, 0).size();
            return n;
        });
        Backend.on("/userfavorite/listPage", r -> {
            JsonObject user = r.user();
            int type = r.integer("type", 1);
            LatLng here = new LatLng(r.body().get("latitude").getAsDouble(), r.body().get("longitude").getAsDouble());
            List<JsonObject> favs = new ArrayList<>(), list = new ArrayList<>();
            for (JsonObject f : Backend.store().table("favorites"))
                if (f.get("userId").equals(user.get("id")) && f.get("type").getAsInt() == type) favs.add(f);
            favs.sort((a, b) -> Long.compare(b.get("createTime").getAsLong(), a.get("createTime").getAsLong()));
            for (JsonObject f : Store.page(favs, r.integer("pageNum", 1), r.integer("pageSize", 10))) {
                JsonObject row = new JsonObject(), o = Backend.store().find(type == 1 ? "kitchens" : type == 2 ? "foods" : "videos", "id", f.get("objectId").getAsString());
                row.add("objectId", f.get("objectId"));
                list.add(row);
                if (type == 3) {
                    row.add("videoName", o.get("title"));
                    row.add("videoDetail", o.get("content"));
                    row.add("img", o.get("cover"));
                    continue;
                }
                JsonObject kitchen = type == 1 ? o : Backend.store().find("kitchens", "id", o.get("kitchenId").getAsString());
                row.add("kitchenId", kitchen.get("id"));
                row.add("kitchenName", kitchen.get("name"));
                row.addProperty("juli", (int) DistanceUtil.getDistance(here, new LatLng(kitchen.get("latitude").getAsDouble(), kitchen.get("longitude").getAsDouble())));
                if (type == 2) {
                    row.add("foodName", o.get("name"));
                    row.add("price", o.get("price"));
                    row.add("num", o.get("favCount"));
                    row.add("img", o.getAsJsonArray("resourceList").get(0).getAsJsonObject().get("fileId"));
                    continue;
                }
                row.add("img", kitchen.get("imgUrl"));
                // the kitchen's meal tickets, e.g. "满30减5 满60减12"; none leaves the line out
                StringJoiner tickets = new StringJoiner(" ");
                for (JsonObject c : Backend.store().table("kitchencoupons"))
                    if (c.get("kitchenId").equals(kitchen.get("id"))) tickets.add("满" + c.get("limitAmount").getAsInt() / 100 + "减" + c.get("discountAmount").getAsInt() / 100);
                if (tickets.length() > 0) row.addProperty("fanpiao", tickets.toString());
            }
            return Collections.singletonMap("list", list);
        });
        // num1-num3: the user's orders in progress (status 0-2), to comment (3) and done (4)
        Backend.on("/userinfo/load", r -> {
            JsonObject user = r.user(), info = new JsonObject(), userData = new JsonObject(), data = new JsonObject();
            for (String key : new String[]{"nickname", "headImage", "registerSource", "gender", "ageGroup", "professionId", "professionName", "hometown"}) info.add(key, user.get(key));
            for (String key : new String[]{"foodStyle", "foodTaste"}) userData.add(key, user.get(key));
            int[] num = new int[3];
            for (JsonObject o : Backend.store().table("orders"))
                if (o.get("userId").equals(user.get("id"))) num[Math.max(0, o.get("status").getAsInt() - 2)]++;
            data.add("userInfo", info);
            data.add("userData", userData);
            for (int i = 0; i < 3; i++) data.addProperty("num" + (i + 1), num[i]);
            return data;
        });
        Backend.on("/homePage/listBaseLabel", r -> labels(r.integer("type", 1)));
        Backend.on("/userdata/saveFoodStyle", r -> like(r, "foodStyle", 1));
        Backend.on("/userdata/saveFoodTaste", r -> like(r, "foodTaste", 2));
    }

    /** The platform coupons, still valid, that the user has not claimed. */
    private static List<JsonObject> platform(JsonObject user) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject c : Backend.store().table("coupons"))
            if (c.get("endDate").getAsLong() > System.currentTimeMillis() && Backend.store().table("usercoupons").stream().noneMatch(u ->
                    u.get("userId").equals(user.get("id")) && u.get("couponId").equals(c.get("id")) && u.get("couponType").equals(c.get("couponType")))) list.add(c);
        return list;
    }

    private static List<JsonObject> labels(int type) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject l : Backend.store().table("labels")) if (l.get("type").getAsInt() == type) list.add(l);
        return list;
    }

    /** Keeps the labels named by ids ("1,3"; "" for none) on the user as "川菜,湘菜". */
    private static Object like(Req r, String key, int type) throws ApiException {
        List<String> ids = Arrays.asList(String.valueOf(r.str("ids")).split(","));
        StringJoiner names = new StringJoiner(",");
        for (JsonObject l : labels(type)) if (ids.contains(l.get("id").getAsString())) names.add(l.get("name").getAsString());
        r.user().addProperty(key, names.toString());
        return null;
    }
}
