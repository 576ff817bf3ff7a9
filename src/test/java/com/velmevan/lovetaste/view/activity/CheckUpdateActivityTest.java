/*
 * Checks the update prompt MainActivity shows on start, driving an in-process backend through
 * Robolectric. The shared setup starts MainActivity and keeps the request it starts for a result.
 * Each test then builds that request's CheckUpdateActivity. With write-storage permission granted,
 * the first test taps update, feeds the result back to MainActivity and waits for the downloaded
 * APK to match the served one. It then drops the newest version to the app's own and checks that a
 * fresh start asks nothing. The second test leaves the permission out and expects a refusal toast.
 */
package com.velmevan.lovetaste.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.os.Environment;
import android.os.Looper;
import android.widget.TextView;

import com.velmevan.lovetaste.MainActivity;
import com.velmevan.lovetaste.R;
import com.velmevan.lovetaste.Waits;
import com.velmevan.lovetaste.server.Backend;
import com.velmevan.lovetaste.utils.Constants;
import com.velmevan.lovetaste.utils.PreferenceUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.net.URL;
import java.nio.file.Files;
import java.util.Arrays;

/** The update check MainActivity makes on its start, against the seeded newest version (code 2, above the manifest's 1). */
@RunWith(RobolectricTestRunner.class)
public class CheckUpdateActivityTest {
    private MainActivity main;
    private ShadowActivity.IntentForResult started;

    @Before
    public void startMain() throws Exception {
        // The backend is reset before MainActivity is built because its start-up check reads the
        // versions table straight away.
        Backend.start();
        Backend.reset();
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Both tests need this request: its intent is what opens the update dialog in them.
        Waits.until(() -> shadowOf(main).peekNextStartedActivityForResult() != null);
        started = shadowOf(main).getNextStartedActivityForResult();
    }

    @Test
    public void aNewerVersionOpensTheDialogWhoseUpdateDownloadsTheApk() throws Exception {
        // This permission is what lets the update button go ahead; the second test leaves it out
        // and gets the toast instead.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        CheckUpdateActivity dialog = Robolectric.buildActivity(CheckUpdateActivity.class, started.intent).setup().get();
        assertEquals(Backend.store().table("versions").get(0).get("description").getAsString(),
                ((TextView) dialog.findViewById(R.id.tv_update_message)).getText().toString());
        dialog.findViewById(R.id.btn_update_update).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(dialog.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(dialog).getResultCode());
        // Robolectric does not route the dialog's result back by itself, so it is handed to
        // MainActivity here, and that is what starts the download.
        shadowOf(main).receiveResult(started.intent, shadowOf(dialog).getResultCode(), shadowOf(dialog).getResultIntent());
        // The expected bytes come from the backend's web root, so the saved file must equal the
        // served APK byte for byte.
        byte[] apk = new URL(Backend.WEBROOT + "/lovetaste-2.apk").openStream().readAllBytes();
        File file = new File(Environment.getExternalStorageDirectory(), Constants.FILE_DIR_NAME + "/lovetaste-2.apk");
        Waits.until(() -> file.isFile() && Arrays.equals(apk, Files.readAllBytes(file.toPath())));

        // Version code 1 equals the manifest's, so the next start must find nothing newer to
        // offer.
        Backend.store().table("versions").get(0).addProperty("versionCode", 1);
        // Blanking the saved web root and waiting for it to be written back gives a sign that the
        // new MainActivity's start-up requests have been answered.
        PreferenceUtils.setString(main, "webroot", "");
        MainActivity current = Robolectric.buildActivity(MainActivity.class).setup().get();
        Waits.until(() -> Backend.WEBROOT.equals(PreferenceUtils.getString(current, "webroot")));
        // The settle gives a late dialog time to appear, because the check is for an activity that
        // must not start.
        Waits.settle(500);
        assertNull(shadowOf(current).getNextStartedActivityForResult());
    }

    @Test
    public void withoutStoragePermissionTheUpdateAsksForIt() {
        CheckUpdateActivity activity = Robolectric.buildActivity(CheckUpdateActivity.class, started.intent).setup().get();
        activity.findViewById(R.id.btn_update_update).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("请前往权限管理，给予爱品味读写权限！", ShadowToast.getTextOfLatestToast());
        assertTrue(!activity.isFinishing());
    }
}
