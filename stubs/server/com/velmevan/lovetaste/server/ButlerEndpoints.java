package com.velmevan.lovetaste.server;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.utils.DistanceUtil;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * The butler and video tabs and the messages: the unread count, dining scenes and the
 * foods picked for them, banners, the kitchens a user orders from most, kitchen stories (note
 * type 1) and food notes (type 2), food videos (videoType 2) and a video's detail, notices, and
 * the user's messages. A message's status: 1 unread, 0 read.
 */
class ButlerEndpoints {
    static void register() {
        Backend.on("/userinfo/getNoReadNum", r -> mine(r.user()).stream().filter(m -> m.get("status").getAsInt() == 1).count());
        Backend.on("/baseLabel/listAll", r -> Backend.store().table("scenes"));
        Backend.on("/homePage/getBannerList", r -> Backend.store().table("banners"));
        // type: the foods of that scene; status 1: everyone's, most ordered first; neither: all foods
        Backend.on("/homePage/getWantFoodList", r -> {
            List<JsonObject> foods = new ArrayList<>(), list = new ArrayList<>();
            JsonObject label = Backend.store().find("scenes", "id", String.valueOf(r.str("type")));
            if (r.str("type") == null) foods.addAll(Backend.store().table("foods"));
            else if (label != null) for (JsonElement id : label.getAsJsonArray("foodIds")) foods.add(Backend.store().find("foods", "id", id.getAsString()));
            if (r.integer("status", 0) == 1) foods.sort(Comparator.comparingInt(f -> -f.get("totalSales").getAsInt()));
            for (JsonObject f : foods) {
                JsonObject o = new JsonObject();
                o.add("foodId", f.get("id"));
                o.add("kitchenId", f.get("kitchenId"));
                o.add("name", f.get("name"));
                o.add("img", f.getAsJsonArray("resourceList").get(0).getAsJsonObject().get("fileId"));
                o.add("kitchenDes", Backend.store().find("kitchens", "id", f.get("kitchenId").getAsString()).get("name"));
                o.add("price", f.get("price"));
                o.add("likeNum", f.get("favCount"));
                o.add("orderNum", f.get("totalSales"));
                o.addProperty("isHot", f.get("signature").getAsBoolean() ? 1 : 0);
                list.add(o);
            }
            return page(list, r);
        });
        // the kitchens the user has ordered from, most orders first, with their distance in metres
        // from the longitude and latitude sent (0 without them)
        Backend.on("/housekeeper/getOftenKitchen", r -> {
            JsonObject user = r.userOrNull();
            Map<String, Integer> counts = new TreeMap<>();
            for (JsonObject o : Backend.store().table("orders"))
                if (user != null && o.get("userId").equals(user.get("id"))) counts.merge(o.get("kitchenId").getAsString(), 1, Integer::sum);
            List<String> ids = new ArrayList<>(counts.keySet());
            ids.sort((a, b) -> counts.get(b) - counts.get(a));
            String lng = r.str("longitude"), lat = r.str("latitude");
            List<JsonObject> list = new ArrayList<>();
            for (String id : ids) {
                JsonObject k = Backend.store().find("kitchens", "id", id), o = new JsonObject();
                o.add("kitchenId", k.get("id"));
                o.add("kitchenName", k.get("name"));
                o.add("kitchenUserName", k.get("kitchenUserName"));
                o.add("headImg", k.get("kitchenUserHeadImage"));
                o.add("kitchenImg", k.get("imgUrl"));
                o.addProperty("juli", lng == null || lng.isEmpty() || lat == null || lat.isEmpty() ? 0 : DistanceUtil.getDistance(
                        new LatLng(Double.parseDouble(lat), Double.parseDouble(lng)), new LatLng(k.get("latitude").getAsDouble(), k.get("longitude").getAsDouble())));
                list.add(o);
            }
            return page(list, r);
        });
        Backend.on("/kitchennote/listPage", r -> {
            List<JsonObject> notes = new ArrayList<>();
            for (JsonObject n : Backend.store().table("notes")) if (n.get("type").getAsString().equals(r.str("type"))) notes.add(n);
            notes.sort(newestFirst("showTime"));
            return page(notes, r);
        });
        // the food-making page's banners are the tab's banners
        Backend.on("/kitchenresource/listFoodVideoPage", r -> {
            List<JsonObject> videos = new ArrayList<>();
            for (JsonObject v : Backend.store().table("videos")) if (v.get("videoType").getAsInt() == 2) videos.add(v);
            videos.sort(newestFirst("createTime"));
            Map<String, Object> data = new HashMap<>();
            data.put("bannerInfoList", Backend.store().table("banners"));
            data.put("resourceList", Store.page(videos, r.integer("pageNum", 1), r.integer("pageSize", 10)));
            return data;
        });
        // favorite: whether the signed-in user keeps it among the favourites of type 3 (videos)
        Backend.on("/kitchenresource/load", r -> {
            JsonObject v = Backend.store().find("videos", "id", r.str("id")), user = r.userOrNull();
            if (v == null) throw new ApiException(200500, "视频不存在");
            boolean favorite = false;
            for (JsonObject f : Backend.store().table("favorites"))
                favorite |= user != null && f.get("userId").equals(user.get("id")) && f.get("type").getAsInt() == 3 && f.get("objectId").equals(v.get("id"));
            JsonObject copy = v.deepCopy();
            copy.addProperty("favorite", favorite);
            return copy;
        });
        // pinned (top 1) first, then the newest
        Backend.on("/notificationinfo/listPage", r -> {
            List<JsonObject> notices = new ArrayList<>(Backend.store().table("notices"));
            notices.sort(Comparator.comparingInt((JsonObject n) -> -n.get("top").getAsInt()).thenComparing(newestFirst("createTime")));
            return page(notices, r);
        });
        Backend.on("/messagerecord/listPage", r -> {
            List<JsonObject> list = mine(r.user());
            list.sort(newestFirst("createTime"));
            return page(list, r);
        });
        Backend.on("/messagerecord/read", r -> {
            message(r).addProperty("status", 0);
            return null;
        });
        Backend.on("/messagerecord/delete", r -> Backend.store().table("messages").remove(message(r)));
    }

    private static List<JsonObject> mine(JsonObject user) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject m : Backend.store().table("messages")) if (m.get("userId").equals(user.get("id"))) list.add(m);
        return list;
    }

    /** The signed-in user's message with the id sent; refused if there is none. */
    private static JsonObject message(Req r) throws ApiException {
        for (JsonObject m : mine(r.user())) if (m.get("id").getAsString().equals(r.str("id"))) return m;
        throw new ApiException(200500, "消息不存在");
    }

    private static Comparator<JsonObject> newestFirst(String key) {
        return (a, b) -> Long.compare(b.get(key).getAsLong(), a.get(key).getAsLong());
    }

    private static Object page(List<JsonObject> list, Req r) {
        return Collections.singletonMap("list", Store.page(list, r.integer("pageNum", 1), r.integer("pageSize", 10)));
    }
}
