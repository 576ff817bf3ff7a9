/*
 * Exercises the home tab of MainActivity with a signed-in user and a fixed latitude and longitude
 * passed through system properties. The setup waits until the location name and both nearby lists
 * are in, calls onRefresh on the home fragment, and waits again until the kitchens stand nearest
 * first, so every test starts from one settled screen. Taps go through click, which drains the
 * main looper and takes the activity main started, or through pick, which chooses a row in a
 * filter pop-up. List contents are read with texts, which sees only rows laid out as child views,
 * and started activities are built from their intents by Robolectric.
 */
package com.velmevan.lovetaste.view.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.google.gson.JsonParser;
import com.velmevan.lovetaste.MainActivity;
import com.velmevan.lovetaste.R;
import com.velmevan.lovetaste.Views;
import com.velmevan.lovetaste.Waits;
import com.velmevan.lovetaste.server.Backend;
import com.velmevan.lovetaste.utils.HistoryRecordDao;
import com.velmevan.lovetaste.utils.PreferenceUtils;
import com.velmevan.lovetaste.view.activity.BannerPhotoActivity;
import com.velmevan.lovetaste.view.activity.CenterKitchenActivity;
import com.velmevan.lovetaste.view.activity.KitchenMsgActivity;
import com.velmevan.lovetaste.view.activity.LoginActivity;
import com.velmevan.lovetaste.view.activity.NearbyFoodsActivity;
import com.velmevan.lovetaste.view.activity.NearbyKitchenActivity;
import com.velmevan.lovetaste.view.activity.NewUserMeetingGiftActivity;
import com.velmevan.lovetaste.view.activity.OriginalityQualityActivity;
import com.velmevan.lovetaste.view.activity.PopularPicksActivity;
import com.velmevan.lovetaste.view.activity.SearchActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import cn.bingoogolapple.bgabanner.BGABanner;

/** The home tab of MainActivity, with the location stand-in at 休门商厦, nearest to kitchen 2. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1000dp-h2400dp")
public class HomeFragmentTest {
    /**
     * Kitchen names in order of distance from the fixed position; the food list shows the same
     * order once it is sorted by distance with no cuisine filter.
     */
    private static final List<String> NEAREST_FIRST = Arrays.asList("李师傅面馆", "王姐家常菜", "粤式汤坊", "川味小厨", "老北京炸酱面");
    /**
     * Reassigned by the gift test, which rebuilds the activity for other users; click reads
     * started activities from whatever this holds at the time.
     */
    private MainActivity main;

    @Before
    public void openTheHomeTab() throws Exception {
        Backend.start();
        Backend.reset();
        Backend.store().table("versions").clear(); // no update dialog among the activities the taps open
        // Sets the position the expected location name and distances are measured from; the @After
        // step clears both properties.
        System.setProperty("baidu.location.latitude", "38.0476");
        System.setProperty("baidu.location.longitude", "114.5279");
        // Signs the screen in as the first test user through the stored token.
        PreferenceUtils.setString(RuntimeEnvironment.application, "token", Backend.tokenFor("13800000001"));
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The lists load before the fix (no position) and again from it, and the two answers may
        // land in either order; once both are in, a pull to refresh loads them from the fix alone.
        Waits.until(() -> "休门商厦".equals(((TextView) main.findViewById(R.id.tv_home_location)).getText().toString())
                && texts(main, R.id.xrv_nearbyfood_item, R.id.tv_fjms_nikename).size() == 5);
        // Lets any late answer from the first two loads land before the refresh.
        Waits.settle(300);
        // Calls onRefresh directly, as a pull would, on every HomeFragment the activity holds.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) if (f instanceof HomeFragment) ((HomeFragment) f).onRefresh();
        // The setup is done once the kitchens stand in NEAREST_FIRST order and no food row shows a
        // 0.00km distance.
        Waits.until(() -> texts(main, R.id.xrv_fujinchufang, R.id.tv_kitchen_name).equals(NEAREST_FIRST)
                && !texts(main, R.id.xrv_nearbyfood_item, R.id.tv_food_km).contains(" \u2022 0.00km"));
    }

    @After
    public void moveBack() {
        // System properties live for the whole JVM, so they are cleared after each test.
        System.clearProperty("baidu.location.latitude");
        System.clearProperty("baidu.location.longitude");
    }

    /** The texts of one view in each row of the first list with that id under root. */
    private static List<String> texts(View root, int listId, int textId) {
        // findViewById returns the first view with that id in depth-first order, or null; a null
        // list gives an empty result.
        RecyclerView list = (RecyclerView) root.findViewById(listId);
        List<String> texts = new ArrayList<>();
        // Walks laid-out children only, so rows scrolled out of view are missing; the tall screen
        // the class is configured with keeps more of them in.
        for (int i = 0; list != null && i < list.getChildCount(); i++) {
            TextView text = (TextView) list.getChildAt(i).findViewById(textId);
            // Rows without that text view are skipped rather than failing.
            if (text != null) texts.add(text.getText().toString());
        }
        return texts;
    }

    private static List<String> texts(Activity activity, int listId, int textId) {
        // Searches from the window's decor view, so a list anywhere in the activity, fragments
        // included, can be found.
        return texts(activity.getWindow().getDecorView(), listId, textId);
    }

    private static View page(SearchActivity search, Class<?> type) {
        // Returns the view of the first fragment of that type, or null if the search screen holds
        // none.
        for (Fragment f : search.getSupportFragmentManager().getFragments()) if (type.isInstance(f)) return f.getView();
        return null;
    }

    private Intent click(View view) {
        // performClick runs the listener at once; the idle then runs anything it posted.
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Takes and removes the next activity main started, so each call sees a new one; null if
        // the click started none.
        return shadowOf(main).getNextStartedActivity();
    }

    /** Opens a filter tab's pop-up and picks the row with that name. */
    private void pick(int tab, String name) throws Exception {
        main.findViewById(tab).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The filter rows live in the pop-up the tap opened, found as the application's latest
        // pop-up window.
        ViewGroup rows = (ViewGroup) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.rcv_screen_list);
        // Rows may arrive from the backend after the pop-up opens, hence the wait before tapping
        // by name.
        Waits.until(() -> Views.row(rows, name) != null);
        Views.row(rows, name).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void homePageShowsBannersChannelsAndTheKitchensAndDishesNearThePosition() throws Exception {
        assertEquals("休门商厦", ((TextView) main.findViewById(R.id.tv_home_location)).getText().toString());
        assertEquals(3, ((BGABanner) main.findViewById(R.id.bga_fragment_home)).getItemCount());
        assertEquals(Arrays.asList("人气精选", "原味", "中心厨房"), texts(main, R.id.xrv_hotpindao, R.id.tv_hotpindao));
        assertEquals(NEAREST_FIRST, texts(main, R.id.xrv_fujinchufang, R.id.tv_kitchen_name));
        Waits.until(() -> texts(main, R.id.xrv_uokthinkeat, R.id.tv_nknxc_foods).size() > 0);
        assertEquals("红烧肉", texts(main, R.id.xrv_uokthinkeat, R.id.tv_nknxc_foods).get(0));
        // Distances render as a space, a bullet, a space and two decimals; row 1 here reads
        // 0.43km.
        assertEquals(" \u2022 0.43km", texts(main, R.id.xrv_nearbyfood_item, R.id.tv_food_km).get(1));
        // The longitude is saved with six decimals: 114.5279 from the setup becomes 114.527900.
        assertEquals("114.527900", PreferenceUtils.getString(main, "longitude"));
        // the user has claimed the gift and has platform coupons: the icon to them stays once both checks are in
        Waits.until(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null);
        // Waits past both checks so the icon's state is final when read.
        Waits.settle(300);
        assertEquals(View.VISIBLE, main.findViewById(R.id.iv_home_top_food_ticket).getVisibility());
    }

    @Test
    public void aCuisineFiltersTheKitchensAndTheDistanceSortReordersThem() throws Exception {
        // Before any filter, the food list has its own default order, not NEAREST_FIRST.
        assertEquals(Arrays.asList("王姐家常菜", "李师傅面馆", "川味小厨", "粤式汤坊", "老北京炸酱面"),
                texts(main, R.id.xrv_nearbyfood_item, R.id.tv_fjms_nikename));
        // Choosing a cuisine reloads the list with only that kind; two kitchens match.
        pick(R.id.llayout_hometop_staplefood, "家常菜");
        Waits.until(() -> texts(main, R.id.xrv_nearbyfood_item, R.id.tv_fjms_nikename).size() == 2);
        assertEquals(Arrays.asList("王姐家常菜", "李师傅面馆"), texts(main, R.id.xrv_nearbyfood_item, R.id.tv_fjms_nikename));
        // The tab's label takes the chosen row's name.
        assertEquals("家常菜", ((TextView) main.findViewById(R.id.txt_hometop_staplefood)).getText().toString());
        pick(R.id.llayout_hometop_sort, "距离最近");
        // Waits on the first name, since the count stays at two while the order changes.
        Waits.until(() -> texts(main, R.id.xrv_nearbyfood_item, R.id.tv_fjms_nikename).get(0).equals("李师傅面馆"));
        assertEquals(Arrays.asList("李师傅面馆", "王姐家常菜"), texts(main, R.id.xrv_nearbyfood_item, R.id.tv_fjms_nikename));
        assertEquals("距离最近", ((TextView) main.findViewById(R.id.txt_hometop_sort)).getText().toString());
        // later loads keep the sort, and the sort keeps the kind
        pick(R.id.llayout_hometop_staplefood, "全部菜系");
        // Back to all cuisines with the distance sort kept, the list matches the kitchens'
        // nearest-first order.
        Waits.until(() -> texts(main, R.id.xrv_nearbyfood_item, R.id.tv_fjms_nikename).equals(NEAREST_FIRST));
        pick(R.id.llayout_hometop_referential, "可领饭票");
        // The coupon filter keeps two kitchens.
        Waits.until(() -> texts(main, R.id.xrv_nearbyfood_item, R.id.tv_fjms_nikename).size() == 2);
        pick(R.id.llayout_hometop_sort, "评分最高");
        Waits.until(() -> texts(main, R.id.xrv_nearbyfood_item, R.id.tv_fjms_nikename).get(0).equals("川味小厨"));
        // The highest-rated sort reorders those two.
        assertEquals(Arrays.asList("川味小厨", "王姐家常菜"), texts(main, R.id.xrv_nearbyfood_item, R.id.tv_fjms_nikename));
        // no kitchen cooks 湘菜: the list empties
        pick(R.id.llayout_hometop_staplefood, "湘菜");
        // An empty list makes texts return an empty list, which the wait accepts.
        Waits.until(() -> texts(main, R.id.xrv_nearbyfood_item, R.id.tv_fjms_nikename).isEmpty());
    }

    @Test
    public void aNewUserClaimsTheGiftFromItsPopUpAndOpensTheGiftPageAndThenSeesNoPopUp() throws Exception {
        // the setup's user has platform coupons: their pop-up is in before the new user's screen opens
        Waits.until(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null);
        // Kept so the wait below can tell the new user's pop-up from this one.
        PopupWindow before = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // Switches the stored token to another user and rebuilds the main screen, so its first
        // load checks the gift for that user.
        PreferenceUtils.setString(main, "token", Backend.tokenFor("13800000003"));
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Waits.until(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != before);
        PopupWindow gift = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        Waits.settle(300);
        assertSame(gift, shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow()); // not the platform coupons' too
        Views.click(gift.getContentView().findViewById(R.id.tv_click_ticket)); // the claim's answer may land in its idle: this helper leaves the started activity to the wait
        // Views.click leaves the started activity unread, so the test waits for one to appear
        // before taking it.
        Waits.until(() -> shadowOf(main).peekNextStartedActivity() != null);
        assertEquals(NewUserMeetingGiftActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertEquals("领取成功", ShadowToast.getTextOfLatestToast());
        Backend.store().table("coupons").clear(); // no platform coupons to offer once the gift is claimed
        // A third main screen, for the same user, who has now claimed the gift.
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Waits.until(() -> texts(main, R.id.xrv_nearbyfood_item, R.id.tv_fjms_nikename).size() == 5);
        // The latest pop-up is still the gift's: this screen opened none.
        assertSame(gift, shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow());
    }

    @Test
    public void bannersOpenTheirKitchenTheirPageAndAChannel() throws Exception {
        BGABanner banner = (BGABanner) main.findViewById(R.id.bga_fragment_home);
        // Banner 0 asks for kitchen 1's screen.
        Intent kitchen = click(banner.getItemImageView(0));
        assertEquals(KitchenMsgActivity.class.getName(), kitchen.getComponent().getClassName());
        assertEquals(1, kitchen.getIntExtra("kitchenId", 0));
        Intent page = click(banner.getItemImageView(1));
        // Building the page screen from the banner's intent shows which url it loads.
        BannerPhotoActivity photo = Robolectric.buildActivity(BannerPhotoActivity.class, page).setup().get();
        // The loaded url is the backend's page for the second banner.
        assertEquals("http://server.example:81/files/banner2.html", shadowOf((WebView) photo.findViewById(R.id.web_public_banner)).getLastLoadedUrl());
        assertEquals(PopularPicksActivity.class.getName(), click(banner.getItemImageView(2)).getComponent().getClassName());
    }

    @Test
    public void eachChannelPageListsItsKitchens() throws Exception {
        RecyclerView channels = (RecyclerView) main.findViewById(R.id.xrv_hotpindao);
        // pages, lists and names are parallel, indexed by the channel's position in the home tab.
        List<Class<? extends Activity>> pages = Arrays.asList(PopularPicksActivity.class, OriginalityQualityActivity.class, CenterKitchenActivity.class);
        int[] lists = {R.id.rv_popular_lsit, R.id.rv_originality_lsit, R.id.rv_center_kitchen_lsit};
        int[] names = {R.id.tv_popilar_kitchenname, R.id.tv_qriginality_kitchenname, R.id.tv_kitchencenter_foodname};
        List<List<String>> kitchens = Arrays.asList(Arrays.asList("川味小厨", "李师傅面馆"), Arrays.asList("王姐家常菜", "老北京炸酱面"),
                Arrays.asList("李师傅面馆", "粤式汤坊"));
        for (int i = 0; i < 3; i++) {
            Intent intent = click(channels.getChildAt(i).findViewById(R.id.iv_homelist_item_item));
            assertEquals(pages.get(i).getName(), intent.getComponent().getClassName());
            // The page is final so the wait's lambda can read it.
            final Activity page = Robolectric.buildActivity(pages.get(i), intent).setup().get();
            final int list = lists[i], name = names[i];
            Waits.until(() -> texts(page, list, name).size() == 2);
            List<String> shown = texts(page, list, name);
            // Both sides are sorted in natural string order, so only which kitchens appear is
            // checked, not the order the channel returns them in.
            shown.sort(null);
            List<String> expected = new ArrayList<>(kitchens.get(i));
            expected.sort(null);
            assertEquals(expected, shown);
        }
    }

    @Test
    public void theCenterKitchenPageLoadsTheNextPageAtTheBottom() throws Exception {
        for (int i = 3; i <= 11; i++) // eleven kitchens in the center-kitchen channel: two pages of ten
            Backend.store().find("themes", "type", "3").getAsJsonArray("kitchens").add(JsonParser.parseString("{\"kitchenId\": 1, \"name\": \"中心厨房" + i + "\"}"));
        Intent intent = click(((RecyclerView) main.findViewById(R.id.xrv_hotpindao)).getChildAt(2).findViewById(R.id.iv_homelist_item_item));
        CenterKitchenActivity page = Robolectric.buildActivity(CenterKitchenActivity.class, intent).setup().get();
        RecyclerView list = (RecyclerView) page.findViewById(R.id.rv_center_kitchen_lsit);
        // The first page brings ten of the eleven.
        Waits.until(() -> list.getAdapter().getItemCount() == 10);
        Waits.settle(1000); // CommonUtils.isFastClick ignores calls within a second of the channel tap
        // Calls the scroll-to-bottom handler directly rather than scrolling the list.
        page.onScrolledToBottom();
        Waits.until(() -> list.getAdapter().getItemCount() == 11);
        // Row 10 has to be laid out for texts to see its name, so the list is scrolled to it
        // first.
        list.scrollToPosition(10);
        Waits.until(() -> texts(page, R.id.rv_center_kitchen_lsit, R.id.tv_kitchencenter_foodname).contains("中心厨房11"));
    }

    @Test
    public void signedOutChannelAndKitchenTapsAskForLogin() throws Exception {
        // Removing the token signs the user out without rebuilding the screen.
        PreferenceUtils.remove(main, "token");
        RecyclerView channels = (RecyclerView) main.findViewById(R.id.xrv_hotpindao);
        assertEquals(LoginActivity.class.getName(), click(channels.getChildAt(0).findViewById(R.id.iv_homelist_item_item)).getComponent().getClassName());
        RecyclerView kitchens = (RecyclerView) main.findViewById(R.id.xrv_fujinchufang);
        // Here the kitchen row itself takes the tap, not a view inside it.
        assertEquals(LoginActivity.class.getName(), click(kitchens.getChildAt(0)).getComponent().getClassName());
    }

    @Test
    public void allNearbyKitchensAndDishesHaveTheirOwnLists() throws Exception {
        // Each section's header is found through its list's parent, so that section's title is
        // tapped and not another view with the same id.
        Intent all = click(((View) main.findViewById(R.id.xrv_fujinchufang).getParent()).findViewById(R.id.rl_home_tpye_title));
        final NearbyKitchenActivity kitchens = Robolectric.buildActivity(NearbyKitchenActivity.class, all).setup().get();
        Waits.until(() -> texts(kitchens, R.id.xrv_nearby_kitchen, R.id.tv_nearby_kitchen_name).size() == 5);
        assertEquals(Arrays.asList("李师傅面馆", "王姐家常菜", "粤式汤坊", "川味小厨", "老北京炸酱面"),
                texts(kitchens, R.id.xrv_nearby_kitchen, R.id.tv_nearby_kitchen_name));

        Intent dishes = click(((View) main.findViewById(R.id.xrv_uokthinkeat).getParent()).findViewById(R.id.rl_home_tpye_title));
        final NearbyFoodsActivity foods = Robolectric.buildActivity(NearbyFoodsActivity.class, dishes).setup().get();
        // The nearby-dishes screen lays out ten rows.
        Waits.until(() -> texts(foods, R.id.xrv_nearby_foods, R.id.tv_nknxc_foods).size() == 10);
        assertEquals("红烧肉", texts(foods, R.id.xrv_nearby_foods, R.id.tv_nknxc_foods).get(0));
    }

    @Test
    public void searchShowsMatchingDishesAndKitchensAndKeepsTheWordsUntilCleared() throws Exception {
        final SearchActivity search = Robolectric.buildActivity(SearchActivity.class, click(main.findViewById(R.id.iv_home_top_search))).setup().get();
        EditText input = (EditText) search.findViewById(R.id.et_search_input);
        // Searching with an empty box shows a prompt toast, and it is the only toast so far.
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("请输入搜索内容", ShadowToast.getTextOfLatestToast());
        assertEquals(1, ShadowToast.shownToastCount());

        input.setText("面");
        // This view's click runs the search for the typed word, as the results below show.
        search.findViewById(R.id.tv_search_cancel).performClick();
        // Both result pages are fragments of the search screen; each is searched on its own
        // because both lists have the id recyclerview.
        View dishes = page(search, SearchDishFragment.class), kitchens = page(search, SearchKitchenFragment.class);
        Waits.until(() -> texts(dishes, R.id.recyclerview, R.id.tv_dish_name).size() == 3
                && texts(kitchens, R.id.recyclerview, R.id.tv_kitchen).size() == 2);
        assertEquals(Arrays.asList("牛肉面", "刀削面", "炸酱面"), texts(dishes, R.id.recyclerview, R.id.tv_dish_name));
        assertEquals(Arrays.asList("李师傅面馆", "老北京炸酱面"), texts(kitchens, R.id.recyclerview, R.id.tv_kitchen));
        // Search results show distances with three decimals, unlike the home tab's two.
        assertEquals("0.431km", texts(kitchens, R.id.recyclerview, R.id.tv_distance).get(0));
        assertEquals(View.VISIBLE, search.findViewById(R.id.llayout_search_after).getVisibility());

        // Clearing the input returns to the before-search panel, whose history now holds the
        // searched word.
        search.findViewById(R.id.ll_search_cancelinput).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, search.findViewById(R.id.scroll_search_before).getVisibility());
        assertEquals(Arrays.asList("面"), texts(search, R.id.rv_search_type, R.id.tv_search_type));
        search.findViewById(R.id.tv_search_cancle_history).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Clearing the history empties both the shown list and the stored history_search records.
        assertEquals(0, ((RecyclerView) search.findViewById(R.id.rv_search_type)).getAdapter().getItemCount());
        assertEquals(0, new HistoryRecordDao(search, "history_search").getHistorySearch().size());
    }

    @Test
    public void theKeyboardsSearchKeySearchesTheTypedWord() throws Exception {
        final SearchActivity search = Robolectric.buildActivity(SearchActivity.class, click(main.findViewById(R.id.iv_home_top_search))).setup().get();
        EditText input = (EditText) search.findViewById(R.id.et_search_input);
        input.setText("面");
        // The keyboard's search action runs the same search without the tap.
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        View dishes = page(search, SearchDishFragment.class);
        Waits.until(() -> texts(dishes, R.id.recyclerview, R.id.tv_dish_name).equals(Arrays.asList("牛肉面", "刀削面", "炸酱面")));
    }
}
