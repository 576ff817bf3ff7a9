package com.velmevan.lovetaste.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Environment;
import android.widget.EditText;
import android.widget.TextView;

import com.bumptech.glide.request.GenericRequest;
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
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {
    private SettingActivity activity;
    private String token;
    private JsonObject user;

    @Before
    public void openProfile() throws Exception {
        Backend.start();
        Backend.reset();
        token = Backend.tokenFor("13800000001");
        user = Backend.store().find("users", "id", "1");
        PreferenceUtils.setString(RuntimeEnvironment.getApplication(), "token", token);
        activity = Robolectric.buildActivity(SettingActivity.class).setup().get();
        Waits.until(() -> "北京".equals(text(R.id.tv_setting_hometown)));
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private void pick(int row, int item) {
        activity.findViewById(row).performClick();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(item);
    }

    @Test
    public void editedFieldsAreSavedAndTheOthersKept() throws Exception {
        assertEquals("小美", text(R.id.et_setting_nickname));
        assertEquals("女", text(R.id.tv_setting_gender));
        assertEquals("80后", text(R.id.tv_setting_age));
        assertEquals("设计师", text(R.id.tv_setting_profession));
        ((EditText) activity.findViewById(R.id.et_setting_nickname)).setText("大美");
        pick(R.id.tv_setting_gender, 0);
        pick(R.id.tv_setting_profession, 4);
        assertEquals("男", text(R.id.tv_setting_gender));
        activity.findViewById(R.id.tv_setting_save).performClick();
        Waits.until(() -> activity.isFinishing());
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        assertEquals("大美", user.get("nickname").getAsString());
        assertEquals(1, user.get("gender").getAsInt());
        assertEquals("学生", user.get("professionName").getAsString());
        assertEquals(5, user.get("professionId").getAsInt());
        assertEquals(3, user.get("ageGroup").getAsInt());
        assertEquals(1, user.get("hometown").getAsInt());
        assertEquals("head1.jpg", user.get("headImage").getAsString());
    }

    @Test
    public void aPickedPhotoIsUploadedAndSavedAsTheAvatar() throws Exception {
        File pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        pictures.mkdirs();
        Files.write(new File(pictures, "me.png").toPath(), new byte[]{1, 2, 3});
        pick(R.id.iv_setting_avatar, 0);
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Waits.until(() -> shownAvatar().endsWith(".png"));
        activity.findViewById(R.id.tv_setting_save).performClick();
        Waits.until(() -> activity.isFinishing());
        assertTrue(new File("target/webroot", user.get("headImage").getAsString()).isFile());
    }

    /** The image the avatar view loads: the model of the Glide request kept as the view's tag. */
    private String shownAvatar() throws Exception {
        Field model = GenericRequest.class.getDeclaredField("model");
        model.setAccessible(true);
        return String.valueOf(model.get(activity.findViewById(R.id.iv_setting_avatar).getTag()));
    }

    @Test
    public void logoutEndsTheSessionAndDropsTheToken() throws Exception {
        activity.findViewById(R.id.tv_setting_logout).performClick();
        Waits.until(() -> activity.isFinishing());
        assertTrue(PreferenceUtils.getString(activity, "token") == null || PreferenceUtils.getString(activity, "token").isEmpty());
        assertNull(Backend.store().find("sessions", "token", token));
    }
}
