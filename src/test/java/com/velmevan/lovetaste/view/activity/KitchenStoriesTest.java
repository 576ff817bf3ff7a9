/*
 * Robolectric tests for the kitchen-story and food-record lists, and for the story header. Each
 * list test opens its screen against the local Backend and polls until the rows arrive. It then
 * checks the titles come newest first and that tapping a row opens a web screen loading that
 * item's page under Backend.WEBROOT. The header test waits for the pager to hold every kitchen's
 * pictures and then checks it can jump to the last one.
 */
package com.velmevan.lovetaste.view.activity;

import static com.velmevan.lovetaste.Views.next;
import static com.velmevan.lovetaste.Views.texts;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.webkit.WebView;

import com.velmevan.lovetaste.R;
import com.velmevan.lovetaste.Waits;
import com.velmevan.lovetaste.server.Backend;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp")
public class KitchenStoriesTest {

    @Before
    public void startBackend() {
        // Runs before each test: start, then reset, so every test begins from the backend's reset
        // data.
        Backend.start();
        Backend.reset();
    }

    @Test
    public void storiesAndFoodNotesListNewestFirstAndOpenTheirPages() throws Exception {
        KitchenStoriesActivity stories = Robolectric.setupActivity(KitchenStoriesActivity.class);
        final RecyclerView storyList = stories.findViewById(R.id.recyclerView);
        // Rows load asynchronously, so the test polls until all three titles are bound before
        // comparing them.
        Waits.until(() -> texts(storyList, R.id.itemName).size() == 3);
        assertEquals(Arrays.asList("面馆里的二十年", "王姐和她的小厨房", "川妹子的麻辣人生"), texts(storyList, R.id.itemName));
        // Child 1 holds the second title, so the web screen is expected to load that story's page,
        // note2.html.
        storyList.getChildAt(1).performClick();
        // next returns the activity the story list just started, so its WebView can be inspected.
        KitchenStoryWebActivity story = next(stories, KitchenStoryWebActivity.class);
        assertEquals(Backend.WEBROOT + "/note2.html", shadowOf((WebView) story.findViewById(R.id.kitchenStoryWeb)).getLastLoadedUrl());

        FoodRecordActivity notes = Robolectric.setupActivity(FoodRecordActivity.class);
        final RecyclerView noteList = notes.findViewById(R.id.recyclerView);
        Waits.until(() -> texts(noteList, R.id.itemName).size() == 2);
        assertEquals(Arrays.asList("周末打卡粤式汤坊", "炸酱面的正确吃法"), texts(noteList, R.id.itemName));
        // Child 2 is tapped although only two titles exist, so this list holds more children than
        // titles, and the page expected is note5.html.
        noteList.getChildAt(2).performClick();
        FoodRecordWebActivity note = next(notes, FoodRecordWebActivity.class);
        assertEquals(Backend.WEBROOT + "/note5.html", shadowOf((WebView) note.findViewById(R.id.foodRecordWeb)).getLastLoadedUrl());
    }

    @Test
    public void theStoryHeaderPagesThroughAllKitchensPictures() throws Exception {
        // opened from the stories strip, with no kitchen: the header shows every kitchen's pictures
        KitchenStoryActivity story = Robolectric.setupActivity(KitchenStoryActivity.class);
        final ViewPager header = story.findViewById(R.id.vp_pager);
        // The adapter count reaching 10 is the signal that all the pictures are in.
        Waits.until(() -> header.getAdapter().getCount() == 10);
        // Jumps to index 9, the last of the ten pages, with smoothScroll false so no animation has
        // to finish.
        header.setCurrentItem(9, false);
        // Running the main looper's pending work lets the pager settle before its position is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(9, header.getCurrentItem());
    }
}
