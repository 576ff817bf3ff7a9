/*
 * Checks how the callback base class handles the code in a successful response body: code 200500
 * passes without any dialog, while 200200 raises a login prompt, is reported to err_code, and once
 * confirmed opens the login screen and finishes the host activity. The anonymous subclass only
 * records the codes it is given, so every assertion reads the base class's own handling.
 */
package com.velmevan.lovetaste.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;

import com.google.gson.Gson;
import com.velmevan.lovetaste.view.activity.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Response;

@RunWith(RobolectricTestRunner.class)
public class APWCallBackTest {

    @Test
    public void loginCodesPromptAndConfirmOpensLogin() {
        Activity screen = Robolectric.setupActivity(Activity.class);
        final List<Integer> codes = new ArrayList<>();
        APWCallBack<BaseCallModel> callBack = new APWCallBack<BaseCallModel>(screen) {
            public void onSuc(BaseCallModel response) {
            }

            public void err_code(int code) {
                codes.add(code);
            }

            public void onFail(Throwable t) {
            }
        };
        // The call argument is passed as null and only the parsed body is supplied; no dialog may
        // follow, so the dialog read after the next response can only come from 200200.
        callBack.onResponse(null, Response.success(new Gson().fromJson("{\"code\":200500}", BaseCallModel.class)));
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        callBack.onResponse(null, Response.success(new Gson().fromJson("{\"code\":200200}", BaseCallModel.class)));
        AlertDialog prompt = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("用户未登录或登录已超时", shadowOf(prompt).getMessage().toString());
        assertEquals(List.of(200200), codes);
        prompt.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling runs the work queued by the button click, so the started login activity and the
        // finishing state can be read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(LoginActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        assertTrue(screen.isFinishing());
    }
}
