package com.velmevan.lovetaste.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * A kitchen's page: its info, today's (foodType 1) and tomorrow's (2) menus, comments by label,
 * dish detail, favourites of kitchens, dishes and videos, claiming a kitchen coupon (meal ticket),
 * H5 page links and the kitchen stories.
 */
class KitchenEndpoints {
    /** By favourite type 1 kitchen, 2 dish, 3 video: the table and its count field. */
    private static final String[][] FAVS = {{"kitchens", "favCount"}, {"foods", "favCount"}, {"videos", "favoriteNum"}};

    static void register() {
        Backend.on("/kitcheninfo/load", r -> {
            JsonObject kitchen = row("kitchens", r.str("id")).deepCopy();
            int id = kitchen.get("id").getAsInt();
            kitchen.addProperty("myFav", fav(r.userOrNull(), 1, id) != null);
            JsonArray same = new JsonArray();
            for (JsonObject f : where("foods", "kitchenId", id)) {
                JsonObject s = f.deepCopy();
                s.addProperty("risePrice", kitchen.get("risePrice").getAsString());
                same.add(s);
            }
            kitchen.add("sameList", same);
            Map<String, Object> data = new HashMap<>();
            data.put("kitchenInfo", kitchen);
            data.put("deliveryList", kitchen.get("deliveryList"));
            data.put("imageList", kitchen.get("imageList"));
            data.put("videoList", stories(id));
            return data;
        });
        // kitchenUser 1 marks a promotion kitchen
        Backend.on("/kitcheninfo/loadStrator", r -> {
            JsonObject kitchen = row("kitchens", r.str("id"));
            return Collections.singletonMap("kitchenUser", kitchen.has("kitchenUser") ? kitchen.get("kitchenUser").getAsInt() : 0);
        });
        Backend.on("/bulter/food", r -> {
            JsonObject user = r.userOrNull();
            int id = r.integer("id", 0);
            JsonPrimitive menu = new JsonPrimitive(r.integer("foodType", 1));
            List<JsonObject> special = new ArrayList<>(), plain = new ArrayList<>(), coupons = new ArrayList<>();
            for (JsonObject f : where("foods", "kitchenId", id))
                if (f.getAsJsonArray("menus").contains(menu)) (f.get("signature").getAsBoolean() ? special : plain).add(f);
            for (JsonObject c : where("kitchencoupons", "kitchenId", id)) {
                JsonObject o = c.deepCopy();
                o.addProperty("isSelect", user != null && claimed(user, c) != null ? 1 : 0);
                coupons.add(o);
            }
            Map<String, Object> data = new HashMap<>();
            data.put("couponInfoList", coupons);
            data.put("specailFoodList", special);
            data.put("foodList", Store.page(plain, r.integer("pageNum", 1), r.integer("pageSize", 10)));
            return data;
        });
        // filterContent 1 leaves out comments without text; count and the label counts are over
        // the kitchen's comments after that filter, the list pages those with the label (0: all)
        Backend.on("/bulter/comment", r -> {
            int label = r.integer("labelId", 0);
            List<JsonObject> all = new ArrayList<>(), list = new ArrayList<>();
            Map<Integer, Integer> counts = new HashMap<>();
            for (JsonObject c : where("comments", "kitchenId", r.integer("id", 0))) {
                String text = c.get("contents").getAsString();
                if (r.integer("filterContent", 0) == 1 && (text.isEmpty() || text.equals("该饭友没有评论"))) continue;
                all.add(c);
                int kitchenLabel = c.get("kitchenOrderLabel").getAsInt(), expressLabel = c.get("expressOrderLabel").getAsInt();
                counts.merge(kitchenLabel, 1, Integer::sum);
                counts.merge(expressLabel, 1, Integer::sum);
                if (label == 0 || label == kitchenLabel || label == expressLabel) list.add(c);
            }
            list.sort((a, b) -> Long.compare(b.get("createTime").getAsLong(), a.get("createTime").getAsLong()));
            List<JsonObject> page = new ArrayList<>();
            for (JsonObject c : Store.page(list, r.integer("pageNum", 1), r.integer("pageSize", 10))) {
                JsonObject o = c.deepCopy(), author = row("users", c.get("userId").getAsString());
                o.add("userName", author.get("nickname"));
                o.add("userHeadImage", author.get("headImage"));
                int eaten = 0;
                for (JsonObject e : where("comments", "userId", author.get("id").getAsInt())) if (e.get("kitchenId").equals(c.get("kitchenId"))) eaten++;
                o.addProperty("eatCount", eaten);
                page.add(o);
            }
            List<Map<String, Object>> groups = new ArrayList<>();
            for (JsonObject l : Backend.store().table("commentlabels")) {
                Integer n = counts.get(l.get("id").getAsInt());
                if (n == null) continue;
                Map<String, Object> g = new HashMap<>();
                g.put("commentsLabelId", l.get("id"));
                g.put("commentsLabelName", l.get("name"));
                g.put("commentsCount", n);
                groups.add(g);
            }
            Map<String, Object> data = new HashMap<>();
            data.put("count", all.size());
            data.put("list", page);
            data.put("commentsLabelGroupList", groups);
            return data;
        });
        Backend.on("/kitchenfood/load", r -> {
            JsonObject food = row("foods", r.str("id")).deepCopy();
            food.addProperty("myFav", fav(r.userOrNull(), 2, food.get("id").getAsInt()) != null);
            return food;
        });
        // operation 1 adds, 2 removes; the object's count follows
        Backend.on("/userfavorite/fav", r -> {
            JsonObject user = r.user();
            int type = r.integer("type", 0), id = r.integer("objectId", 0);
            boolean add = r.integer("operation", 1) == 1;
            JsonObject fav = fav(user, type, id);
            if (add != (fav == null)) return null;
            if (add) {
                fav = new JsonObject();
                fav.addProperty("id", Backend.store().nextId("favorites"));
                fav.add("userId", user.get("id"));
                fav.addProperty("type", type);
                fav.addProperty("objectId", id);
                fav.addProperty("createTime", System.currentTimeMillis());
                Backend.store().table("favorites").add(fav);
            } else {
                Backend.store().table("favorites").remove(fav);
            }
            JsonObject object = Backend.store().find(FAVS[type - 1][0], "id", String.valueOf(id));
            if (object != null) object.addProperty(FAVS[type - 1][1], object.get(FAVS[type - 1][1]).getAsInt() + (add ? 1 : -1));
            return null;
        });
        // a kitchen coupon (meal ticket), or a coupon of table coupons, goes once into the user's
        // coupons, unused (couponStatus 1)
        Backend.on("/bulter/doCouponInfo", r -> {
            JsonObject user = r.user();
            JsonObject coupon = Backend.store().find("kitchencoupons", "id", r.str("couponId"));
            if (coupon == null) coupon = row("coupons", r.str("couponId"));
            if (claimed(user, coupon) != null) throw new ApiException(200500, "您已领取优惠券");
            JsonObject mine = coupon.deepCopy();
            mine.addProperty("id", Backend.store().nextId("usercoupons"));
            mine.add("couponId", coupon.get("id"));
            mine.add("userId", user.get("id"));
            mine.addProperty("couponStatus", 1);
            mine.addProperty("status", 0);
            Backend.store().table("usercoupons").add(mine);
            return null;
        });
        Backend.on("/userinfo/getH5Page", r -> {
            JsonObject page = Backend.store().find("h5pages", "type", r.str("type"));
            if (page == null) throw new ApiException(200500, "页面不存在");
            return page.get("url");
        });
        // kitchenId 0: every kitchen's stories, and their pictures for the header
        Backend.on("/kitchenresource/listStoryVideoPage", r -> {
            int id = r.integer("kitchenId", 0);
            JsonArray images = new JsonArray();
            for (JsonObject k : Backend.store().table("kitchens"))
                if (id == 0 || k.get("id").getAsInt() == id) images.addAll(k.getAsJsonArray("imageList"));
            Map<String, Object> data = new HashMap<>();
            data.put("imageList", images);
            data.put("videoList", Store.page(stories(id), r.integer("pageNum", 1), r.integer("pageSize", 10)));
            return data;
        });
    }

    private static JsonObject row(String table, String id) throws ApiException {
        JsonObject o = Backend.store().find(table, "id", String.valueOf(id));
        if (o == null) throw new ApiException(200500, "数据不存在");
        return o;
    }

    private static List<JsonObject> where(String table, String key, int value) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject o : Backend.store().table(table)) if (o.has(key) && o.get(key).getAsInt() == value) rows.add(o);
        return rows;
    }

    /** Story videos (videoType 1) of a kitchen, or of all kitchens for 0. */
    private static List<JsonObject> stories(int kitchenId) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject v : where("videos", "videoType", 1)) if (kitchenId == 0 || v.get("kitchenId").getAsInt() == kitchenId) rows.add(v);
        return rows;
    }

    private static JsonObject fav(JsonObject user, int type, int id) {
        if (user == null) return null;
        for (JsonObject f : where("favorites", "userId", user.get("id").getAsInt()))
            if (f.get("type").getAsInt() == type && f.get("objectId").getAsInt() == id) return f;
        return null;
    }

    private static JsonObject claimed(JsonObject user, JsonObject coupon) {
        for (JsonObject c : where("usercoupons", "userId", user.get("id").getAsInt()))
            if (c.get("couponId").equals(coupon.get("id")) && Objects.equals(c.get("couponType"), coupon.get("couponType"))) return c;
        return null;
    }
}
