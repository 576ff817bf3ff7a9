package com.velmevan.lovetaste.server;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.utils.DistanceUtil;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The home page (hot channels, kitchens by distance, cuisine, kind and sort), the theme and
 * central-kitchen pages, the hot search words, search, and the new user's gift.
 * Distances (juli, distance) are metres from the longitude/latitude sent, 0 when none is sent.
 */
class HomeEndpoints {
    /** paixuType 1..4: nearest, best score, most sold, lowest price per person; 0 keeps the kitchens' order. */
    private static final Comparator<JsonObject>[] SORTS = sorts();

    static void register() {
        Backend.on("/homePage/getHotChannel", r -> Backend.store().table("hotchannels"));
        Backend.on("/homePage/getKitchenInfoList", r -> page(kitchens(r, 0, -1, 1), r));
        Backend.on("/homePage/searchKitchenByType", r -> page(kitchens(r, r.integer("kitchenId", 0), r.integer("foodStyleId", -1), r.integer("paixuType", 0)), r));
        Backend.on("/themeinfo/listThemeByType", r -> {
            JsonObject theme = Backend.store().find("themes", "type", r.str("type"));
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject t : themeKitchens(theme, r)) {
                JsonObject o = t.deepCopy();
                o.add("kitchenName", t.get("name"));
                o.add("kitchenHeadImg", t.get("kitchenUserHeadImage"));
                list.add(o);
            }
            Map<String, Object> data = new HashMap<>();
            data.put("shareLink", theme.get("shareLink"));
            data.put("themeInfo", theme);
            data.put("themeInfoList", Store.page(list, r.integer("pageNum", 1), r.integer("pageSize", 10)));
            return data;
        });
        Backend.on("/homePage/getKitchenInfoCenterList", r -> {
            JsonObject theme = Backend.store().find("themes", "type", "3");
            Map<String, Object> data = new HashMap<>();
            data.put("topImage", theme.get("topImage"));
            data.put("list", page(themeKitchens(theme, r), r));
            return data;
        });
        // the five most sold dishes and kitchens, by name
        Backend.on("/homePage/getHotFoodAndKitchen", r -> {
            Map<String, Object> data = new HashMap<>();
            data.put("foodList", keywords("foods", "totalSales"));
            data.put("kitchenList", keywords("kitchens", "monthSale"));
            return data;
        });
        // dishes whose name holds the words, nearest first; kitchens whose name or a dish's does
        Backend.on("/search/food", r -> {
            String what = String.valueOf(r.str("what"));
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject f : Backend.store().table("foods")) {
                if (!f.get("name").getAsString().contains(what)) continue;
                JsonObject o = f.deepCopy(), k = card(Backend.store().find("kitchens", "id", f.get("kitchenId").getAsString()), r);
                o.add("kitchenName", k.get("name"));
                o.add("distance", k.get("juli"));
                list.add(o);
            }
            list.sort(Comparator.comparingDouble(o -> o.get("distance").getAsDouble()));
            return Map.of("foodList", Store.page(list, r.integer("pageNum", 1), r.integer("pageSize", 10)));
        });
        Backend.on("/search/kitchen", r -> {
            String what = String.valueOf(r.str("what"));
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject k : kitchens(r, 0, -1, 1)) {
                boolean hit = k.get("name").getAsString().contains(what);
                for (JsonObject f : Backend.store().table("foods"))
                    hit |= f.get("kitchenId").equals(k.get("id")) && f.get("name").getAsString().contains(what);
                if (hit) list.add(k);
            }
            return Map.of("kitchenList", Store.page(list, r.integer("pageNum", 1), r.integer("pageSize", 10)));
        });
        // the gift's coupons already in the user's account, and kitchens near the user
        Backend.on("/newUserGift/getGiftAndKitchenList", r -> {
            Map<String, Object> data = new HashMap<>();
            data.put("couponList", gifts(r.user()));
            data.put("kitchenList", Store.page(kitchens(r, 0, -1, 1), r.integer("pageNum", 1), r.integer("pageSize", 10)));
            return data;
        });
        Backend.on("/newUserGift/getGiftMoney", r -> {
            int sum = 0;
            for (JsonObject c : Backend.store().table("giftcoupons")) sum += c.get("discountAmount").getAsInt();
            return sum;
        });
        // 0 while the user has not claimed the gift, 1 after
        Backend.on("/newUserGift/isGetNewUserGift", r -> gifts(r.user()).isEmpty() ? 0 : 1);
        Backend.on("/newUserGift/getNewUserGiftUrl", r -> Backend.WEBROOT + "/h5_new_user_gift.html");
        // once per user: the gift's coupons go into the user's coupons, unused
        Backend.on("/newUserGift/doGiftMoney", r -> {
            JsonObject user = r.user();
            if (!gifts(user).isEmpty()) throw new ApiException(200500, "您已领取新人礼包");
            for (JsonObject c : Backend.store().table("giftcoupons")) {
                JsonObject mine = c.deepCopy();
                mine.addProperty("id", Backend.store().nextId("usercoupons"));
                mine.add("couponId", c.get("id"));
                mine.add("userId", user.get("id"));
                mine.addProperty("couponStatus", 1);
                mine.addProperty("status", 0);
                Backend.store().table("usercoupons").add(mine);
            }
            return null;
        });
    }

    /** Kitchens of a kind (0 all, 1 popular, 2 with meal tickets, 3 ordered from, 4 collected, 5 the three newest) and cuisine (-1 all), sorted. */
    private static List<JsonObject> kitchens(Req r, int kind, int style, int sort) {
        JsonObject user = r.userOrNull();
        List<JsonObject> newest = new ArrayList<>(Backend.store().table("kitchens")), list = new ArrayList<>();
        newest.sort(desc("createTime"));
        for (JsonObject k : Backend.store().table("kitchens")) {
            JsonObject c = card(k, r);
            JsonElement id = k.get("id");
            boolean in = kind == 0 || kind == 5 && newest.indexOf(k) < 3
                    || kind == 1 && inTheme("2", id)
                    || kind == 2 && Backend.store().find("kitchencoupons", "kitchenId", id.getAsString()) != null
                    || kind == 3 && user != null && Backend.store().table("orders").stream().anyMatch(o -> o.get("userId").equals(user.get("id")) && o.get("kitchenId").equals(id))
                    || kind == 4 && user != null && Backend.store().table("favorites").stream().anyMatch(f -> f.get("userId").equals(user.get("id")) && f.get("type").getAsInt() == 1 && f.get("objectId").equals(id));
            if (in && (style == -1 || c.get("foodStyleId").getAsInt() == style)) list.add(c);
        }
        if (sort > 0) list.sort(SORTS[sort]);
        return list;
    }

    /** A kitchen as the lists show it: its distance, monthly orders, cuisine, city, first meal ticket, theme and dish pictures. */
    private static JsonObject card(JsonObject k, Req r) {
        JsonObject c = k.deepCopy(), home = Backend.store().find("homekitchens", "kitchenId", k.get("id").getAsString());
        String lon = r.str("longitude"), lat = r.str("latitude");
        double metres = lon == null || lat == null ? 0 : DistanceUtil.getDistance(new LatLng(Double.parseDouble(lat), Double.parseDouble(lon)),
                new LatLng(k.get("latitude").getAsDouble(), k.get("longitude").getAsDouble()));
        c.addProperty("juli", Math.round(metres));
        c.addProperty("distance", Math.round(metres));
        c.add("orderNum", k.get("monthSale"));
        c.add("foodStyleId", home.get("foodStyleId"));
        c.add("cityName", home.get("cityName"));
        JsonObject ticket = Backend.store().find("kitchencoupons", "kitchenId", k.get("id").getAsString());
        if (ticket != null) c.add("couponName", ticket.get("name"));
        c.addProperty("themeKitchen", inTheme("1", k.get("id")) || inTheme("2", k.get("id")));
        JsonArray pictures = new JsonArray();
        for (JsonObject f : Backend.store().table("foods")) {
            if (!f.get("kitchenId").equals(k.get("id"))) continue;
            JsonObject p = new JsonObject();
            p.add("imgUrl", f.getAsJsonArray("resourceList").get(0).getAsJsonObject().get("fileId"));
            pictures.add(p);
        }
        c.add("kitchenFoodDtoList", pictures);
        return c;
    }

    /** A theme's kitchens as cards, with the theme's words and pictures for each. */
    private static List<JsonObject> themeKitchens(JsonObject theme, Req r) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : theme.getAsJsonArray("kitchens")) {
            JsonObject c = card(Backend.store().find("kitchens", "id", e.getAsJsonObject().get("kitchenId").getAsString()), r);
            for (Map.Entry<String, JsonElement> p : e.getAsJsonObject().entrySet()) c.add(p.getKey(), p.getValue());
            list.add(c);
        }
        return list;
    }

    private static boolean inTheme(String type, JsonElement kitchenId) {
        for (JsonElement e : Backend.store().find("themes", "type", type).getAsJsonArray("kitchens"))
            if (e.getAsJsonObject().get("kitchenId").equals(kitchenId)) return true;
        return false;
    }

    private static List<JsonObject> gifts(JsonObject user) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject c : Backend.store().table("usercoupons"))
            if (c.get("userId").equals(user.get("id")) && c.get("gift").getAsInt() == 1) list.add(c);
        return list;
    }

    private static List<Map<String, JsonElement>> keywords(String table, String count) {
        List<JsonObject> all = new ArrayList<>(Backend.store().table(table));
        all.sort(desc(count));
        List<Map<String, JsonElement>> list = new ArrayList<>();
        for (JsonObject o : all.subList(0, Math.min(5, all.size()))) list.add(Map.of("keyword", o.get("name")));
        return list;
    }

    private static JsonObject page(List<JsonObject> all, Req r) {
        JsonObject data = new JsonObject();
        JsonArray list = new JsonArray();
        for (JsonObject o : Store.page(all, r.integer("pageNum", 1), r.integer("pageSize", 10))) list.add(o);
        data.add("list", list);
        return data;
    }

    private static Comparator<JsonObject> desc(String key) {
        return (a, b) -> Double.compare(b.get(key).getAsDouble(), a.get(key).getAsDouble());
    }

    @SuppressWarnings("unchecked")
    private static Comparator<JsonObject>[] sorts() {
        return new Comparator[]{null, Comparator.comparingDouble((JsonObject o) -> o.get("juli").getAsDouble()), desc("score"),
                desc("orderNum"), Comparator.comparingDouble((JsonObject o) -> o.get("aveMoney").getAsDouble())};
    }
}
