/*
 * Walks the kitchen page and the screens it opens against the reset backend, signed in as the
 * first seeded user. Setup opens kitchen 1 all day, today and tomorrow. Screens are opened through
 * open(), which records each controller so the teardown can destroy them and restore the default
 * time zone. Helpers find rows, taps and texts by view id, and run the main looper after every tap
 * so posted work lands before the checks. Tests cover the menu and its tabs, the cart badge,
 * totals and minimum order, and the order intent's extras. They also cover favourites, meal-ticket
 * claims, cart clearing by kitchen status, and the cook, camera, share and photo screens.
 */
package com.velmevan.lovetaste.view.activity;

import static com.velmevan.lovetaste.Views.row;
import static com.velmevan.lovetaste.Views.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.velmevan.lovetaste.R;
import com.velmevan.lovetaste.Waits;
import com.velmevan.lovetaste.model.KitchenMsgBean;
import com.velmevan.lovetaste.server.Backend;
import com.velmevan.lovetaste.utils.PreferenceUtils;
import com.velmevan.lovetaste.utils.ShopCarDao;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;

import uk.co.senab.photoview.PhotoView;

/** The kitchen page and the screens it opens, on kitchen 1 (王姐家常菜: at least 20 元, rice 20 元) of the seed. */
@RunWith(RobolectricTestRunner.class)
public class KitchenJobsTest {
    /**
     * Controllers of every screen opened through open(), torn down after each test.
     */
    private final List<ActivityController<?>> screens = new ArrayList<>();
    /**
     * The default time zone as it was when the test began, put back in the teardown after a test
     * has moved it.
     */
    private final TimeZone zone = TimeZone.getDefault();

    @Before
    public void signIn() {
        Backend.start();
        Backend.reset();
        PreferenceUtils.setString(RuntimeEnvironment.getApplication(), "token", Backend.tokenFor("13800000001"));
        // kitchen 1 takes orders today and tomorrow; the page tells open from closed by the
        // clock, so it is open all day
        JsonObject kitchen = Backend.store().find("kitchens", "id", "1");
        // Both status flags are set to 1 and the hours made to cover the whole day, so the page's
        // clock-based open check passes at any time the tests run.
        kitchen.addProperty("todayOperationStatus", 1);
        kitchen.addProperty("tomorrowOperationStatus", 1);
        kitchen.addProperty("open", "0:00");
        kitchen.addProperty("close", "24:00");
    }

    /** Closed screens leave the event bus, so the next test's events reach only its own. */
    @After
    public void close() {
        // Each screen is paused, stopped and destroyed in that order, following the normal
        // lifecycle.
        for (ActivityController<?> screen : screens) {
            screen.pause().stop().destroy();
        }
        TimeZone.setDefault(zone);
    }

    @Test
    public void aKitchenShowsItsMenuOpenStateAndComments() throws Exception {
        KitchenMsgActivity page = kitchen(1);
        assertEquals("王姐家常菜", text(page, R.id.name_kitchen));
        assertEquals("满20元起送", text(page, R.id.tv_kichenmsg_outof));
        assertNotNull(row(list(page, R.id.recycler_one), "红烧肉"));
        View eggs = row(list(page, R.id.recycler_two), "西红柿炒鸡蛋");
        assertEquals("剩余10份 ▪ 210人品尝", text(eggs, R.id.tv_remain_two));
        assertEquals("open: dishes can be added", View.VISIBLE, eggs.findViewById(R.id.tvAdd).getVisibility());

        // Tomorrow's menu has 红豆粥 and lacks today's 酸辣土豆丝, and the notice shows the 0:00 opening
        // set in setup.
        tomorrow(page);
        assertNotNull(row(list(page, R.id.recycler_two), "红豆粥"));
        assertNull("today only", row(list(page, R.id.recycler_two), "酸辣土豆丝"));
        assertEquals("接受预定，明日0:00开始营业", text(page, R.id.tv_tomo_resevre));

        click(page, R.id.tab_four);
        RecyclerView comments = list(page, R.id.rec_kitchen_comment);
        Waits.until(() -> comments.getAdapter().getItemCount() == 3);
        ViewGroup labels = (ViewGroup) page.findViewById(R.id.comments_recycler);
        assertEquals("全部 (3)", ((TextView) labels.getChildAt(0)).getText().toString());
        // The label's count matches the filtered list: three comments in all, two tagged 分量足.
        withText(labels, "分量足 (2)").performClick();
        Waits.until(() -> comments.getAdapter().getItemCount() == 2);
        // This switch then keeps only comments with text, leaving one of the two.
        click(page, R.id.ll_show);
        Waits.until(() -> comments.getAdapter().getItemCount() == 1);
        assertNotNull("only comments with text", row(comments, "分量很足，两个人吃刚好"));

        // Kitchen 4 is left as the seed has it; on it a dish shows a busy state and has no add
        // button.
        View soup = row(list(kitchen(4), R.id.recycler_one), "老火靓汤");
        assertEquals("a busy kitchen takes no orders for today", "繁忙中", text(soup, R.id.tv_kitchentwo_state));
        assertEquals(View.GONE, soup.findViewById(R.id.tvAdd).getVisibility());
    }

    @Test
    public void aKitchenOpenPastMidnightTakesNoTodayOrdersAtMidday() throws Exception {
        Backend.store().find("kitchens", "id", "1").addProperty("open", "22:00");
        Backend.store().find("kitchens", "id", "1").addProperty("close", "2:00");
        // With hours from 22:00 to 2:00 and the clock at noon, the kitchen counts as closed, so
        // dishes offer only tomorrow's booking.
        OrderPayTest.clockAt(12);
        View eggs = row(list(kitchen(1), R.id.recycler_two), "西红柿炒鸡蛋");
        assertEquals("closed: nothing to add", View.GONE, eggs.findViewById(R.id.tvAdd).getVisibility());
        assertEquals("可定明日", text(eggs, R.id.tv_kitchentwo_state));
    }

    @Test
    public void dishesInAndOutOfTheCartMoveTheBadgeTheTotalAndTheMinimum() throws Exception {
        KitchenMsgActivity page = kitchen(1);
        add(page, R.id.recycler_one, "红烧肉");
        add(page, R.id.recycler_one, "红烧肉");
        assertEquals("2", text(page, R.id.tvCount));
        // 红烧肉 costs 18 元, so two make ￥36 and one after the minus makes ￥18.
        assertEquals("￥36", text(page, R.id.allPrice));
        tap(row(list(page, R.id.recycler_one), "红烧肉"), R.id.tvMinus);
        assertEquals("1", text(page, R.id.tvCount));
        assertEquals("￥18", text(page, R.id.allPrice));
        // Stock follows the cart: one portion in the cart leaves four of the five.
        assertEquals("剩余4份 ▪ 320人品尝", text(row(list(page, R.id.recycler_one), "红烧肉"), R.id.tv_remain));

        tomorrow(page);
        // Carts are kept per day, so tomorrow's starts without a badge.
        assertEquals("tomorrow's cart is empty", View.GONE, page.findViewById(R.id.tvCount).getVisibility());
        add(page, R.id.recycler_two, "红豆粥");
        TextView buy = (TextView) page.findViewById(R.id.tv_kitchenmsg_sureBuy);
        assertTrue(buy.isShown());
        // 红豆粥 alone is 14 元 short of the 20 元 minimum, so it costs 6 元; adding an 18 元 红烧肉 gives 2
        // items and ￥24, and the button becomes 确认购买.
        assertEquals("差14.0元起订", buy.getText().toString());
        add(page, R.id.recycler_one, "红烧肉");
        assertEquals("2", text(page, R.id.tvCount));
        assertEquals("￥24", text(page, R.id.allPrice));
        assertEquals("确认购买", buy.getText().toString());
    }

    @Test
    public void theCartChecksRunOnceEach() throws Exception {
        KitchenMsgActivity page = kitchen(1);
        click(page, R.id.iv_shopping_car);
        // An empty cart refuses to open; a sold-out dish refuses to be added and leaves the badge
        // hidden.
        assertEquals("您还没有添加美食呢", ShadowToast.getTextOfLatestToast());
        add(page, R.id.recycler_two, "清蒸鲈鱼");
        assertEquals("已经没有库存了", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, page.findViewById(R.id.tvCount).getVisibility());

        add(page, R.id.recycler_two, "酸辣土豆丝");
        click(page, R.id.iv_shopping_car);
        RecyclerView cart = list(sheet(page), R.id.shoppingCarRecycler);
        // In the sheet, adding rice and removing the only 酸辣土豆丝 leaves rice alone at 20 元, which
        // the buy step must refuse without starting a screen.
        tap(row(cart, "米饭"), R.id.tvAdd);
        tap(row(cart, "酸辣土豆丝"), R.id.tvMinus);
        assertEquals("￥20", text(sheet(page), R.id.orderPrice));
        tap(sheet(page), R.id.sureBuy);
        assertEquals("不能单点米饭哦~", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(page).getNextStartedActivity());
        tap(sheet(page), R.id.image_bottom);
        // The close button dismisses the sheet, so its tagged fragment is gone.
        assertNull(page.getFragmentManager().findFragmentByTag("BottomDialog"));
    }

    @Test
    public void aFullCartOpensTheOrderWithItsExtras() throws Exception {
        KitchenMsgActivity page = kitchen(1);
        add(page, R.id.recycler_one, "红烧肉");
        add(page, R.id.recycler_two, "西红柿炒鸡蛋");
        assertEquals("确认购买", text(page, R.id.tv_kitchenmsg_sureBuy));
        click(page, R.id.iv_shopping_car);
        tap(sheet(page), R.id.sureBuy);

        // The order screen gets the kitchen, three delivery entries, a minimum of 2000 and food
        // type 1, and both the sale and ordinary flags false.
        Intent order = shadowOf(page).getNextStartedActivity();
        assertEquals(SureOrderActivity.class.getName(), order.getComponent().getClassName());
        assertEquals(1, ((KitchenMsgBean.DataBean.KitchenInfoBean) order.getSerializableExtra("kitchenInfo")).getId());
        assertEquals(3, ((List<?>) order.getSerializableExtra("deliveryList")).size());
        assertEquals(2000, order.getIntExtra("risePirce", 0));
        assertEquals(1, order.getIntExtra("foodType", 0));
        assertFalse(order.getBooleanExtra("isSale", true) || order.getBooleanExtra("isPutong", true));
    }

    @Test
    public void aDishPageAddsToTheSameCart() throws Exception {
        KitchenMsgActivity page = kitchen(1);
        row(list(page, R.id.recycler_two), "西红柿炒鸡蛋").performClick();
        // The dish page shares the cart: one 12 元 portion there shows on the kitchen page after
        // going back, and stock falls from 10 to 9.
        DetailDishActivity dish = open(shadowOf(page).getNextStartedActivity());
        Waits.until(() -> "今日还剩10份•210人品尝".equals(text(dish, R.id.tv_surplus)));
        click(dish, R.id.imgAdd);
        assertEquals("1", text(dish, R.id.tvNum));
        assertEquals("￥12", text(dish, R.id.alldishPrice));
        assertEquals("今日还剩9份•210人品尝", text(dish, R.id.tv_surplus));

        click(dish, R.id.image_goback);
        assertTrue(dish.isFinishing());
        assertEquals("1", text(page, R.id.tvCount));
        assertEquals("￥12", text(page, R.id.allPrice));
        assertEquals("1", text(row(list(page, R.id.recycler_two), "西红柿炒鸡蛋"), R.id.count));
    }

    @Test
    public void aKitchenAndADishAreUncollectedAndCollected() throws Exception {
        KitchenMsgActivity page = kitchen(1);
        assertEquals("36", text(page, R.id.tv_parise_num));
        // Kitchen 1 starts favourited by this user with 36 favourites; the first tap removes it,
        // dropping the count to 35 on the page and in the store.
        click(page, R.id.rl_parise);
        Waits.until(() -> "取消收藏成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("35", text(page, R.id.tv_parise_num));
        assertEquals(35, Backend.store().find("kitchens", "id", "1").get("favCount").getAsInt());
        assertNull(Backend.store().find("favorites", "id", "1"));
        click(page, R.id.rl_parise);
        Waits.until(() -> "收藏成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("36", text(page, R.id.tv_parise_num));

        // Dish 102 starts unfavourited at 18; a tap stores a type-2 favourite and makes 19, a
        // second removes it and makes 18 again.
        DetailDishActivity dish = open(new Intent(page, DetailDishActivity.class).putExtra("foodId", 102).putExtra("kitchenId", 1));
        Waits.until(() -> "18".equals(text(dish, R.id.tv_parise_num)));
        click(dish, R.id.iv_parise);
        Waits.until(() -> "19".equals(text(dish, R.id.tv_parise_num)));
        assertEquals(2, Backend.store().find("favorites", "objectId", "102").get("type").getAsInt());
        click(dish, R.id.iv_parise);
        Waits.until(() -> "18".equals(text(dish, R.id.tv_parise_num)));
        assertNull(Backend.store().find("favorites", "objectId", "102"));
        assertEquals(18, Backend.store().find("foods", "id", "102").get("favCount").getAsInt());
    }

    @Test
    public void aMealTicketIsClaimedOnce() throws Exception {
        KitchenMsgActivity page = kitchen(1);
        assertEquals("满30减5元", text(list(page, R.id.mealTicketList).getChildAt(0), R.id.tv_ticket_one));
        list(page, R.id.mealTicketList).getChildAt(0).performClick();
        // The ticket tap opens a bottom sheet through posted work, so the looper runs before the
        // sheet is read.
        idle();
        View ticket = row(list(sheet(page), R.id.getmealticketRecycler), "满30减5元");
        ticket.performClick();
        Waits.until(() -> "领取成功".equals(ShadowToast.getTextOfLatestToast()));
        JsonObject mine = Backend.store().find("usercoupons", "couponId", "1001");
        assertEquals(1, mine.get("userId").getAsInt());
        assertEquals(1, mine.get("couponStatus").getAsInt());

        row(list(sheet(page), R.id.getmealticketRecycler), "满30减5元").performClick();
        idle();
        assertEquals("您已领取优惠券", ShadowToast.getTextOfLatestToast());

        // Clearing old toasts makes sure the last check reads a toast from the reopened page.
        ShadowToast.reset();
        KitchenMsgActivity again = kitchen(1);
        list(again, R.id.mealTicketList).getChildAt(0).performClick();
        idle();
        row(list(sheet(again), R.id.getmealticketRecycler), "满30减5元").performClick();
        idle();
        assertEquals("the backend knows it is claimed", "您已领取优惠券", ShadowToast.getTextOfLatestToast());
        // However often it is tapped, ticket 1001 has one claim row.
        assertEquals(1, Backend.store().table("usercoupons").stream().filter(c -> c.get("couponId").getAsInt() == 1001).count());
    }

    @Test
    public void aBusyKitchenDropsTodaysCartAndARestingOneTheWholeCart() throws Exception {
        KitchenMsgActivity page = kitchen(1);
        add(page, R.id.recycler_one, "红烧肉");
        tomorrow(page);
        add(page, R.id.recycler_one, "红烧肉");
        add(kitchen(2), R.id.recycler_one, "牛肉面");
        // findShopCars is called with a kitchen id and a day: kitchen 1 today and tomorrow,
        // kitchen 2 today.
        ShopCarDao cart = new ShopCarDao(page, "shop_car_menus");

        // Status 1 and a reload empty kitchen 1's cart for today and keep its tomorrow cart and
        // kitchen 2's cart, two rows each.
        Backend.store().find("kitchens", "id", "1").addProperty("operationStatus", 1);
        kitchen(1);
        assertTrue(cart.findShopCars(1, 1).isEmpty());
        assertEquals(2, cart.findShopCars(1, 2).size());
        assertEquals(2, cart.findShopCars(2, 1).size());

        // Status 2 and a reload then leave kitchen 1's tomorrow cart and kitchen 2's today cart
        // empty.
        Backend.store().find("kitchens", "id", "1").addProperty("operationStatus", 2);
        kitchen(1);
        assertTrue(cart.findShopCars(1, 2).isEmpty() && cart.findShopCars(2, 1).isEmpty());
    }

    @Test
    public void theCooksPageOpensTheMapAndAStory() throws Exception {
        KitchenMsgActivity page = kitchen(1);
        click(page, R.id.tv_detail_cook);
        UnderstandKitchenActivity cook = open(shadowOf(page).getNextStartedActivityForResult().intent);
        Waits.until(() -> "3条评论".equals(text(cook, R.id.tv_comment_count)));
        assertEquals("王丽", text(cook, R.id.cook_name));

        click(cook, R.id.rl_kitchenmap);
        Intent map = shadowOf(cook).getNextStartedActivity();
        assertEquals(BDMapActivity.class.getName(), map.getComponent().getClassName());
        // Coordinates are compared with a tolerance of 1e-9 because they travel as doubles.
        assertEquals(38.043, map.getDoubleExtra("latitude", 0), 1e-9);
        assertEquals(114.516, map.getDoubleExtra("longitude", 0), 1e-9);

        list(cook, R.id.kitchen_story).getChildAt(0).performClick();
        KitchenStoryActivity stories = open(shadowOf(cook).getNextStartedActivity());
        Waits.until(() -> row(list(stories, R.id.kitchenStoryRecycler), "王姐的红烧肉") != null);
        // the refresh header, the page's header, this kitchen's two stories and the load-more footer
        assertEquals(5, list(stories, R.id.kitchenStoryRecycler).getAdapter().getItemCount());

        // Sharing from the cook page picks the QQ entry, and the last share is checked for that
        // platform and the share page's address.
        click(cook, R.id.iv_share);
        tap(sheet(cook), R.id.share_qq);
        assertEquals("分享成功", ShadowToast.getTextOfLatestToast());
        assertEquals(SHARE_MEDIA.QQ, ShareAction.getLast().getPlatform());
        assertEquals("http://server.example:81/files/h5_share.html", ShareAction.getLast().getMedia().getUrl());
    }

    @Test
    public void theCameraPageLoadsItsUrl() throws Exception {
        KitchenMsgActivity page = kitchen(1);
        click(page, R.id.tv_monitoring);
        PublicH5Activity camera = open(shadowOf(page).getNextStartedActivity());
        assertEquals("厨房实时监控", text(camera, R.id.title_name));
        assertEquals("http://server.example:81/files/kitchen1_live", shadowOf((WebView) camera.findViewById(R.id.web_public)).getLastLoadedUrl());
        assertEquals(View.GONE, camera.findViewById(R.id.ll_public_h5_errorbg).getVisibility());

        // Kitchen 2 set to status 2 refuses the camera with a toast and opens nothing.
        Backend.store().find("kitchens", "id", "2").addProperty("operationStatus", 2);
        KitchenMsgActivity resting = kitchen(2);
        click(resting, R.id.tv_monitoring);
        assertEquals("商家已闭店哦~", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(resting).getNextStartedActivity());
    }

    @Test
    public void shareReachesTheStandInAndToastsItsResult() throws Exception {
        KitchenMsgActivity page = kitchen(1);
        click(page, R.id.iv_share);
        tap(sheet(page), R.id.share_weixin);
        assertEquals("分享成功", ShadowToast.getTextOfLatestToast());
        assertEquals(SHARE_MEDIA.WEIXIN, ShareAction.getLast().getPlatform());
        assertEquals("http://server.example:81/files/h5_share.html", ShareAction.getLast().getMedia().getUrl());

        click(page, R.id.iv_share);
        tap(sheet(page), R.id.share_weibo);
        // The Weibo entry toasts 暂未开通 instead of sharing.
        assertEquals("暂未开通", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aCommentPhotoOpensEnlarged() throws Exception {
        KitchenMsgActivity page = kitchen(1);
        click(page, R.id.tab_four);
        Waits.until(() -> list(page, R.id.rec_kitchen_comment).getChildCount() == 3);
        View comment = row(list(page, R.id.rec_kitchen_comment), "红烧肉肥而不腻，米饭都多吃了一碗");
        ((RecyclerView) comment.findViewById(R.id.comment_img_recycler)).getChildAt(1).findViewById(R.id.imageComment).performClick();
        // The second photo of the comment is tapped, so its file name comes in the intent.
        Intent photo = shadowOf(page).getNextStartedActivity();
        assertEquals("comment1_2.jpg", photo.getStringExtra("imgUrl"));

        ZoomImageActivity zoom = open(photo);
        PhotoView picture = (PhotoView) zoom.findViewById(R.id.ptv_picture);
        // The tap is sent to the photo view's listener directly, and it must close the zoom
        // screen.
        picture.getOnPhotoTapListener().onPhotoTap(picture, 0.5f, 0.5f);
        assertTrue("a tap closes it", zoom.isFinishing());
    }

    private KitchenMsgActivity kitchen(int id) throws Exception {
        // The page counts as loaded once today's first menu list has rows.
        KitchenMsgActivity page = open(new Intent(RuntimeEnvironment.getApplication(), KitchenMsgActivity.class).putExtra("kitchenId", id));
        Waits.until(() -> list(page, R.id.recycler_one).getChildCount() > 0);
        return page;
    }

    /** Tomorrow's tab. Its menu only fills a cache when it comes in, so the tabs are tapped again until it shows. */
    private static void tomorrow(KitchenMsgActivity page) throws Exception {
        // Tapping the first tab and then the second makes the page show tomorrow again; this
        // repeats until the list has rows.
        Waits.until(() -> {
            click(page, R.id.tab_one);
            click(page, R.id.tab_two);
            return list(page, R.id.recycler_two).getChildCount() > 0;
        });
    }

    @SuppressWarnings("unchecked")
    private <T extends Activity> T open(Intent intent) {
        // The screen's class comes from the intent's component, so intents caught from started
        // activities can be opened as they are.
        ActivityController<T> screen = (ActivityController<T>) Robolectric.buildActivity(classOf(intent), intent).setup();
        screens.add(screen);
        return screen.get();
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> classOf(Intent intent) {
        try {
            return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            // A class that cannot be loaded fails the test as an assertion error.
            throw new AssertionError(e);
        }
    }

    /** Taps a dish's + on the menu list. */
    private static void add(Activity page, int list, String dish) {
        tap(row(list(page, list), dish), R.id.tvAdd);
    }

    /** The open bottom sheet's view. */
    private static View sheet(Activity page) {
        // The sheet is looked up in the framework fragment manager by tag; with no sheet open this
        // throws.
        return page.getFragmentManager().findFragmentByTag("BottomDialog").getView();
    }

    private static RecyclerView list(Activity screen, int id) {
        return (RecyclerView) screen.findViewById(id);
    }

    private static RecyclerView list(View root, int id) {
        return (RecyclerView) root.findViewById(id);
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static void click(Activity screen, int id) {
        // Searching from the window's decor view reaches every view in the activity window.
        tap(screen.getWindow().getDecorView(), id);
    }

    private static void tap(View root, int id) {
        root.findViewById(id).performClick();
        // Running the main looper after each click lets posted work and toasts land before the
        // next check.
        idle();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
