package com.velmevan.lovetaste.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.google.gson.Gson;
import com.velmevan.lovetaste.R;
import com.velmevan.lovetaste.model.CheckForUpdatabean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CheckUpdateActivityTest {

    private CheckUpdateActivity open() {
        CheckForUpdatabean bean = new Gson().fromJson(
                "{\"code\":100000,\"data\":{\"description\":\"修复了下单的问题\",\"url\":\"http://server.example:81/files/app.apk\",\"forceUpdate\":0}}",
                CheckForUpdatabean.class);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CheckUpdateActivity.class).putExtra("object", bean);
        return Robolectric.buildActivity(CheckUpdateActivity.class, intent).setup().get();
    }

    @Test
    public void showsTheDescriptionAndEndsOnUpdate() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        CheckUpdateActivity activity = open();
        assertEquals("修复了下单的问题", ((TextView) activity.findViewById(R.id.tv_update_message)).getText().toString());
        activity.findViewById(R.id.btn_update_update).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    }

    @Test
    public void withoutStoragePermissionTheUpdateAsksForIt() {
        CheckUpdateActivity activity = open();
        activity.findViewById(R.id.btn_update_update).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("请前往权限管理，给予爱品味读写权限！", ShadowToast.getTextOfLatestToast());
        assertTrue(!activity.isFinishing());
    }
}
