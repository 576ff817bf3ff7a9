/*
 * Exercises the coupon, meal-ticket and taste-preference screens against the reset backend, signed
 * in as one of three seeded mobiles. Each test writes the user's token into preferences, builds a
 * screen with Robolectric and waits for its lists to fill. It then checks row texts, toasts and
 * the backend's stored records. Platform coupons are claimed into the user's coupons, and the
 * result is checked on the ticket screen. Preference edits go through the cuisine and taste
 * pickers and must reach the user record and the reopened preference screen. Picking no cuisine
 * must save nothing.
 */
package com.velmevan.lovetaste.view.activity;

import static com.velmevan.lovetaste.Views.click;
import static com.velmevan.lovetaste.Views.next;
import static com.velmevan.lovetaste.Views.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.velmevan.lovetaste.R;
import com.velmevan.lovetaste.Waits;
import com.velmevan.lovetaste.app.Etype;
import com.velmevan.lovetaste.server.Backend;
import com.velmevan.lovetaste.utils.PreferenceUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Platform coupons, my coupons and meal tickets, taste preferences. */
@RunWith(RobolectricTestRunner.class)
public class CouponsTest {

    @Before
    public void setUp() {
        // Backend.reset runs before every test so claims and preference edits from one test do not
        // carry into the next.
        Backend.start();
        Backend.reset();
    }

    private static void signIn(String mobile) {
        // Screens read the token from the application's preferences, so this stands in for a login
        // as the user behind that mobile.
        PreferenceUtils.setString(RuntimeEnvironment.getApplication(), "token", Backend.tokenFor(mobile));
    }

    /** The texts of the rows' views with this id, in list order (an XRecyclerView's header has none). */



    private static List<String> mine(int couponType) {
        // Only user 1's rows are matched, whatever mobile a test signed in with; the names come
        // back in table order. For type 1 after the claiming test this is the seeded 新人专享券,
        // 满50减10, 满30减6 followed by 满40减8 and 满100减20.
        List<String> names = new ArrayList<>();
        for (JsonObject c : Backend.store().table("usercoupons"))
            if (c.get("userId").getAsInt() == 1 && c.get("couponType").getAsInt() == couponType) names.add(c.get("name").getAsString());
        return names;
    }

    @Test
    public void claimedPlatformCouponsJoinMyCoupons() throws Exception {
        signIn("13800000001");
        PlatformCouponActivity platform = Robolectric.setupActivity(PlatformCouponActivity.class);
        RecyclerView list = platform.findViewById(R.id.couponRecycler);
        // 新人专享券 and 满50减10 are claimed already, 满30减6 has expired
        Waits.until(() -> texts(list, R.id.tv_coupon_price).equals(Arrays.asList("满40减8", "满100减20")));
        assertEquals("满40减8 点击领取", texts(list, R.id.tv_coupon_info).get(0));
        // Child 0 is the list's header, so child 1 is the first coupon row, 满40减8 here.
        click(list.getChildAt(1));
        Waits.until(() -> texts(list, R.id.tv_coupon_price).equals(Arrays.asList("满100减20")));
        assertEquals("领取成功 已放入我的优惠券", ShadowToast.getTextOfLatestToast());
        // After the first claim only 满100减20 is left, again at child 1; claiming it empties the
        // list.
        click(list.getChildAt(1));
        // nothing left to claim: the screen returns to the home page
        Waits.until(platform::isFinishing);
        // The finishing screen reports a type in its result intent, which these checks expect to
        // be Etype.PINGTAI.
        assertEquals(Etype.PINGTAI, shadowOf(platform).getResultIntent().getSerializableExtra("type"));
        // The table still holds the expired 满30减6 for user 1, so five names come back.
        assertEquals(Arrays.asList("新人专享券", "满50减10", "满30减6", "满40减8", "满100减20"), mine(1));

        MineTicketActivity tickets = Robolectric.setupActivity(MineTicketActivity.class);
        RecyclerView coupons = tickets.findViewById(R.id.commenTicketRecycler);
        // The ticket screen leaves out the expired 满30减6, so four of the five coupons show.
        Waits.until(() -> texts(coupons, R.id.tv_coupon_price).size() == 4);
        assertEquals(Arrays.asList("新人专享券", "满50减10", "满40减8", "满100减20"), texts(coupons, R.id.tv_coupon_price));
    }

    @Test
    public void myCouponsAndMealTicketsByTypeAndTheExpiredOnTheirScreens() throws Exception {
        signIn("13800000001");
        MineTicketActivity tickets = Robolectric.setupActivity(MineTicketActivity.class);
        RecyclerView meal = tickets.findViewById(R.id.cookerTicketRecycler), coupons = tickets.findViewById(R.id.commenTicketRecycler);
        // Counts are of child views: three meal tickets, and two views on the coupon list for its
        // two coupons.
        Waits.until(() -> meal.getChildCount() == 3 && coupons.getChildCount() == 2);
        assertEquals(Arrays.asList("满30减8元", "满10减2元", "满40减10元"), texts(meal, R.id.tvName));
        assertEquals("▪ 仅限在川味小厨厨房使用（不包含配送费）", texts(meal, R.id.tvUse).get(2));
        assertEquals(Arrays.asList("新人专享券", "满50减10"), texts(coupons, R.id.tv_coupon_price));
        assertEquals(View.GONE, tickets.findViewById(R.id.imageEmptyTicket).getVisibility());
        click(tickets.findViewById(R.id.imageCommenRule));
        // The rule opens as a popup window whose content view is a single TextView.
        TextView rule = (TextView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        assertEquals(tickets.getString(R.string.coupons_rule_coupon), rule.getText().toString());

        click(tickets.findViewById(R.id.lookCookerAllTicket));
        // next returns the screen that the tap started, so its list can be waited on.
        LookOverdueMealTicketActivity overdueMeal = next(tickets, LookOverdueMealTicketActivity.class);
        RecyclerView expiredMeal = overdueMeal.findViewById(R.id.overdueMealRecycler);
        Waits.until(() -> texts(expiredMeal, R.id.tvName).size() == 1);
        assertEquals("王姐家常菜饭票", texts(expiredMeal, R.id.tvName).get(0));

        click(tickets.findViewById(R.id.lookCommenAllTicket));
        LookOverdueCouponTicketActivity overdueCoupons = next(tickets, LookOverdueCouponTicketActivity.class);
        RecyclerView expired = overdueCoupons.findViewById(R.id.overdueCouponRecycler);
        Waits.until(() -> texts(expired, R.id.tv_coupon_price).size() == 1);
        assertEquals("满30减6", texts(expired, R.id.tv_coupon_price).get(0));
        assertEquals("满30减6专享券已放入您的账户", texts(expired, R.id.tv_coupon_info).get(0));
    }

    @Test
    public void withoutMealTicketsTheirListShowsTheEmptyPicture() throws Exception {
        signIn("13800000002");
        MineTicketActivity tickets = Robolectric.setupActivity(MineTicketActivity.class);
        // User 2 has no meal tickets, so the first empty picture shows, while the coupon list
        // still has one view and its empty picture stays hidden.
        Waits.until(() -> tickets.findViewById(R.id.imageEmptyTicket).getVisibility() == View.VISIBLE);
        RecyclerView coupons = tickets.findViewById(R.id.commenTicketRecycler);
        Waits.until(() -> coupons.getChildCount() == 1);
        assertEquals(View.GONE, tickets.findViewById(R.id.imageEmptyTicket2).getVisibility());
    }

    /** Taps the grid's check boxes with these names. */
    private static void tap(RecyclerView grid, String... names) {
        // A tap toggles the box, so a name already checked becomes unchecked; names not on the
        // grid are ignored.
        for (int i = 0; i < grid.getChildCount(); i++) {
            CheckBox box = (CheckBox) grid.getChildAt(i);
            if (Arrays.asList(names).contains(box.getText().toString())) click(box);
        }
    }

    /**
     * Returns the labels of the checked boxes among the grid's child views, in view order.
     */
    private static List<String> checked(RecyclerView grid) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < grid.getChildCount(); i++) {
            CheckBox box = (CheckBox) grid.getChildAt(i);
            if (box.isChecked()) names.add(box.getText().toString());
        }
        return names;
    }

    @Test
    public void likedCuisinesAndTastesShowOnThePreferenceScreen() throws Exception {
        signIn("13800000001");
        // The user record is kept so the saved foodStyle and foodTaste can be read from it after
        // each picker closes.
        JsonObject user = Backend.store().find("users", "id", "1");
        ActivityController<MineTastePreferenceActivity> controller = Robolectric.buildActivity(MineTastePreferenceActivity.class).setup();
        MineTastePreferenceActivity preference = controller.get();
        RecyclerView styles = preference.findViewById(R.id.recyclerview), tastes = preference.findViewById(R.id.recyclerviews);
        Waits.until(() -> texts(styles, R.id.dishName).equals(Arrays.asList("川菜", "粤菜")));
        assertEquals(Arrays.asList("麻辣", "清淡"), texts(tastes, R.id.dishName));

        click(preference.findViewById(R.id.tv_revise));
        LikeDishActivity likeDish = next(preference, LikeDishActivity.class);
        RecyclerView cuisines = likeDish.findViewById(R.id.likeDishKindsRecycler);
        Waits.until(() -> cuisines.getChildCount() == 6);
        assertEquals(Arrays.asList("川菜", "粤菜"), checked(cuisines));
        // The grid starts with 川菜 and 粤菜 checked; tapping 粤菜 clears it and tapping 湘菜 adds it,
        // leaving 川菜 and 湘菜, which is saved as "川菜,湘菜".
        tap(cuisines, "粤菜", "湘菜");
        click(likeDish.findViewById(R.id.imageSure));
        Waits.until(likeDish::isFinishing);
        assertEquals("设置成功", ShadowToast.getTextOfLatestToast());
        assertEquals("川菜,湘菜", user.get("foodStyle").getAsString());

        click(preference.findViewById(R.id.tv_revises));
        LikeDishTasteActivity likeTaste = next(preference, LikeDishTasteActivity.class);
        RecyclerView flavours = likeTaste.findViewById(R.id.likeTasteRecycler);
        Waits.until(() -> flavours.getChildCount() == 5);
        assertEquals(Arrays.asList("麻辣", "清淡"), checked(flavours));
        // Likewise 麻辣 and 清淡 become 麻辣 and 香辣 once 清淡 is cleared and 香辣 added.
        tap(flavours, "清淡", "香辣");
        click(likeTaste.findViewById(R.id.imgSure));
        Waits.until(likeTaste::isFinishing);
        assertEquals("麻辣,香辣", user.get("foodTaste").getAsString());

        // Pausing and resuming the preference screen makes it show the lists again, and the new
        // choices must appear.
        controller.pause().resume();
        Waits.until(() -> texts(styles, R.id.dishName).equals(Arrays.asList("川菜", "湘菜")) && texts(tastes, R.id.dishName).equals(Arrays.asList("麻辣", "香辣")));
    }

    @Test
    public void choosingNoCuisineIsToldAndNothingIsSaved() throws Exception {
        signIn("13800000003");
        JsonObject user = Backend.store().find("users", "id", "3");
        ActivityController<MineTastePreferenceActivity> controller = Robolectric.buildActivity(MineTastePreferenceActivity.class).setup();
        RecyclerView styles = controller.get().findViewById(R.id.recyclerview);
        Waits.until(() -> texts(styles, R.id.dishName).equals(Arrays.asList("湘菜")));
        click(controller.get().findViewById(R.id.tv_revise));
        LikeDishActivity likeDish = next(controller.get(), LikeDishActivity.class);
        RecyclerView cuisines = likeDish.findViewById(R.id.likeDishKindsRecycler);
        Waits.until(() -> cuisines.getChildCount() == 6);
        // User 3 likes only 湘菜, so this tap leaves no cuisine checked.
        tap(cuisines, "湘菜");
        click(likeDish.findViewById(R.id.imageSure));
        assertTrue(ShadowToast.showedToast("您还没有选择菜品"));
        // nothing is sent: the screen stays and the preference is kept
        Waits.settle(300);
        assertTrue(!likeDish.isFinishing() && !ShadowToast.showedToast("设置成功"));
        assertEquals("湘菜", user.get("foodStyle").getAsString());
    }
}
