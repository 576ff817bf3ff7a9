/*
 * Signs in as a known user, opens the message screen and checks its two tabs, notices and personal
 * messages, against the backend's data. unread sums the status field of user 1's messages straight
 * from the store, so reading a message can be checked on the server as well as through the row's
 * tag. page reaches into the pager adapter's fragment for a tab's list. The one test reads a
 * message, then deletes another through the long-press confirmation dialog.
 */
package com.velmevan.lovetaste.view.activity;

import com.velmevan.lovetaste.Views;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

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
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp")
public class MessageActivityTest {

    @Before
    public void signIn() {
        Backend.start();
        Backend.reset();
        // The token is for 13800000001, and unread counts messages of userId 1, so the two must be
        // the same user.
        PreferenceUtils.setString(RuntimeEnvironment.getApplication(), "token", Backend.tokenFor("13800000001"));
    }

    private static long unread() {
        long n = 0;
        // Adds each of user 1's message statuses, so two rows with status 1 give 2; this counts
        // unread rows only as long as status is 0 or 1.
        for (JsonObject m : Backend.store().table("messages")) n += m.get("userId").getAsInt() == 1 ? m.get("status").getAsInt() : 0;
        return n;
    }

    private static RecyclerView page(MessageActivity screen, int index) {
        ViewPager pager = screen.findViewById(R.id.msgViewpager);
        // Reads the list from the fragment the adapter returns for the index; that fragment's view
        // must already exist, or getView gives null.
        return ((FragmentPagerAdapter) pager.getAdapter()).getItem(index).getView().findViewById(R.id.noticeRecycler);
    }

    @Test
    public void noticesAndMessagesListReadingOneLowersTheUnreadCountALongPressDeletesOne() throws Exception {
        MessageActivity screen = Robolectric.setupActivity(MessageActivity.class);
        TabLayout tabs = screen.findViewById(R.id.msgTabLayout);
        assertEquals("公告", tabs.getTabAt(0).getText());
        assertEquals("消息", tabs.getTabAt(1).getText());
        final RecyclerView notices = page(screen, 0), messages = page(screen, 1);
        // Both tabs load asynchronously, so the wait holds until each list shows three titles.
        Waits.until(() -> Views.texts(notices, R.id.noticeName).size() == 3 && Views.texts(messages, R.id.messageName).size() == 3);
        assertEquals(Arrays.asList("端午节配送安排", "新用户见面礼", "平台服务升级"), Views.texts(notices, R.id.noticeName));
        // The noticeTop marker shows on the notice in child 1.
        assertEquals(View.VISIBLE, notices.getChildAt(1).findViewById(R.id.noticeTop).getVisibility());
        assertEquals(Arrays.asList("您的订单已送达，欢迎评价", "王姐家常菜给您发了一张饭票", "您的订单已被厨房接单"), Views.texts(messages, R.id.messageName));
        // imageTag is visible on the message in child 1, one of the two unread counted below.
        assertEquals(View.VISIBLE, messages.getChildAt(1).findViewById(R.id.imageTag).getVisibility());
        assertEquals(2, unread());

        messages.getChildAt(1).performClick();
        // Tapping the message hides its tag once the read is done, and the server count drops from
        // 2 to 1.
        Waits.until(() -> messages.getChildAt(1).findViewById(R.id.imageTag).getVisibility() == View.INVISIBLE);
        assertEquals(1, unread());

        messages.getChildAt(2).performLongClick();
        // The long press posts the dialog, so the main looper must run before ShadowAlertDialog
        // can return it.
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("确定删除该条消息吗", shadowOf(confirm).getMessage().toString());
        // Pressing the positive button confirms the deletion.
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Waits.until(() -> Views.texts(messages, R.id.messageName).size() == 2);
        // The middle title is gone, so child 2 held the second message, and the count falls from 1
        // to 0 because that message was still unread.
        assertEquals(Arrays.asList("您的订单已送达，欢迎评价", "您的订单已被厨房接单"), Views.texts(messages, R.id.messageName));
        assertEquals(0, unread());
    }
}
