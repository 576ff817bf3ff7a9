/*
 * Checks the butler tab of the main screen against the test backend. It covers the scene list, the
 * recommendations, the often-used kitchens, the all-dishes list, the banner, the 换一批 buttons that
 * page each section, the scene picker screen and the links to web pages. Setup signs in, clears
 * versions so no update dialog opens, switches to the tab and waits for the scene and
 * recommendation lists. A tall screen lets every section lay out its rows, so lookups by child
 * view find them. Taps are spaced a second apart because of a click throttle.
 */
package com.velmevan.lovetaste.view.activity;

import static com.velmevan.lovetaste.Views.click;
import static com.velmevan.lovetaste.Views.next;
import static com.velmevan.lovetaste.Views.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.velmevan.lovetaste.MainActivity;
import com.velmevan.lovetaste.R;
import com.velmevan.lovetaste.Waits;
import com.velmevan.lovetaste.server.Backend;
import com.velmevan.lovetaste.utils.PreferenceUtils;
import com.velmevan.lovetaste.view.fragment.ManagerFragmentNew;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h2400dp")
public class ButlerTabTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * The main screen opened in setup; every test reads its views from it.
     */
    private MainActivity main;

    @Before
    public void openTheTab() throws Exception {
        Backend.start();
        Backend.reset();
        Backend.store().table("versions").clear(); // no update dialog among the activities the taps open
        PreferenceUtils.setString(app, "token", Backend.tokenFor("13800000001"));
        main = Robolectric.setupActivity(MainActivity.class);
        click(main.findViewById(R.id.tv_tab_manager));
        // Six scenes and four recommendations show that the first replies have arrived.
        Waits.until(() -> names(R.id.one_recycler, R.id.one_con).size() == 6 && names(R.id.recommend_recycler, R.id.tv_food_name).size() == 4);
    }


    /** A section's 换一批. */
    private View change(int list) {
        // The 换一批 button sits in the same parent as its list, so it is found through the list's
        // parent.
        return ((View) main.findViewById(list).getParent()).findViewById(R.id.ll_change);
    }

    /** The texts shown in one section's list. */
    private List<String> names(int list, int text) {
        return texts((RecyclerView) main.findViewById(list), text);
    }

    @Test
    public void theTabShowsItsSectionsAndChangePagesOne() throws Exception {
        // The lower sections and the banner load separately, so this test waits for them before
        // reading them.
        Waits.until(() -> names(R.id.all_recycler, R.id.tv_food_name).size() == 5 && names(R.id.ofteneat_cook_recycler, R.id.tv_manager_kitchen_name).size() == 3
                && ((BGABanner) main.findViewById(R.id.manager_banner)).getItemCount() == 3);
        assertEquals(Arrays.asList("夜宵", "工作餐", "宅在家", "健身", "病号", "下午茶"), names(R.id.one_recycler, R.id.one_con));
        assertEquals("夜宵", ((TextView) main.findViewById(R.id.tv_selected)).getText().toString());
        assertEquals(Arrays.asList("牛肉面", "水煮鱼", "麻婆豆腐", "炸酱面"), names(R.id.recommend_recycler, R.id.tv_food_name));
        assertEquals(Arrays.asList("王姐家常菜", "李师傅面馆", "川味小厨"), names(R.id.ofteneat_cook_recycler, R.id.tv_manager_kitchen_name));
        assertEquals(Arrays.asList("牛肉面", "红烧肉", "刀削面", "麻婆豆腐", "西红柿炒鸡蛋"), names(R.id.all_recycler, R.id.tv_food_name));
        assertEquals(R.mipmap.img_xiaoxi, shadowOf(((ImageView) main.findViewById(R.id.iv_message)).getDrawable()).getCreatedFromResId());

        Thread.sleep(1100); // CommonUtils.isFastClick lets a tap through 1 s of wall-clock time after the last one
        click(change(R.id.all_recycler));
        // One page on, the all-dishes list shows the next five dishes from the backend.
        Waits.until(() -> names(R.id.all_recycler, R.id.tv_food_name).equals(Arrays.asList("水煮鱼", "酸辣土豆丝", "炸酱面", "老火靓汤", "清蒸鲈鱼")));

        click(main.findViewById(R.id.iv_cook_story));
        KitchenStoryWebActivity story = next(main, KitchenStoryWebActivity.class);
        // The story link and the food link each load a page under the backend's web root.
        assertEquals(Backend.WEBROOT + "/note2.html", shadowOf((WebView) story.findViewById(R.id.kitchenStoryWeb)).getLastLoadedUrl());
        click(main.findViewById(R.id.iv_food));
        FoodRecordWebActivity note = next(main, FoodRecordWebActivity.class);
        assertEquals(Backend.WEBROOT + "/note4.html", shadowOf((WebView) note.findViewById(R.id.foodRecordWeb)).getLastLoadedUrl());
    }

    @Test
    public void aChosenSceneLeadsTheRecommendations() throws Exception {
        // Choosing the second scene, 工作餐, replaces the four recommendations with five.
        click(((RecyclerView) main.findViewById(R.id.one_recycler)).getChildAt(1));
        Waits.until(() -> names(R.id.recommend_recycler, R.id.tv_food_name).size() == 5);
        Thread.sleep(1100);
        click(change(R.id.ofteneat_cook_recycler)); // past the last page: the often kitchens wrap to their first
        Thread.sleep(1100); // CommonUtils.isFastClick lets a tap through 1 s of wall-clock time after the last one
        click(change(R.id.recommend_recycler));
        // The second page of five recommendations holds the last two, so a page holds three.
        Waits.until(() -> names(R.id.recommend_recycler, R.id.tv_food_name).equals(Arrays.asList("麻婆豆腐", "炸酱面")));
        // Wrapping back to the first page still shows three kitchens.
        assertEquals(3, names(R.id.ofteneat_cook_recycler, R.id.tv_manager_kitchen_name).size());

        // The fifth scene, 病号, loads its own two recommendations.
        click(((RecyclerView) main.findViewById(R.id.one_recycler)).getChildAt(4));
        Waits.until(() -> names(R.id.recommend_recycler, R.id.tv_food_name).equals(Arrays.asList("红豆粥", "老火靓汤")));
        assertEquals("病号", ((TextView) main.findViewById(R.id.tv_selected)).getText().toString());

        click(main.findViewById(R.id.iv_selected));
        SelectStateActivity select = next(main, SelectStateActivity.class);
        final RecyclerView grid = select.findViewById(R.id.state_recycler);
        Waits.until(() -> texts(grid, R.id.tv_state).size() == 6);
        // The fourth tile is 健身, as the label and the saved image name scene4_head.png confirm
        // after the choice.
        click(grid.getChildAt(3).findViewById(R.id.iv_state));
        click(select.findViewById(R.id.openToast));
        assertTrue(select.isFinishing());
        Waits.until(() -> names(R.id.recommend_recycler, R.id.tv_food_name).equals(Arrays.asList("西红柿炒鸡蛋", "清蒸鲈鱼")));
        assertEquals("健身", ((TextView) main.findViewById(R.id.tv_selected)).getText().toString());
        // The chosen scene is kept in preferences under select_state.
        assertEquals("scene4_head.png", PreferenceUtils.getString(app, "select_state"));

        click(main.findViewById(R.id.iv_selected));
        select = next(main, SelectStateActivity.class);
        // With cb_shipin ticked, confirming goes on to the cooking screen instead of back to the
        // tab.
        click(select.findViewById(R.id.cb_shipin));
        click(select.findViewById(R.id.openToast));
        next(select, DeliciousFoodMakingActivity.class);
    }

    @Test
    public void theOtherButlerTabPagesEveryonesDishes() throws Exception {
        // Swaps the other butler fragment into the main content so its list is tested in the same
        // activity; commitNow applies the swap before the wait.
        main.getSupportFragmentManager().beginTransaction().replace(R.id.fl_main_content, new ManagerFragmentNew()).commitNow();
        Waits.until(() -> names(R.id.recyclerview, R.id.tv_manager_item_foodname).size() == 5);
        assertEquals(Arrays.asList("牛肉面", "红烧肉", "刀削面", "麻婆豆腐", "西红柿炒鸡蛋"), names(R.id.recyclerview, R.id.tv_manager_item_foodname));
        Thread.sleep(1100); // CommonUtils.isFastClick lets a tap through 1 s of wall-clock time after the last one
        click(main.findViewById(R.id.imgb_shipin));
        Waits.until(() -> {
            // Each try moves the looper's clock on by half a second, so main-thread work posted
            // with a delay gets to run.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            return names(R.id.recyclerview, R.id.tv_manager_item_foodname).get(0).equals("水煮鱼");
        });
        // The video button pages the list to the next five dishes, the same second page the
        // all-dishes section showed.
        assertEquals(Arrays.asList("水煮鱼", "酸辣土豆丝", "炸酱面", "老火靓汤", "清蒸鲈鱼"), names(R.id.recyclerview, R.id.tv_manager_item_foodname));
    }
}
