/*
 * Signs in as a known user with a saved location, opens the collections screen and checks its
 * three tabs: kitchens, dishes and videos. page picks a tab, runs the main looper and finds that
 * tab's fragment by type to reach its list. open taps a row's item view and returns the Intent it
 * started, whose extras carry the ids for the next screen. The test walks the tabs in order,
 * polling each list until its titles arrive.
 */
package com.velmevan.lovetaste.view.activity;

import static com.velmevan.lovetaste.Views.texts;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;

import com.velmevan.lovetaste.R;
import com.velmevan.lovetaste.Waits;
import com.velmevan.lovetaste.server.Backend;
import com.velmevan.lovetaste.utils.PreferenceUtils;
import com.velmevan.lovetaste.view.fragment.DishKindsFragment;
import com.velmevan.lovetaste.view.fragment.KitchenFragment;
import com.velmevan.lovetaste.view.fragment.VideoFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

/** My collections, kitchens, dishes and videos, each opening its screen. */
@RunWith(RobolectricTestRunner.class)
public class MineCollectActivityTest {
    /**
     * Set up fresh for each test in setUp.
     */
    private MineCollectActivity activity;

    @Before
    public void setUp() {
        Backend.start();
        Backend.reset();
        Context app = RuntimeEnvironment.getApplication();
        PreferenceUtils.setString(app, "token", Backend.tokenFor("13800000001"));
        // Longitude and latitude are stored before the screen starts, since the kitchen rows show
        // a distance.
        PreferenceUtils.setString(app, "longitude", "114.516");
        PreferenceUtils.setString(app, "latitude", "38.043");
        activity = Robolectric.setupActivity(MineCollectActivity.class);
    }

    /** The list of the tab's page, once the tab is chosen. */
    private RecyclerView page(int tab, Class<? extends Fragment> type) {
        ((ViewPager) activity.findViewById(R.id.collect_viewpager)).setCurrentItem(tab);
        // Running the looper lets the pager attach the chosen tab's fragment before the fragment
        // manager is searched.
        shadowOf(Looper.getMainLooper()).idle();
        for (Fragment f : activity.getSupportFragmentManager().getFragments())
            if (type.isInstance(f)) return f.getView().findViewById(R.id.recyclerview);
        // Thrown with the fragment type when no fragment of that type is attached.
        throw new AssertionError(type);
    }

    /** Taps the row and returns the screen it starts. */
    private Intent open(RecyclerView list, int row) {
        // The click goes to the row's item view, so the row must contain R.id.item.
        list.getChildAt(row).findViewById(R.id.item).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // getNextStartedActivity hands back the Intent the tap started.
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void collectedKitchensDishesAndVideosOpenTheirScreens() throws Exception {
        TabLayout tabs = activity.findViewById(R.id.collect_tablayout);
        // Three tabs, with the videos tab at index 2.
        assertEquals(3, tabs.getTabCount());
        assertEquals("视频", tabs.getTabAt(2).getText());

        RecyclerView kitchens = page(0, KitchenFragment.class);
        // newest first; the row after the refresh header is the first
        Waits.until(() -> texts(kitchens, R.id.tv_kitchen).equals(Arrays.asList("川味小厨", "王姐家常菜")));
        // The second kitchen shows both of its tickets in one text, joined by a space.
        assertEquals(Arrays.asList("满50减8", "满30减5 满60减12"), texts(kitchens, R.id.tv_ticket));
        // The second kitchen's distance from the saved location shows as 0.0km.
        assertEquals("0.0km", texts(kitchens, R.id.tv_distance).get(1));
        // Row 1, the first kitchen, opens KitchenMsgActivity with kitchenId 3.
        Intent kitchen = open(kitchens, 1);
        assertEquals(KitchenMsgActivity.class.getName(), kitchen.getComponent().getClassName());
        assertEquals(3, kitchen.getIntExtra("kitchenId", 0));

        RecyclerView dishes = page(1, DishKindsFragment.class);
        Waits.until(() -> texts(dishes, R.id.tv_dish_name).equals(Arrays.asList("水煮鱼", "红烧肉")));
        // tv_danwei shows each dish's price: 48 and 18.
        assertEquals(Arrays.asList("48", "18"), texts(dishes, R.id.tv_danwei));
        // Row 2 is the second dish, so the extras carry foodId 101 and kitchenId 1.
        Intent dish = open(dishes, 2);
        assertEquals(DetailDishActivity.class.getName(), dish.getComponent().getClassName());
        assertEquals(101, dish.getIntExtra("foodId", 0));
        assertEquals(1, dish.getIntExtra("kitchenId", 0));

        RecyclerView videos = page(2, VideoFragment.class);
        Waits.until(() -> texts(videos, R.id.tv_video_name).equals(Arrays.asList("王姐的红烧肉")));
        // The only video sits in row 1 and opens VideoDetailActivity with id 1.
        Intent video = open(videos, 1);
        assertEquals(VideoDetailActivity.class.getName(), video.getComponent().getClassName());
        assertEquals(1, video.getIntExtra("id", 0));
    }
}
