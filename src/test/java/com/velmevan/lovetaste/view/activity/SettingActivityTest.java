/*
 * Checks that choosing a photo on SettingActivity replaces the avatar and that saving uploads it.
 * The test signs in, writes a small file into Pictures, waits for the stored avatar, picks the
 * file through the dialog, saves, and looks for the uploaded file under target/webroot.
 * shownAvatar finds which image the avatar view is loading from the Glide request kept in its tag.
 */
package com.velmevan.lovetaste.view.activity;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Environment;

import com.bumptech.glide.request.GenericRequest;
import com.velmevan.lovetaste.R;
import com.velmevan.lovetaste.Waits;
import com.velmevan.lovetaste.server.Backend;
import com.velmevan.lovetaste.utils.PreferenceUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;

/** The profile screen's avatar; the other profile fields and logging out are tested from the mine tab (MineFragmentTest). */
@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {

    /** The image the avatar view loads: the model of the Glide request kept as the view's tag. */
    private static String shownAvatar(SettingActivity activity) throws Exception {
        // The request's model is a private field, so it is read by reflection.
        Field model = GenericRequest.class.getDeclaredField("model");
        model.setAccessible(true);
        Object request = activity.findViewById(R.id.iv_setting_avatar).getTag(); // none until Glide starts its load
        // String.valueOf turns whatever model Glide holds into text that the endsWith checks can
        // match.
        return request == null ? "" : String.valueOf(model.get(request));
    }

    @Test
    public void aPickedPhotoIsUploadedAndSavedAsTheAvatar() throws Exception {
        Backend.start();
        Backend.reset();
        PreferenceUtils.setString(RuntimeEnvironment.getApplication(), "token", Backend.tokenFor("13800000001"));
        File pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        pictures.mkdirs();
        // Three bytes are enough, since only the load request and the upload are checked, not the
        // decoded image.
        Files.write(new File(pictures, "me.png").toPath(), new byte[]{1, 2, 3});
        final SettingActivity activity = Robolectric.buildActivity(SettingActivity.class).setup().get();
        // head1.jpg is user 1's stored avatar; waiting for it shows the profile has loaded before
        // the tap.
        Waits.until(() -> shownAvatar(activity).endsWith("head1.jpg"));
        activity.findViewById(R.id.iv_setting_avatar).performClick();
        // Ticks the first listed file, then confirms the picker.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Waits.until(() -> shownAvatar(activity).endsWith(".png"));
        activity.findViewById(R.id.tv_setting_save).performClick();
        Waits.until(() -> activity.isFinishing());
        // The saved headImage is a path under target/webroot, where the upload must exist as a
        // file.
        assertTrue(new File("target/webroot", Backend.store().find("users", "id", "1").get("headImage").getAsString()).isFile());
    }
}
