package com.velmevan.lovetaste.view.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.velmevan.lovetaste.R;
import com.velmevan.lovetaste.Waits;
import com.velmevan.lovetaste.server.Backend;
import com.velmevan.lovetaste.utils.PreferenceUtils;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp")
public class VideoTest {

    @Before
    public void signIn() {
        Backend.start();
        Backend.reset();
        PreferenceUtils.setString(RuntimeEnvironment.getApplication(), "token", Backend.tokenFor("13800000001"));
        PreferenceUtils.setString(RuntimeEnvironment.getApplication(), "webroot", Backend.WEBROOT);
    }

    /** The detail screen the row opens, once its video has loaded. */
    private static VideoDetailActivity open(android.app.Activity from, RecyclerView list, int row) throws Exception {
        list.getChildAt(row).findViewById(R.id.item).performClick();
        final VideoDetailActivity detail = CouponsTest.next(from, VideoDetailActivity.class);
        Waits.until(() -> ((JCVideoPlayerStandard) detail.findViewById(R.id.videoPlayer)).url != null);
        return detail;
    }

    @Test
    public void foodMakingVideosListNewestFirstAndOneOpensInThePlayer() throws Exception {
        DeliciousFoodMakingActivity making = Robolectric.setupActivity(DeliciousFoodMakingActivity.class);
        final RecyclerView list = making.findViewById(R.id.foodMakeRecycler);
        Waits.until(() -> CouponsTest.texts(list, R.id.videoTitle).size() == 3);
        assertEquals(Arrays.asList("水煮鱼的秘诀", "十分钟学会番茄炒蛋", "一碗好汤的火候"), CouponsTest.texts(list, R.id.videoTitle));
        VideoDetailActivity detail = open(making, list, 3);
        assertEquals("十分钟学会番茄炒蛋", ((TextView) detail.findViewById(R.id.videoName)).getText().toString());
        assertEquals("番茄、鸡蛋、白糖", ((TextView) detail.findViewById(R.id.tv_vegetable)).getText().toString());
        assertEquals(Backend.WEBROOT + "/video4.mp4", ((JCVideoPlayerStandard) detail.findViewById(R.id.videoPlayer)).url);
    }

    @Test
    public void aKitchenStoryVideoOpensFromItsWebrootFile() throws Exception {
        KitchenStoryActivity stories = Robolectric.buildActivity(KitchenStoryActivity.class, new Intent().putExtra("kitchenId", 1)).setup().get();
        final RecyclerView list = stories.findViewById(R.id.kitchenStoryRecycler);
        Waits.until(() -> CouponsTest.texts(list, R.id.videoTitle).size() == 2);
        VideoDetailActivity detail = open(stories, list, 3);
        assertEquals("清晨的菜市场", ((TextView) detail.findViewById(R.id.videoName)).getText().toString());
        assertEquals(Backend.WEBROOT + "/story2.mp4", ((JCVideoPlayerStandard) detail.findViewById(R.id.videoPlayer)).url);
    }
}
