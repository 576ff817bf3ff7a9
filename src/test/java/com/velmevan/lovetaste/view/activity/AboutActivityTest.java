/*
 * Opens the about screen through its full setup lifecycle and checks that its version label shows
 * the fixed text users see.
 */
package com.velmevan.lovetaste.view.activity;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.velmevan.lovetaste.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AboutActivityTest {

    @Test
    public void showsTheAppsVersion() {
        AboutActivity activity = Robolectric.setupActivity(AboutActivity.class);
        assertEquals("版本 1.0", ((TextView) activity.findViewById(R.id.tv_about_version)).getText().toString());
    }
}
