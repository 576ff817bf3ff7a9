/*
 * Robolectric tests that take a saved cart through the order form SureOrderActivity and its
 * address, message, coupon and meal-ticket pickers, place the order, and pay it at the
 * ConfirmOrderActivity cashier, all against the local Backend. setUp resets the store, signs in
 * user 1, sets the clock to noon through the default time zone and fills the cart. tearDown puts
 * back the payment responders and the zone that tests replace. open and start build the form from
 * kitchen 1's stored record; next and back carry a picker's start and result by hand, since
 * Robolectric records starts instead of running them. Amounts in the store are hundredths of a
 * yuan, shown in yuan on screen.
 */
package com.velmevan.lovetaste.view.activity;

import static com.velmevan.lovetaste.Views.click;
import static android.Manifest.permission.ACCESS_COARSE_LOCATION;
import static android.Manifest.permission.ACCESS_FINE_LOCATION;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.tsy.sdk.pay.alipay.Alipay;
import com.velmevan.lovetaste.R;
import com.velmevan.lovetaste.Views;
import com.velmevan.lovetaste.Waits;
import com.velmevan.lovetaste.model.KitchenMsgBean;
import com.velmevan.lovetaste.server.Backend;
import com.velmevan.lovetaste.utils.PreferenceUtils;
import com.velmevan.lovetaste.utils.ShopCarDao;
import com.velmevan.lovetaste.wxapi.WXPayEntryActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.SimpleTimeZone;
import java.util.TimeZone;

/** Filling in an order from the cart, placing it, and paying it with Alipay and WeChat Pay. */
@RunWith(RobolectricTestRunner.class)
public class OrderPayTest {
    /**
     * The responders as the class finds them. With these, an Alipay payment is cancelled and a
     * WeChat payment answers -2, as payWithAlipay and payWithWeChat show.
     */
    private static final Alipay.PayResponder UNPAID_ALIPAY = Alipay.responder;
    private static final WXAPIFactory.PayResponder UNPAID_WECHAT = WXAPIFactory.responder;
    /**
     * Captured for each test because clockAt replaces the JVM-wide default, which would otherwise
     * leak into later tests.
     */
    private final TimeZone zone = TimeZone.getDefault();
    private final Application app = RuntimeEnvironment.getApplication();

    /** User 1 with today's cart at kitchen 1: 红烧肉 18 × 1, 西红柿炒鸡蛋 12 × 2 and one rice. */
    @Before
    public void setUp() {
        Backend.start();
        Backend.reset();
        shadowOf(app).grantPermissions(ACCESS_COARSE_LOCATION, ACCESS_FINE_LOCATION);
        PreferenceUtils.setString(app, "token", Backend.tokenFor("13800000001"));
        // Noon keeps the first meal time the picker offers inside opening hours, which the
        // 13-or-14 o'clock match in fillInAnOrder relies on.
        clockAt(12);
        ShopCarDao cart = new ShopCarDao(app, "shop_car_menus");
        // Prices go in as hundredths: 1800 is the ￥18 and 1200 the ￥12 of the summary above.
        cart.addShopCars("红烧肉", 1, 101, 1, 1800, 5, 1);
        cart.addShopCars("西红柿炒鸡蛋", 1, 102, 2, 1200, 10, 1);
        // The rice price is read from kitchen 1 so the cart follows the seed data; the sum comment
        // in fillInAnOrder counts it as ￥20.
        cart.addRiceToShop("米饭", 1, 99999, 1, kitchen().get("risePrice").getAsInt(), 1);
    }

    @After
    public void tearDown() {
        Alipay.responder = UNPAID_ALIPAY;
        WXAPIFactory.responder = UNPAID_WECHAT;
        TimeZone.setDefault(zone);
    }

    @Test
    public void fillInAnOrder() throws Exception {
        SureOrderActivity screen = open();
        // dishes 42 + rice 20 + 4 boxes 4 + delivery 3, less the first fitting meal ticket (8) and coupon (5)
        assertEquals("小美 13800000001", text(screen.mNameAndPhone));
        assertEquals("￥3", text(screen.mTvServicePrice));
        assertEquals("已选择 王姐家常菜饭票", text(screen.mUseTicket));
        assertEquals("已选择 新人专享券", text(screen.mTvTicket));
        // 42 + 20 + 4 + 3 is 69, and 69 − 8 − 5 leaves ￥56.
        assertEquals("￥56", text(screen.mOrderPrice));

        // next taps the address row, checks which screen was asked for, and builds that screen
        // from the intent.
        Activity addresses = next(screen, screen.mRlAddress, NearbyKitchenAddressActivity.class);
        ViewGroup inRange = (ViewGroup) addresses.findViewById(R.id.useAddress);
        Waits.until(() -> Views.row(inRange, "中山东路小区3号楼2单元502") != null);
        back(screen, addresses, Views.row(inRange, "中山东路小区3号楼2单元502"));
        assertEquals("中山东路小区3号楼2单元502", text(screen.mEatAddress));
        // Changing the address makes the form reload its coupons, so the test waits for the
        // selection before reading the price again.
        Waits.until(() -> text(screen.mTvTicket).startsWith("已选择"));
        assertEquals("￥56", text(screen.mOrderPrice));

        pickTime(screen);
        // With the clock at noon, the picker's default is a time in the 13 or 14 o'clock hour, on
        // a ten-minute step.
        assertTrue(text(screen.mEatTime), text(screen.mEatTime).matches("今日 1[34] 点 [0-5]0 分"));

        Activity say = next(screen, screen.mRlTakeMsg, SaySentencesActivity.class);
        ViewGroup sentences = (ViewGroup) say.findViewById(R.id.flowLayout);
        // The five sentence tags come from the backend.
        Waits.until(() -> sentences.getChildCount() == 5);
        click(Views.withText(sentences, "少放辣"));
        // A second tap on the same tag unticks it.
        click(Views.withText(sentences, "少放辣"));
        ((TextView) say.findViewById(R.id.et_sentence_say_centent)).setText("不要太咸");
        // Four characters typed leave 136, so the limit is 140.
        assertEquals("剩余136字", text(say.findViewById(R.id.tv_rest_words)));
        back(screen, say, say.findViewById(R.id.tv_sentence_say_complete));
        assertEquals("a tag ticked and unticked is left out", " 不要太咸", text(screen.mTakeMessage));

        Activity coupons = next(screen, screen.mRlTicket, CouponActivity.class);
        ViewGroup couponList = (ViewGroup) coupons.findViewById(R.id.overdueMealRecycler);
        Waits.until(() -> Views.row(couponList, "满50减10") != null);
        // The coupon the form chose on its own shows as ticked in the list.
        assertEquals(View.VISIBLE, Views.row(couponList, "新人专享券").findViewById(R.id.iv_coupon_sele).getVisibility());
        back(screen, coupons, Views.row(couponList, "满50减10"));
        assertEquals("已选择 满50减10", text(screen.mTvTicket));
        // Swapping the ￥5 coupon for 满50减10 gives 69 − 8 − 10 = 51.
        assertEquals("￥51", text(screen.mOrderPrice));

        Activity tickets = next(screen, screen.findViewById(R.id.rlCookTicket), CookTicketActivity.class);
        ViewGroup ticketList = (ViewGroup) tickets.findViewById(R.id.overdueCouponRecycler);
        Waits.until(() -> Views.row(ticketList, "满10减2元") != null);
        back(screen, tickets, Views.row(ticketList, "满10减2元"));
        assertEquals("已选择 王姐家常菜小份饭票", text(screen.mUseTicket));
        // The smaller meal ticket takes off 2 instead of 8: 69 − 2 − 10 = 57.
        assertEquals("￥57", text(screen.mOrderPrice));
    }

    @Test
    public void aCouponOfThreeAndAHalfYuanTakesOffTheHalfToo() throws Exception {
        // 350 hundredths is ￥3.5; the form keeps the half rather than rounding it to a whole yuan.
        Backend.store().find("usercoupons", "id", "1").addProperty("discountAmount", 350);
        SureOrderActivity screen = open();
        assertEquals("已选择 新人专享券", text(screen.mTvTicket));
        assertEquals("69 less the meal ticket 8 and the coupon 3.5", "￥57.5", text(screen.mOrderPrice));
    }

    @Test
    public void placeAnOrder() throws Exception {
        SureOrderActivity screen = open();
        Intent cashier = place(screen);
        // The cashier is started with comeWay 0 and the price as shown on the form.
        assertEquals(0, cashier.getIntExtra("comeWay", -1));
        assertEquals("￥56", cashier.getStringExtra("payAmount"));
        assertTrue(screen.isFinishing());
        JsonObject order = order(cashier.getStringExtra("orderId"));
        assertEquals(0, order.get("status").getAsInt());
        // The store keeps hundredths: ￥56 as 5600, the ￥3 delivery as 300 and the four boxes as
        // 400.
        assertEquals(5600, order.get("payAmount").getAsInt());
        assertEquals(300, order.get("expressFee").getAsInt());
        assertEquals(400, order.get("tablewareFee").getAsInt());
        assertEquals(1, order.get("riceNum").getAsInt());
        assertEquals("[红烧肉, 西红柿炒鸡蛋]", names(order, "detailList", "foodName"));
        // Both discounts travel with the order, one entry for each couponType.
        assertEquals("[1, 2]", names(order, "userCouponList", "couponType"));
        // The saved address holds only the building part, without the community name the form
        // shows.
        assertEquals("3号楼2单元502", order.get("address").getAsString());

        ConfirmOrderActivity pay = Robolectric.buildActivity(ConfirmOrderActivity.class, cashier).setup().get();
        assertEquals("支付收银台", text(pay.mTitleName));
        assertEquals("￥56", text(pay.mTvConfrimOrderPrice));
    }

    @Test
    public void payWithAlipay() throws Exception {
        ConfirmOrderActivity pay = cashier();
        click(pay.mRlAliPay);
        // The default Alipay responder cancels, and the wait ends on its toast.
        Waits.until(() -> "支付取消".equals(ShadowToast.getTextOfLatestToast()));
        // a cancel tells the backend nothing: the order stays as placed
        assertEquals("[订单已提交]", names(order(pay.orderId), "logList", "title"));
        assertEquals(0, order(pay.orderId).get("status").getAsInt());

        // A responder that reports success at once; tearDown restores the default.
        Alipay.responder = (param, callback) -> callback.onSuccess();
        click(pay.mRlAliPay);
        paid(pay);
    }

    @Test
    public void payWithWeChat() throws Exception {
        ConfirmOrderActivity pay = cashier();
        weChat(pay);
        assertEquals("支付失败：-2", ShadowToast.getTextOfLatestToast());
        // Unlike a cancel, the failed WeChat payment is reported: the order's log gains 支付失败 while
        // its status stays 0.
        Waits.until(() -> names(order(pay.orderId), "logList", "title").equals("[订单已提交, 支付失败]"));
        assertEquals(0, order(pay.orderId).get("status").getAsInt());

        // A response code of 0 makes the WeChat payment go through.
        WXAPIFactory.responder = request -> 0;
        weChat(pay);
        paid(pay);
    }

    @Test
    public void theOrderScreensChecks() throws Exception {
        // Counting first lets the last check prove that none of the blocked attempts stored an
        // order.
        int orders = Backend.store().table("orders").size();
        SureOrderActivity screen = open();
        click(screen.mTangshi);
        // Dining in drops the ￥3 delivery fee: 56 − 3 = 53.
        assertEquals("dishes 66 less the coupons", "￥53", text(screen.mOrderPrice));
        click(screen.mPaotui);
        // Switching back to delivery fetches the fee again, hence the wait.
        Waits.until(() -> "￥56".equals(text(screen.mOrderPrice)));
        click(screen.mGoPay);
        Waits.until(() -> "请选择就餐时间".equals(ShadowToast.getTextOfLatestToast()));

        // dine-in shows the kitchen's owner and phone, and this kitchen has neither
        kitchen().addProperty("kitchenUserName", "");
        kitchen().addProperty("firstPhone", "");
        SureOrderActivity dineIn = open();
        click(dineIn.mTangshi);
        // Dining in puts the kitchen's own address in the address field and shows a zero service
        // fee.
        assertEquals("中山东路小区3号楼1单元101", text(dineIn.mEatAddress));
        assertEquals("￥0.00", text(dineIn.mTvServicePrice));
        eatIn(dineIn);
        Waits.until(() -> "请选择就餐地址".equals(ShadowToast.getTextOfLatestToast()));

        // a fee of 10 yuan is the out-of-range answer: the toast stops the order
        kitchen().addProperty("deliveryDistance", 0);
        // A delivery distance of 0 puts every address out of range.
        SureOrderActivity far = open();
        assertEquals("￥10", text(far.mTvServicePrice));
        pickTime(far);
        click(far.mGoPay);
        Waits.until(() -> "已超出配送范围".equals(ShadowToast.getTextOfLatestToast()));
        // Waiting another 300 ms gives a late start the chance to be recorded before the null
        // check.
        Waits.settle(300);
        assertNull(shadowOf(far).getNextStartedActivity());

        clockAt(23);
        // At 23 o'clock, tapping the time row is refused with a toast.
        click(open().mRlEatTime);
        assertEquals("已超出营业时间", ShadowToast.getTextOfLatestToast());
        assertEquals(orders, Backend.store().table("orders").size());
    }

    @Test
    public void withNoSavedAddressAnOrderToEatInIsStillPlaced() throws Exception {
        Backend.store().table("addresses").clear();
        SureOrderActivity screen = start();
        // With no address, the coupon row only counts coupons (ending in 张优惠券) rather than naming
        // a chosen one, which is why start is used here rather than open.
        Waits.until(() -> text(screen.mTvTicket).endsWith("张优惠券"));
        click(screen.mTangshi);
        eatIn(screen);
        // peek leaves the start recorded, so getNextStartedActivity below still finds it.
        Waits.until(() -> shadowOf(screen).peekNextStartedActivity() != null);
        JsonObject order = order(shadowOf(screen).getNextStartedActivity().getStringExtra("orderId"));
        // deliveryForm 0 marks dine-in. The contact is the name typed in the dialog, and no
        // delivery fee is charged.
        assertEquals(0, order.get("deliveryForm").getAsInt());
        assertEquals("小美", order.get("contact").getAsString());
        assertEquals(0, order.get("expressFee").getAsInt());
    }

    /** SureOrderActivity as the kitchen's buy button opens it, once the fee and the coupons are in. */
    private SureOrderActivity open() throws Exception {
        SureOrderActivity screen = start();
        // The form picks a coupon once the backend answers; until then the price lacks the
        // discount.
        Waits.until(() -> text(screen.mTvTicket).startsWith("已选择"));
        return screen;
    }

    private SureOrderActivity start() throws Exception {
        Gson gson = new Gson();
        // The intent mirrors the one the kitchen screen sends: the kitchen record is read into
        // KitchenInfoBean, and its deliveryList is read with the bean field's generic type so Gson
        // builds the same element class.
        KitchenMsgBean.DataBean.KitchenInfoBean info = gson.fromJson(kitchen(), KitchenMsgBean.DataBean.KitchenInfoBean.class);
        ArrayList<?> delivery = gson.fromJson(kitchen().get("deliveryList"), KitchenMsgBean.DataBean.class.getDeclaredField("deliveryList").getGenericType());
        // The keys are spelled as the form reads them, risePirce included.
        Intent intent = new Intent(app, SureOrderActivity.class).putExtra("kitchenInfo", info).putExtra("deliveryList", (Serializable) delivery)
                .putExtra("risePirce", info.getRisePrice()).putExtra("foodType", 1).putExtra("isSale", false).putExtra("isPutong", false);
        return Robolectric.buildActivity(SureOrderActivity.class, intent).setup().get();
    }

    private static void pickTime(SureOrderActivity screen) {
        click(screen.mRlEatTime);
        // Confirms the time dialog with its default choice.
        click(Views.withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定"));
    }

    /** Picks the meal time, taps pay and confirms 小美 and her phone in the dine-in contact dialog. */
    private static void eatIn(SureOrderActivity screen) {
        pickTime(screen);
        click(screen.mGoPay);
        // After the pay tap, the dine-in contact dialog is the latest dialog.
        View contact = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        ((TextView) contact.findViewById(R.id.dialog_order_name_edt)).setText("小美");
        ((TextView) contact.findViewById(R.id.dialog_order_phone_edt)).setText("13800000001");
        click(contact.findViewById(R.id.dialog_order_ok_btn));
    }

    /** Picks the meal time and places the order; the cashier screen's intent. */
    private static Intent place(SureOrderActivity screen) throws Exception {
        pickTime(screen);
        click(screen.mGoPay);
        // Placing goes through the backend, so the start is awaited with peek and then taken with
        // get.
        Waits.until(() -> shadowOf(screen).peekNextStartedActivity() != null);
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(ConfirmOrderActivity.class.getName(), next.getComponent().getClassName());
        return next;
    }

    private ConfirmOrderActivity cashier() throws Exception {
        // Each cashier comes from a freshly placed order, so every payment test pays a new order.
        return Robolectric.buildActivity(ConfirmOrderActivity.class, place(open())).setup().get();
    }

    /** WeChat Pay: the cashier asks the backend, WeChat answers through WXPayEntryActivity. */
    private static void weChat(ConfirmOrderActivity pay) throws Exception {
        click(pay.mRlWxPay);
        Waits.until(() -> shadowOf(pay).peekNextStartedActivity() != null);
        Intent wechat = shadowOf(pay).getNextStartedActivity();
        assertEquals(WXPayEntryActivity.class.getName(), wechat.getComponent().getClassName());
        // Only onCreate runs, which is where WXPayEntryActivity receives the intent. Idling the
        // main looper then runs whatever that queued on the main thread.
        Robolectric.buildActivity(WXPayEntryActivity.class, wechat).create();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void paid(ConfirmOrderActivity pay) throws Exception {
        // Status 1 is paid; waiting on the store covers the backend round trip.
        Waits.until(() -> order(pay.orderId).get("status").getAsInt() == 1);
        assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
        // Paying marks user coupon 4 as used, with status 1.
        assertEquals("used", 1, Backend.store().find("usercoupons", "id", "4").get("status").getAsInt());
        assertEquals(ProgressingActivity.class.getName(), shadowOf(pay).getNextStartedActivity().getComponent().getClassName());
        // The form is reached through its static instance, and the payment finishes it too.
        assertTrue(pay.isFinishing() && SureOrderActivity.instance.isFinishing());
        // The cart filled in setUp is emptied once the order is paid.
        assertTrue(new ShopCarDao(app, "shop_car_menus").findShopCars(1, 1).isEmpty());
    }

    private static <T extends Activity> T next(Activity from, View tap, Class<T> type) {
        click(tap);
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Taps what ends the picker and hands its result back to the order screen. */
    private static void back(Activity to, Activity picker, View tap) {
        click(tap);
        assertTrue(picker.isFinishing());
        // Robolectric only records the picker's result. receiveResult feeds the picker's request
        // intent, result code and data to the form's result handling, and idling runs what that
        // posts.
        shadowOf(to).receiveResult(picker.getIntent(), shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
    }


    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    private static JsonObject kitchen() {
        return Backend.store().find("kitchens", "id", "1");
    }

    private static JsonObject order(String id) {
        return Backend.store().find("orders", "id", id);
    }

    private static String names(JsonObject order, String list, String field) {
        ArrayList<String> names = new ArrayList<>();
        order.getAsJsonArray(list).forEach(e -> names.add(e.getAsJsonObject().get(field).getAsString()));
        return names.toString();
    }

    /** Sets the clock's zone so that it is now hour o'clock there (the minutes stay as they are). */
    static void clockAt(int hour) {
        // The current UTC hour comes from the epoch millis. The offset of ((hour − utc + 36) % 24
        // − 12) hours lies in −12..11; the +36 keeps the remainder non-negative. For hour 12 at 03
        // UTC: (12 − 3 + 36) % 24 − 12 = 9, so the zone is UTC+9 and 3 + 9 = 12. At 20 UTC: 28 %
        // 24 − 12 = −8, and 20 − 8 = 12.
        int utc = (int) (System.currentTimeMillis() / 3600000 % 24);
        TimeZone.setDefault(new SimpleTimeZone(((hour - utc + 36) % 24 - 12) * 3600000, "clock"));
    }
}
