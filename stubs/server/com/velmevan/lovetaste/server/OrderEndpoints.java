package com.velmevan.lovetaste.server;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.utils.DistanceUtil;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Placing and paying an order: the order screen's defaults, notes, the user's coupons, the delivery
 * fee, saving an order (status 0, unpaid) and paying it (status 1 once paid). Money is in fen.
 */
class OrderEndpoints {
    /** The fee the app reads as "out of delivery range" (10 yuan). */
    static final int OUT_OF_RANGE_FEE = 1000;

    static void register() {
        Backend.on("/userinfo/getMyOwn", r -> {
            JsonObject user = r.user(), data = new JsonObject();
            for (JsonObject a : Backend.store().table("addresses"))
                if (a.get("userId").equals(user.get("id")) && a.get("isDefault").getAsInt() == 1) data.add("defaultAddress", a);
            data.addProperty("couponType1Count", coupons(user, 1, 1, 0, r.integer("kitchenId", 0)).size());
            data.addProperty("couponType2Count", coupons(user, 2, 1, 0, r.integer("kitchenId", 0)).size());
            return data;
        });
        Backend.on("/baseorderpostscript/listAll", r -> Backend.store().table("postscripts"));
        // status (0 unused, 1 used) and kitchenId filter only when sent; platform coupons (kitchenId 0) fit every kitchen
        Backend.on("/usercoupon/listPage", r -> Collections.singletonMap("list", Store.page(coupons(r.user(), r.integer("couponType", 0),
                r.integer("couponStatus", 1), r.integer("status", -1), r.integer("kitchenId", 0)), r.integer("pageNum", 1), r.integer("pageSize", 10))));
        Backend.on("/orderinfo/queryDeliverFee", r -> {
            r.user();
            JsonObject kitchen = Backend.store().find("kitchens", "id", r.str("kitchenId")), data = new JsonObject();
            double metres = Math.round(DistanceUtil.getDistance(new LatLng(kitchen.get("latitude").getAsDouble(), kitchen.get("longitude").getAsDouble()),
                    new LatLng(r.body().get("latitude").getAsDouble(), r.body().get("longitude").getAsDouble())));
            data.addProperty("distance", metres);
            data.addProperty("fee", metres > kitchen.get("deliveryDistance").getAsDouble() * 1000 ? OUT_OF_RANGE_FEE : 200 + 100 * (int) Math.ceil(metres / 1000));
            return data;
        });
        // the total comes from the dishes' own prices, the kitchen's rice, boxes and fee, less the user's coupons
        Backend.on("/orderinfo/save", r -> {
            JsonObject user = r.user(), kitchen = Backend.store().find("kitchens", "id", r.str("kitchenId")), order = r.body().deepCopy();
            int id = Backend.store().nextId("orders");
            long now = System.currentTimeMillis();
            int foodFee = kitchen.get("risePrice").getAsInt() * r.integer("riceNum", 0), discount = 0, lines = 0;
            for (JsonElement e : order.getAsJsonArray("detailList")) {
                JsonObject line = e.getAsJsonObject(), food = Backend.store().find("foods", "id", line.get("foodId").getAsString());
                line.addProperty("id", ++lines);
                line.add("foodName", food.get("name"));
                line.add("foodPrice", food.get("price"));
                line.add("actualPrice", food.get("price"));
                foodFee += food.get("price").getAsInt() * line.get("foodNum").getAsInt();
            }
            for (JsonElement e : order.getAsJsonArray("userCouponList")) {
                JsonObject used = e.getAsJsonObject();
                used.add("discountAmount", owned(user, used.get("id").getAsString()).get("discountAmount"));
                discount += used.get("discountAmount").getAsInt();
            }
            order.addProperty("id", id);
            order.addProperty("orderNo", String.format("%tY%<tm%<td%<tH%<tM%03d", now, id));
            order.add("userId", user.get("id"));
            order.add("ricePrice", kitchen.get("risePrice"));
            order.addProperty("foodFee", foodFee);
            order.addProperty("status", 0);
            order.addProperty("createTime", now);
            order.addProperty("expressFee", r.integer("expressFee", 0));
            order.addProperty("payAmount", foodFee + r.integer("tablewareFee", 0) + r.integer("expressFee", 0) - discount);
            order.add("logList", new JsonArray());
            log(order, "订单已提交", "请尽快完成支付");
            Backend.store().table("orders").add(order);
            return id;
        });
        // payment 0: a signed Alipay order string; 1: the WeChat pay request as a JSON string
        Backend.on("/orderinfo/pay", r -> {
            JsonObject order = order(r), data = new JsonObject();
            if (order.get("status").getAsInt() != 0) throw new ApiException(200500, "订单已支付");
            order.addProperty("payment", r.integer("payment", 0));
            String no = order.get("orderNo").getAsString();
            if (r.integer("payment", 0) == 1) {
                // appid is a fixed placeholder here, and prepayid, noncestr and sign are built
                // only from the order number and Java string hashes. WeChat Pay issues a real
                // prepayid from its unified order call and checks sign as an MD5 or HMAC-SHA256
                // signature, so the WeChat SDK cannot open a real payment from this request.
                data.addProperty("appid", "YOUR_WX_APP_ID");
                data.addProperty("prepayid", "wx" + no);
                data.addProperty("noncestr", Integer.toHexString(no.hashCode()));
                data.addProperty("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
                data.addProperty("sign", Integer.toHexString((no + order.get("payAmount")).hashCode()));
                return data.toString();
            }
            data.addProperty("orderId", order.get("id").getAsInt());
            // The sign here is only a hash of the order number, and the string carries no app_id,
            // method or biz_content. The Alipay SDK expects an order string signed with the
            // merchant's RSA key, so no real Alipay payment starts from this string.
            data.addProperty("responseStr", "out_trade_no=" + no + "&total_amount=" + order.get("payAmount").getAsInt() / 100.0
                    + "&subject=" + Backend.store().find("kitchens", "id", order.get("kitchenId").getAsString()).get("name").getAsString() + "&sign=" + Integer.toHexString(no.hashCode()));
            return data;
        });
        Backend.on("/pay/zhifuBackOk", r -> {
            JsonObject order = order(r);
            order.addProperty("status", 1);
            order.addProperty("payTime", System.currentTimeMillis());
            for (JsonElement e : order.getAsJsonArray("userCouponList"))
                Backend.store().find("usercoupons", "id", e.getAsJsonObject().get("id").getAsString()).addProperty("status", 1);
            log(order, "支付成功", "家厨正在为您备餐");
            return null;
        });
        Backend.on("/pay/zhifuBackFail", r -> {
            log(order(r), "支付失败", "订单未支付");
            return null;
        });
    }

    static List<JsonObject> coupons(JsonObject user, int type, int couponStatus, int status, int kitchenId) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject c : Backend.store().table("usercoupons"))
            if (c.get("userId").equals(user.get("id")) && c.get("couponType").getAsInt() == type && c.get("couponStatus").getAsInt() == couponStatus
                    && (status < 0 || c.get("status").getAsInt() == status)
                    && (kitchenId == 0 || c.get("kitchenId").getAsInt() == 0 || c.get("kitchenId").getAsInt() == kitchenId)) list.add(c);
        return list;
    }

    private static JsonObject owned(JsonObject user, String id) throws ApiException {
        JsonObject coupon = Backend.store().find("usercoupons", "id", id);
        if (coupon == null || !coupon.get("userId").equals(user.get("id")) || coupon.get("status").getAsInt() != 0)
            throw new ApiException(200500, "优惠券不可用");
        return coupon;
    }

    /** The user's order named by id (pay) or orderId (pay results). */
    private static JsonObject order(Req r) throws ApiException {
        JsonObject user = r.user(), order = Backend.store().find("orders", "id", r.str(r.body().has("id") ? "id" : "orderId"));
        if (order == null || !order.get("userId").equals(user.get("id"))) throw new ApiException(200500, "订单不存在");
        return order;
    }

    private static void log(JsonObject order, String title, String content) {
        JsonObject entry = new JsonObject();
        entry.addProperty("title", title);
        entry.addProperty("content", content);
        entry.addProperty("createTime", System.currentTimeMillis());
        order.getAsJsonArray("logList").add(entry);
    }
}
