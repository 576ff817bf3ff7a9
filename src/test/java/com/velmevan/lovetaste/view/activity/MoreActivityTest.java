/*
 * Checks the contact sheet of MoreActivity: each of its three entries starts the expected screen,
 * and a sheet left open does not come back when the screen is rebuilt. contact opens the sheet,
 * finds it by its BottomDialog tag, taps one entry and returns the Intent started.
 */
package com.velmevan.lovetaste.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.DialogFragment;
import android.content.Intent;
import android.os.Looper;

import com.velmevan.lovetaste.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class MoreActivityTest {
    /**
     * Built by a field initializer, so each test gets its own screen; no backend is started here.
     */
    private final MoreActivity more = Robolectric.buildActivity(MoreActivity.class).setup().get();

    /** Opens the contact sheet, picks one of its entries and returns what that started. */
    private Intent contact(int choice) {
        more.findViewById(R.id.contact_us).performClick();
        // The sheet is shown as a DialogFragment, so the looper must run before findFragmentByTag
        // can find it.
        shadowOf(Looper.getMainLooper()).idle();
        ((DialogFragment) more.getFragmentManager().findFragmentByTag("BottomDialog")).getView().findViewById(choice).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Returns the next Intent started by the tap.
        return shadowOf(more).getNextStartedActivity();
    }

    @Test
    public void contactUsDialsTheNumbersAndOpensFeedback() {
        // The online-service entry also starts a tel: Intent for its number.
        assertEquals("tel:000-00000001", contact(R.id.tv_online_service).getDataString());
        Intent phone = contact(R.id.tv_phone_service);
        assertEquals(Intent.ACTION_DIAL, phone.getAction());
        assertEquals("tel:000-00000002", phone.getDataString());
        // The feedback entry starts FeedBackActivity.
        assertEquals(FeedBackActivity.class.getName(), contact(R.id.tv_support_feedback).getComponent().getClassName());
    }

    @Test
    public void aContactSheetLeftOpenClosesWhenTheSystemRebuildsTheScreen() {
        ActivityController<MoreActivity> screen = Robolectric.buildActivity(MoreActivity.class).setup();
        screen.get().findViewById(R.id.contact_us).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // recreate rebuilds the activity while the sheet is still open.
        screen.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        // After the rebuild no fragment with the BottomDialog tag is left.
        assertNull(screen.get().getFragmentManager().findFragmentByTag("BottomDialog"));
    }
}
