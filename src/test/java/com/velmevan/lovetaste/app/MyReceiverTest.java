/*
 * Drives the push receiver with the same broadcasts the push service sends. A registration
 * broadcast must store its id in preferences under regId. An opened notification is routed by the
 * "type" field in its extra JSON: "1" opens the messages screen and "2" opens the order screen
 * with that order's id. The last step checks that a push with no extra data starts nothing and
 * reuses nothing left by the push before it.
 */
package com.velmevan.lovetaste.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.velmevan.lovetaste.utils.PreferenceUtils;
import com.velmevan.lovetaste.view.activity.MessageActivity;
import com.velmevan.lovetaste.view.activity.OrderActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MyReceiverTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /** Sends a push broadcast as the push service does; returns the screen it opened, if any. */
    private Intent push(String action, String key, String value) {
        // The action prefix and the package-name category mirror a real push broadcast. Idling the
        // main looper delivers it to the receiver before the started activity is read.
        app.sendBroadcast(new Intent("cn.jpush.android.intent." + action).addCategory(app.getPackageName()).putExtra(key, value));
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void registrationStoresTheIdAndAnOpenedNotificationOpensMessagesOrItsOrder() {
        push("REGISTRATION", "cn.jpush.android.REGISTRATION_ID", "1a0018970a2b");
        assertEquals("1a0018970a2b", PreferenceUtils.getString(app, "regId"));

        Intent messages = push("NOTIFICATION_OPENED", "cn.jpush.android.EXTRA", "{\"type\":\"1\"}");
        assertEquals(MessageActivity.class.getName(), messages.getComponent().getClassName());
        // A receiver has no task of its own, so any screen it starts needs FLAG_ACTIVITY_NEW_TASK.
        assertTrue((messages.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);

        Intent order = push("NOTIFICATION_OPENED", "cn.jpush.android.EXTRA", "{\"type\":\"2\",\"orderId\":\"3\"}");
        assertEquals(OrderActivity.class.getName(), order.getComponent().getClassName());
        // The order id arrives as the string "3" inside the JSON but must reach the screen as the
        // int extra "id". The default of 0 would show that the extra was missing.
        assertEquals(3, order.getIntExtra("id", 0));

        // a later notification without extra data opens nothing, not the previous push's order
        assertNull(push("NOTIFICATION_OPENED", "cn.jpush.android.EXTRA", ""));
    }
}
