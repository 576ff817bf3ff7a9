/*
 * Checks two web-backed screens: each shows its title and closes from its back button, and the
 * become-a-cook screen loads the page url the backend stores for h5 type 9.
 */
package com.velmevan.lovetaste.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.TextView;

import com.velmevan.lovetaste.R;
import com.velmevan.lovetaste.Waits;
import com.velmevan.lovetaste.server.Backend;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WebScreensTest {

    @Before
    public void startBackend() {
        Backend.start();
        Backend.reset();
    }

    @Test
    public void becomeCookLoadsTheBackendsPage() throws Exception {
        BecomeCookActivity activity = Robolectric.setupActivity(BecomeCookActivity.class);
        final WebView web = (WebView) activity.findViewById(R.id.web_public);
        // The WebView's load follows a backend answer, so the test waits for any url before
        // comparing.
        Waits.until(() -> shadowOf(web).getLastLoadedUrl() != null);
        // The expected url is read from the backend's own h5pages row, so it follows whatever the
        // data holds.
        assertEquals(Backend.store().find("h5pages", "type", "9").get("url").getAsString(),
                shadowOf(web).getLastLoadedUrl());
        assertTitleAndBack(activity, "成为厨师");
    }

    @Test
    public void safetyScreenShowsItsTitleAndGoesBack() {
        assertTitleAndBack(Robolectric.setupActivity(SafetyGuaranteeActivity.class), "安全保障");
    }

    private static void assertTitleAndBack(Activity activity, String title) {
        assertEquals(title, ((TextView) activity.findViewById(R.id.title_name)).getText().toString());
        activity.findViewById(R.id.image_goback).performClick();
        // Drains any work the click posted before checking that the activity is finishing.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }
}
