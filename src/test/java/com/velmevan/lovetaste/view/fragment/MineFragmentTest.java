/*
 * Checks the mine tab of MainActivity and the screens it opens, signed in or out, against the test
 * backend. openTab stores a token for a phone number, builds the main screen through a controller
 * kept in main, and switches to the tab. Pausing and resuming that controller makes the tab reload
 * after another screen changed data. Taps go through click, which drains the main looper, and next
 * builds the activity main last started from its intent; results are checked on screen and in the
 * backend's stored rows.
 */
package com.velmevan.lovetaste.view.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DialogFragment;
import android.content.Intent;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.velmevan.lovetaste.MainActivity;
import com.velmevan.lovetaste.R;
import com.velmevan.lovetaste.Waits;
import com.velmevan.lovetaste.server.Backend;
import com.velmevan.lovetaste.utils.PreferenceUtils;
import com.velmevan.lovetaste.view.activity.LoginActivity;
import com.velmevan.lovetaste.view.activity.PublicH5Activity;
import com.velmevan.lovetaste.view.activity.SettingActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** The mine tab and the profile screen it opens, from the app's main screen. */
@RunWith(RobolectricTestRunner.class)
public class MineFragmentTest {
    /**
     * Kept as a controller, not an activity, so tests can pause and resume it.
     */
    private ActivityController<MainActivity> main;
    /**
     * The signed-in user's token, used to check that logout removed its session row.
     */
    private String token;

    @Before
    public void startBackend() {
        Backend.start();
        Backend.reset();
        Backend.store().table("versions").clear(); // no newer version, so no update dialog lands among the activities the taps open
    }

    /** Opens the main screen on the mine tab, signed in with this phone, or signed out for null. */
    private void openTab(String mobile) {
        if (mobile != null) {
            // Saves the token in the field as well as in preferences; for null nothing is stored
            // here.
            PreferenceUtils.setString(RuntimeEnvironment.getApplication(), "token", token = Backend.tokenFor(mobile));
        }
        main = Robolectric.buildActivity(MainActivity.class).setup();
        click(main.get(), R.id.tv_tab_mine);
    }

    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        // Drains posted work so the click's effects are in before the caller checks them.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Starts the activity the last click asked for, as the system would. */
    private <T extends Activity> T next(Class<T> type) {
        // Takes the next started activity off main, so a second call sees a later one or null.
        Intent intent = shadowOf(main.get()).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static View sheet(Activity activity, int id) {
        // The share sheet is a framework DialogFragment tagged BottomDialog; with none added,
        // findFragmentByTag gives null and getView throws, hence the waits before each use.
        return ((DialogFragment) activity.getFragmentManager().findFragmentByTag("BottomDialog")).getView().findViewById(id);
    }

    private static String h5(int type) {
        // Reads the page url the backend stores for that h5 type.
        return Backend.store().find("h5pages", "type", String.valueOf(type)).get("url").getAsString();
    }

    @Test
    public void theTabShowsTheUsersNameOrderCountsAndCoupons() throws Exception {
        openTab("13800000001");
        // The profile and the coupons come from backend answers, so the test waits for both.
        Waits.until(() -> "小美".equals(text(main.get(), R.id.mine_nickname)) && "5张优惠券".equals(text(main.get(), R.id.ticketNum)));
        assertEquals("2", text(main.get(), R.id.tvProgress));
        assertEquals("1", text(main.get(), R.id.tvEvaluate));
        assertEquals(View.VISIBLE, main.get().findViewById(R.id.tvComplete).getVisibility());
        assertEquals("1", text(main.get(), R.id.tvComplete));
        assertEquals("已设置", text(main.get(), R.id.tvSetting));
    }

    @Test
    public void signedOutTheTabOffersTheLogin() {
        openTab(null);
        // With no token, the tab shows its signed-out texts and no coupons at once, without
        // waiting on the backend.
        assertEquals("未登录", text(main.get(), R.id.mine_nickname));
        assertEquals("点击登录 查看更多信息", text(main.get(), R.id.tv_edit_personmsg));
        assertEquals("0张可用", text(main.get(), R.id.ticketNum));
        // The profile row sends a signed-out user to login.
        click(main.get(), R.id.ll_edit_psersonmsg);
        assertEquals(LoginActivity.class.getName(), shadowOf(main.get()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void editedNicknameAndGenderShowOnTheTabAndTheRestIsKept() throws Exception {
        openTab("13800000001");
        click(main.get(), R.id.ll_edit_psersonmsg);
        SettingActivity setting = next(SettingActivity.class);
        // The settings load their fields from the backend; the wait ends once the hometown shows.
        Waits.until(() -> "北京".equals(text(setting, R.id.tv_setting_hometown)));
        assertEquals("女", text(setting, R.id.tv_setting_gender));
        ((EditText) setting.findViewById(R.id.et_setting_nickname)).setText("大美");
        click(setting, R.id.tv_setting_gender);
        // Picks the first choice in the gender dialog, which the backend then stores as gender 1.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        click(setting, R.id.tv_setting_save);
        Waits.until(() -> setting.isFinishing());
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        // Pausing and resuming makes the tab load the profile again.
        main.pause().resume();
        Waits.until(() -> "大美".equals(text(main.get(), R.id.mine_nickname)));
        JsonObject user = Backend.store().find("users", "id", "1");
        assertEquals(1, user.get("gender").getAsInt());
        // Fields the screen did not touch keep their stored values.
        assertEquals("设计师", user.get("professionName").getAsString());
        assertEquals(3, user.get("ageGroup").getAsInt());
        assertEquals(1, user.get("hometown").getAsInt());
    }

    @Test
    public void logoutEndsTheSessionAndTheTabShowsSignedOut() throws Exception {
        openTab("13800000001");
        click(main.get(), R.id.ll_edit_psersonmsg);
        SettingActivity setting = next(SettingActivity.class);
        click(setting, R.id.tv_setting_logout);
        Waits.until(() -> setting.isFinishing());
        // The token preference is cleared, and the backend no longer holds the session.
        assertTrue(TextUtils.isEmpty(PreferenceUtils.getString(setting, "token")));
        assertNull(Backend.store().find("sessions", "token", token));
        main.pause().resume();
        assertEquals("未登录", text(main.get(), R.id.mine_nickname));
    }

    @Test
    public void inviteFriendsAndBecomeACookShareTheBackendsPages() throws Exception {
        openTab("13800000001");
        click(main.get(), R.id.rl_invite_friend);
        Waits.until(() -> main.get().getFragmentManager().findFragmentByTag("BottomDialog") != null);
        // ShareAction.getLast reads the most recent share, so each check follows its own tap.
        sheet(main.get(), R.id.share_weixin).performClick();
        Waits.until(() -> "分享成功".equals(ShadowToast.getTextOfLatestToast()));
        // The invite shares h5 type 24 to WEIXIN.
        assertEquals(h5(24), ShareAction.getLast().getMedia().getUrl());
        assertEquals(SHARE_MEDIA.WEIXIN, ShareAction.getLast().getPlatform());
        click(main.get(), R.id.rl_becomen_cook);
        Waits.until(() -> main.get().getFragmentManager().findFragmentByTag("BottomDialog") != null);
        sheet(main.get(), R.id.share_circle).performClick();
        // Become-a-cook shares h5 type 2 to WEIXIN_CIRCLE.
        assertEquals(h5(2), ShareAction.getLast().getMedia().getUrl());
        assertEquals(SHARE_MEDIA.WEIXIN_CIRCLE, ShareAction.getLast().getPlatform());
    }

    @Test
    public void theSafetyPageLoadsItsH5Url() throws Exception {
        openTab("13800000001");
        click(main.get(), R.id.rl_safety);
        PublicH5Activity page = next(PublicH5Activity.class);
        assertEquals("安全保障", text(page, R.id.title_name));
        // The page loads its url after opening, so the test waits for the h5 type 19 url.
        Waits.until(() -> h5(19).equals(shadowOf((WebView) page.findViewById(R.id.web_public)).getLastLoadedUrl()));
    }
}
