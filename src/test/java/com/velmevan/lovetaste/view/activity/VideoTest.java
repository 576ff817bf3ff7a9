/*
 * Drives the video screens from the lists that open them, against the test backend. Each test
 * starts from a signed-in user whose token and web root the @Before step stores in preferences. A
 * tap on a list row opens the detail activity, and open then waits until that screen's player
 * holds a url. The last test goes further: it registers the clip with Robolectric's media player,
 * hands the shared texture view a surface and waits for the player to report playing, then checks
 * that a back press finishes the screen.
 */
package com.velmevan.lovetaste.view.activity;

import com.velmevan.lovetaste.Views;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.SurfaceTexture;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.velmevan.lovetaste.MainActivity;
import com.velmevan.lovetaste.R;
import com.velmevan.lovetaste.Waits;
import com.velmevan.lovetaste.server.Backend;
import com.velmevan.lovetaste.utils.PreferenceUtils;
import com.velmevan.lovetaste.view.widget.NotBackJCVideoPlayer;

import fm.jiecao.jcvideoplayer_lib.JCMediaManager;
import fm.jiecao.jcvideoplayer_lib.JCVideoPlayer;
import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerManager;
import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;
import java.util.Arrays;

/**
 * Runs on a 1600dp-tall screen, so more rows of each list are laid out as child views at once.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp")
public class VideoTest {

    @Before
    public void signIn() {
        Backend.start();
        Backend.reset();
        Backend.store().table("versions").clear(); // no update dialog among the activities the taps open
        // Stores the token the backend issues for this phone number, so the screens' requests go
        // out as that user.
        PreferenceUtils.setString(RuntimeEnvironment.getApplication(), "token", Backend.tokenFor("13800000001"));
        // The urls asserted below are built on this same root: Backend.WEBROOT followed by the
        // file name.
        PreferenceUtils.setString(RuntimeEnvironment.getApplication(), "webroot", Backend.WEBROOT);
    }

    /** The detail screen the row opens, once its video has loaded. */
    private static VideoDetailActivity open(Activity from, RecyclerView list, int row) throws Exception {
        // row is a child-view index of the RecyclerView, so it counts every child view the list
        // has laid out, not only the titled rows.
        list.getChildAt(row).findViewById(R.id.item).performClick();
        final VideoDetailActivity detail = Views.next(from, VideoDetailActivity.class);
        Waits.until(() -> !((JCVideoPlayerStandard) detail.findViewById(R.id.videoPlayer)).url.isEmpty()); // the player starts with ""
        return detail;
    }

    @Test
    public void foodMakingVideosListNewestFirstAndOneOpensInThePlayer() throws Exception {
        DeliciousFoodMakingActivity making = Robolectric.setupActivity(DeliciousFoodMakingActivity.class);
        final RecyclerView list = making.findViewById(R.id.foodMakeRecycler);
        // The list fills from a backend answer, so the test waits for all three titles before
        // checking their order.
        Waits.until(() -> Views.texts(list, R.id.videoTitle).size() == 3);
        assertEquals(Arrays.asList("水煮鱼的秘诀", "十分钟学会番茄炒蛋", "一碗好汤的火候"), Views.texts(list, R.id.videoTitle));
        VideoDetailActivity detail = open(making, list, 3);
        assertEquals("十分钟学会番茄炒蛋", ((TextView) detail.findViewById(R.id.videoName)).getText().toString());
        assertEquals("番茄、鸡蛋、白糖", ((TextView) detail.findViewById(R.id.tv_vegetable)).getText().toString());
        // The player's url is the row's file under the web root.
        assertEquals(Backend.WEBROOT + "/video4.mp4", ((JCVideoPlayerStandard) detail.findViewById(R.id.videoPlayer)).url);
    }

    @Test
    public void aKitchenStoryVideoOpensFromItsWebrootFile() throws Exception {
        // The stories list is chosen by the kitchenId extra, kitchen 1 here.
        KitchenStoryActivity stories = Robolectric.buildActivity(KitchenStoryActivity.class, new Intent().putExtra("kitchenId", 1)).setup().get();
        final RecyclerView list = stories.findViewById(R.id.kitchenStoryRecycler);
        Waits.until(() -> Views.texts(list, R.id.videoTitle).size() == 2);
        // As above, 3 is a child-view index, not a title position.
        VideoDetailActivity detail = open(stories, list, 3);
        assertEquals("清晨的菜市场", ((TextView) detail.findViewById(R.id.videoName)).getText().toString());
        assertEquals(Backend.WEBROOT + "/story2.mp4", ((JCVideoPlayerStandard) detail.findViewById(R.id.videoPlayer)).url);
    }

    @Test
    public void theTabListsVideosAKitchensRowOpensItAndAVideoOpensAndPlays() throws Exception {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        main.findViewById(R.id.tv_tab_video).performClick();
        // Drains the main looper so the tab switch the click posted has run before the list is
        // looked up.
        shadowOf(Looper.getMainLooper()).idle();
        final RecyclerView list = main.findViewById(R.id.recyclerview);
        Waits.until(() -> Views.texts(list, R.id.tv_mainvideo_item_title).size() == 3);
        assertEquals(Arrays.asList("水煮鱼的秘诀", "十分钟学会番茄炒蛋", "一碗好汤的火候"), Views.texts(list, R.id.tv_mainvideo_item_title));

        // Tapping the row's root asks for that row's kitchen screen; the intent is only read here,
        // never started.
        list.getChildAt(1).findViewById(R.id.ll_mainvideo_item_root).performClick();
        Intent kitchen = shadowOf(main).getNextStartedActivity();
        assertEquals(KitchenMsgActivity.class.getName(), kitchen.getComponent().getClassName());
        // getIntExtra falls back to 0, so a missing extra fails against the expected kitchen 3.
        assertEquals(3, kitchen.getIntExtra("kitchenId", 0));
        // The play icon, unlike the row root, asks for the video detail screen.
        list.getChildAt(2).findViewById(R.id.iv_mainvideo_item_play).performClick();
        Intent open = shadowOf(main).getNextStartedActivity();
        assertEquals(MainVideoDetailActivity.class.getName(), open.getComponent().getClassName());

        // the player starts once the enter transition is over, and plays when the device gives it a surface
        String url = Backend.WEBROOT + "/video4.mp4";
        // Registers a 60000 ms clip with no preparation delay for this url, so Robolectric's media
        // player can prepare and play that source.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), new ShadowMediaPlayer.MediaInfo(60000, 0));
        // Builds the detail screen from the very intent the tap produced, as the system would.
        MainVideoDetailActivity detail = Robolectric.buildActivity(MainVideoDetailActivity.class, open).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        NotBackJCVideoPlayer player = detail.findViewById(R.id.videoPlayer);
        assertEquals(View.VISIBLE, player.getVisibility());
        assertEquals(url, player.url);
        // The player the manager holds as current is the same widget type, with its back button
        // gone.
        assertEquals(View.GONE, ((NotBackJCVideoPlayer) JCVideoPlayerManager.getCurrentJcvd()).backButton.getVisibility());
        // Robolectric never creates a surface, so the test calls the shared texture view's
        // listener itself with a 320 by 180 texture.
        JCMediaManager.textureView.getSurfaceTextureListener().onSurfaceTextureAvailable(new SurfaceTexture(0), 320, 180);
        Waits.until(() -> JCVideoPlayerManager.getCurrentJcvd().currentState == JCVideoPlayer.CURRENT_STATE_PLAYING);
        // Checks the underlying media player as well, not just the widget's state.
        assertTrue(JCMediaManager.instance().mediaPlayer.isPlaying());

        detail.onBackPressed();
        // Lets 500 ms of posted work run so the back press can finish the activity.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertTrue(detail.isFinishing());
    }
}
