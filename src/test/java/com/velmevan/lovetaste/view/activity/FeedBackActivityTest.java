/*
 * Checks that FeedBackActivity sends typed text to the backend's complaints table as the signed-in
 * user, and refuses an empty message with a toast while staying open.
 */
package com.velmevan.lovetaste.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.velmevan.lovetaste.R;
import com.velmevan.lovetaste.Waits;
import com.velmevan.lovetaste.server.Backend;
import com.velmevan.lovetaste.utils.PreferenceUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class FeedBackActivityTest {
    private FeedBackActivity activity;
    private List<JsonObject> complaints;

    @Before
    public void signIn() {
        Backend.start();
        Backend.reset();
        // The complaints list is read once here and checked after each tap for the row the submit
        // adds.
        complaints = Backend.store().table("complaints");
        activity = Robolectric.buildActivity(FeedBackActivity.class).setup().get();
        // The token for the first seeded mobile goes in after the screen is built; the stored
        // complaint is then expected to carry user id 1.
        PreferenceUtils.setString(activity, "token", Backend.tokenFor("13800000001"));
    }

    @Test
    public void typedFeedbackReachesTheBackendAndClosesTheScreen() throws Exception {
        ((EditText) activity.findViewById(R.id.etFeedbackCon)).setText("米饭有点硬");
        activity.findViewById(R.id.tvComplete).performClick();
        Waits.until(() -> activity.isFinishing());
        assertEquals("提交意见反馈成功", ShadowToast.getTextOfLatestToast());
        assertEquals(1, complaints.size());
        assertEquals("米饭有点硬", complaints.get(0).get("content").getAsString());
        assertEquals(1, complaints.get(0).get("userId").getAsInt());
    }

    @Test
    public void emptyFeedbackIsRefusedAndNothingIsSent() throws Exception {
        activity.findViewById(R.id.tvComplete).performClick();
        // Running the main looper lets the refusal toast post before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("意见反馈不能为空", ShadowToast.getTextOfLatestToast());
        assertTrue(complaints.isEmpty());
        assertTrue(!activity.isFinishing());
    }
}
