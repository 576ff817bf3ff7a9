/*
 * Drives CountdownButton on Robolectric's main looper. One click must reach the listener exactly
 * once, disable the button and show 60秒. After 59 seconds it stays disabled with a seconds label,
 * and by 61 seconds it is enabled again with its earlier text back.
 */
package com.velmevan.lovetaste.view.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class CountdownButtonTest {

    @Test
    public void clickSendsThenWaitsSixtySecondsBeforeTheNextSend() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        // Null attributes, since the button is built in code rather than inflated from a layout.
        CountdownButton button = new CountdownButton(activity, null);
        activity.setContentView(button);
        shadowOf(Looper.getMainLooper()).idle(); // attached, so its posts go straight to the looper
        button.setText("获取验证码");
        // A one-element array lets the anonymous listener count clicks, which a plain local int
        // captured by it cannot do.
        final int[] clicks = {0};
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clicks[0]++;
            }
        });

        button.performClick();
        assertEquals(1, clicks[0]);
        assertFalse(button.isEnabled());
        assertEquals("60秒", button.getText().toString());

        // 59 seconds stays short of the 60-second countdown, so the button is still disabled; only
        // the 秒 suffix is checked, not the exact count.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(59));
        assertFalse(button.isEnabled());
        assertTrue(button.getText().toString().endsWith("秒"));

        // a second to spare: in a full run the looper's clock may let one tick run late
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(button.isEnabled());
        assertEquals("获取验证码", button.getText().toString());
    }
}
