package com.velmevan.lovetaste.server;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.utils.DistanceUtil;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** The user's dining addresses, the city list, and the addresses a kitchen delivers to. */
class AddressEndpoints {
    private static final String[] FIELDS = {"label", "contact", "phone", "village", "address", "longitude", "latitude", "isDefault"};

    static void register() {
        Backend.on("/useraddress/listPage", r -> {
            return Collections.singletonMap("list", Store.page(mine(r.user()), r.integer("pageNum", 1), r.integer("pageSize", 10)));
        });
        // with an id it edits that address of the user's, without one it adds a new one
        Backend.on("/useraddress/save", r -> {
            JsonObject user = r.user();
            String id = r.str("id");
            JsonObject address = id == null || id.isEmpty() ? null : owned(user, id);
            if (address == null) {
                address = new JsonObject();
                address.addProperty("id", Backend.store().nextId("addresses"));
                address.add("userId", user.get("id"));
                Backend.store().table("addresses").add(address);
            }
            for (String f : FIELDS) if (r.body().has(f)) address.add(f, r.body().get(f));
            if (r.integer("isDefault", 0) == 1)
                for (JsonObject o : mine(user)) if (o != address) o.addProperty("isDefault", 0);
            return null;
        });
        Backend.on("/useraddress/delete", r -> {
            Backend.store().table("addresses").remove(owned(r.user(), r.str("id")));
            return null;
        });
        Backend.on("/address/getCityList", r -> Backend.store().table("cities"));
        // the user's addresses, split by the kitchen's delivery distance (km)
        Backend.on("/kitcheninfo/getNearAddress", r -> {
            JsonObject user = r.user();
            JsonObject kitchen = Backend.store().find("kitchens", "id", r.str("id"));
            if (kitchen == null) throw new ApiException(200500, "厨房不存在");
            LatLng at = new LatLng(kitchen.get("latitude").getAsDouble(), kitchen.get("longitude").getAsDouble());
            List<JsonObject> in = new ArrayList<>(), out = new ArrayList<>();
            for (JsonObject o : mine(user)) {
                double metres = DistanceUtil.getDistance(at, new LatLng(o.get("latitude").getAsDouble(), o.get("longitude").getAsDouble()));
                (metres <= kitchen.get("deliveryDistance").getAsDouble() * 1000 ? in : out).add(o);
            }
            Map<String, List<JsonObject>> data = new HashMap<>();
            data.put("inRangeList", in);
            data.put("outRangeList", out);
            return data;
        });
    }

    private static List<JsonObject> mine(JsonObject user) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject o : Backend.store().table("addresses"))
            if (o.get("userId").equals(user.get("id"))) list.add(o);
        return list;
    }

    private static JsonObject owned(JsonObject user, String id) throws ApiException {
        for (JsonObject o : mine(user)) if (o.get("id").getAsString().equals(id)) return o;
        throw new ApiException(200500, "地址不存在");
    }
}
