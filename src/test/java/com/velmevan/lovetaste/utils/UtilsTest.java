/*
 * Covers three helper groups. The network helpers run against a connectivity manager whose active
 * network is replaced between steps. The GPS distance helper is checked on two cases worked by
 * hand. The date helpers are checked on a round trip from a meal time to a stamp and back to text.
 */
package com.velmevan.lovetaste.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class UtilsTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * A negative type clears the active network to stand for no connection; any other value
     * installs a connected network of that type.
     */
    private void connect(int type) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(type < 0 ? null : ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, type, 0, true, NetworkInfo.State.CONNECTED));
    }

    /** The manager tab loads nothing for types 0, 1 and 4: wifi and mobile must pass, no network must not. */
    @Test
    public void networkTypeLetsAConnectionThroughAndStopsNoNetwork() {
        connect(ConnectivityManager.TYPE_WIFI);
        // Only membership is asserted, because the manager tab only needs these three codes to be
        // avoided while a connection exists.
        assertFalse(Arrays.asList(0, 1, 4).contains(NetworkUtils.getNetworkType(context)));
        assertTrue(NetworkUtils.isWifi(context));
        connect(ConnectivityManager.TYPE_MOBILE);
        assertFalse(Arrays.asList(0, 1, 4).contains(NetworkUtils.getNetworkType(context)));
        assertFalse(NetworkUtils.isWifi(context));
        assertTrue(NetworkUtils.isNetworkConnected(context));
        connect(-1);
        // With no active network the type must be exactly 0, one of the codes the tab stops on.
        assertEquals(0, NetworkUtils.getNetworkType(context));
        assertFalse(NetworkUtils.isNetworkConnected(context));
    }

    /** Longitude first: one degree of longitude at 60°N is half a degree of latitude. */
    @Test
    public void distanceIsInMetresLongitudeFirst() {
        // On a 6371 km sphere one degree along the equator is 2π·6371000/360 ≈ 111195 m. At 60°N
        // the factor cos 60° = 0.5 halves it to about 55597.5 m.
        assertEquals(111195, GpsUtil.getDistance(0, 0, 0, 1), 1);
        assertEquals(55597.5, GpsUtil.getDistance(10, 60, 11, 60), 1);
    }

    /** The meal time SureOrderActivity sends reads back as the chosen date and time. */
    @Test
    public void mealTimeStampRoundTrips() {
        String today = DateUtils.getSystem2Time();
        // The hour is written without a leading zero, yet the read-back is zero-padded, so parsing
        // accepts 9:30 and formatting prints 09:30.
        long stamp = DateUtils.dateTo2Stamp(today + " 9:30");
        assertEquals(today + " 09:30", DateUtils.getStrTime(String.valueOf(stamp)));
        // The form with seconds, converted through date2Stamp, must give the same minute as the
        // short form above.
        assertEquals(today + " 09:30", DateUtils.getStrTime(DateUtils.date2Stamp(today + " 09:30:00")));
    }
}
