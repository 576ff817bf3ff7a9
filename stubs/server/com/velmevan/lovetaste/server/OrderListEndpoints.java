package com.velmevan.lovetaste.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The user's orders by state, an order's details, its deletion, and comments on orders.
 * An order's status: 0 unpaid, 1 paid, 2 on its way, 3 delivered (to comment), 4 commented.
 * The lists ask by state: 0 in progress (status 0-2), 1 to comment (3), 2 done (4).
 */
class OrderListEndpoints {
    static void register() {
        Backend.on("/orderinfo/listPage", r -> {
            JsonObject user = r.user();
            int state = r.integer("status", 0);
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject o : Backend.store().table("orders")) {
                int status = o.get("status").getAsInt();
                if (o.get("userId").equals(user.get("id")) && (state == 0 ? status <= 2 : status == state + 2)) list.add(withKitchen(o));
            }
            list.sort((a, b) -> Long.compare(b.get("createTime").getAsLong(), a.get("createTime").getAsLong()));
            return page(list, r);
        });
        Backend.on("/orderinfo/load", r -> {
            JsonObject o = withKitchen(order(r.user(), r.str("id")));
            if (!o.has("logList")) o.add("logList", new JsonArray());
            return o;
        });
        Backend.on("/orderinfo/delOrder", r -> Backend.store().table("orders").remove(order(r.user(), r.str("orderId"))));
        Backend.on("/ordercomments/getLableList", r -> {
            JsonObject data = new JsonObject();
            data.add("express", new JsonArray());
            data.add("kitchen", new JsonArray());
            for (JsonObject label : Backend.store().table("commentlabels")) {
                JsonObject tag = new JsonObject();
                tag.add("id", label.get("id"));
                tag.add("name", label.get("name"));
                data.getAsJsonArray(label.get("type").getAsInt() == 2 ? "express" : "kitchen").add(tag);
            }
            return data;
        });
        Backend.on("/ordercomments/save", r -> {
            JsonObject user = r.user();
            JsonObject o = order(user, r.str("orderId"));
            if (o.get("status").getAsInt() != 3) throw new ApiException(200500, "该订单不能评价");
            JsonObject b = r.body();
            JsonObject c = new JsonObject();
            c.addProperty("id", Backend.store().nextId("comments"));
            c.add("userId", user.get("id"));
            c.add("orderId", o.get("id"));
            c.add("kitchenId", o.get("kitchenId"));
            for (String key : new String[]{"contents", "expressScore", "expressOrderLabel", "kitchenScore", "kitchenOrderLabel"}) c.add(key, b.get(key));
            c.add("commentsImageList1", b.get("commentsImageList"));
            // the praised dishes: the order's detail rows named in orderDetailList
            List<String> goods = new ArrayList<>();
            for (JsonElement praised : b.getAsJsonArray("orderDetailList"))
                for (JsonElement d : o.getAsJsonArray("detailList"))
                    if (d.getAsJsonObject().get("id").equals(praised.getAsJsonObject().get("id"))) goods.add(d.getAsJsonObject().get("foodName").getAsString());
            c.addProperty("goodsFood", String.join("、", goods));
            c.addProperty("createTime", System.currentTimeMillis());
            Backend.store().table("comments").add(c);
            o.addProperty("status", 4);
            JsonObject log = new JsonObject();
            log.addProperty("title", "已完成");
            log.addProperty("content", "感谢您的评价");
            log.addProperty("createTime", System.currentTimeMillis());
            o.getAsJsonArray("logList").add(log);
            return null;
        });
        Backend.on("/ordercomments/listPage", r -> {
            JsonObject user = r.user();
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject c : Backend.store().table("comments")) if (c.get("userId").equals(user.get("id"))) list.add(withKitchen(c));
            list.sort((a, b) -> Long.compare(b.get("createTime").getAsLong(), a.get("createTime").getAsLong()));
            return page(list, r);
        });
    }

    /** The user's order with this id; refused if there is none. */
    private static JsonObject order(JsonObject user, String id) throws ApiException {
        JsonObject o = Backend.store().find("orders", "id", String.valueOf(id));
        if (o == null || !o.get("userId").equals(user.get("id"))) throw new ApiException(200500, "订单不存在");
        return o;
    }

    /** A copy of the row with its kitchen's name, image and phone. */
    private static JsonObject withKitchen(JsonObject row) {
        JsonObject copy = row.deepCopy();
        JsonObject k = Backend.store().find("kitchens", "id", row.get("kitchenId").getAsString());
        copy.add("kitchenName", k.get("name"));
        copy.add("kitchenImg", k.get("imgUrl"));
        copy.add("shopPhone", k.get("firstPhone"));
        return copy;
    }

    private static Object page(List<JsonObject> list, Req r) {
        return Collections.singletonMap("list", Store.page(list, r.integer("pageNum", 1), r.integer("pageSize", 10)));
    }
}
