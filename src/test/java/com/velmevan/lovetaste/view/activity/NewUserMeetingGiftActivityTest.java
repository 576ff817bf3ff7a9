/*
 * Signs in with a saved location, opens the new-user gift screen with flag 0, and polls until its
 * coupon list, its nearby-kitchen list and its gift text have loaded. It then checks their texts,
 * closes the gift popup, and taps forward until the share carries the gift page link. The text
 * helper reads one TextView from a list row.
 */
package com.velmevan.lovetaste.view.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.umeng.socialize.ShareAction;
import com.velmevan.lovetaste.R;
import com.velmevan.lovetaste.Views;
import com.velmevan.lovetaste.Waits;
import com.velmevan.lovetaste.server.Backend;
import com.velmevan.lovetaste.utils.PreferenceUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class NewUserMeetingGiftActivityTest {
    /**
     * The screen under test, built in the test from an Intent carrying the flag extra.
     */
    private NewUserMeetingGiftActivity activity;

    @Before
    public void signIn() {
        Backend.start();
        Backend.reset();
        PreferenceUtils.setString(RuntimeEnvironment.application, "token", Backend.tokenFor("13800000001"));
        // The location stored here is what the nearby-kitchen list is built from.
        PreferenceUtils.setString(RuntimeEnvironment.application, "longitude", "114.514793");
        PreferenceUtils.setString(RuntimeEnvironment.application, "latitude", "38.042228");
    }

    private TextView text(RecyclerView list, int row, int id) {
        // Row and id select the TextView; the cast fails if the view is not a TextView.
        return (TextView) list.getChildAt(row).findViewById(id);
    }

    @Test
    public void giftPageListsTheGiftCouponsAndNearbyKitchensAndSharesItsLink() throws Exception {
        activity = Robolectric.buildActivity(NewUserMeetingGiftActivity.class,
                new Intent(RuntimeEnvironment.application, NewUserMeetingGiftActivity.class).putExtra("flag", 0)).setup().get();
        final RecyclerView coupons = (RecyclerView) activity.findViewById(R.id.rv_meeting_coupon);
        final RecyclerView kitchens = (RecyclerView) activity.findViewById(R.id.rv_meeting_recommend);
        final TextView gift = (TextView) activity.findViewById(R.id.tv_newusergift);
        // Waits for one coupon row, five kitchen rows and a non-empty gift text, since each loads
        // on its own.
        Waits.until(() -> coupons.getChildCount() == 1 && kitchens.getChildCount() == 5 && gift.length() > 0);
        assertEquals("满20减5专享券已放入您的账户", text(coupons, 0, R.id.tv_coupon_info).getText().toString());
        assertEquals("新人礼券", text(coupons, 0, R.id.tv_coupon_name).getText().toString());
        assertEquals("王姐家常菜", text(kitchens, 0, R.id.tv_recommend_name).getText().toString());
        // Row 4 is the last of the five kitchens.
        assertEquals("老北京炸酱面", text(kitchens, 4, R.id.tv_recommend_name).getText().toString());
        assertEquals("获得5元优惠礼包", gift.getText().toString());
        activity.findViewById(R.id.v_close).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Closing hides the whole ll_popgift popup.
        assertEquals(View.GONE, activity.findViewById(R.id.ll_popgift).getVisibility());

        // the tap shares only once the link has come in
        Waits.until(() -> {
            // The tap is repeated on every poll, because taps made before the link arrives share
            // nothing.
            Views.click(activity.findViewById(R.id.v_popular_forward));
            // Stops once the last recorded share points at the gift page under Backend.WEBROOT.
            return ShareAction.getLast() != null && (Backend.WEBROOT + "/h5_new_user_gift.html").equals(ShareAction.getLast().getMedia().getUrl());
        });
        // The share success toast is shown after the share.
        assertEquals("分享成功", ShadowToast.getTextOfLatestToast());
    }
}
