/*
 * Reports whether the device has a connected network and whether that network is Wi-Fi. Both
 * public checks ask the system's ConnectivityManager through one helper.
 */
package com.velmevan.lovetaste.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class NetworkUtils {

    /** getNetworkType values; callers skip loading for 0 (and for 1 and 4, which mean nothing here). */
    public static final int NETWORK_NONE = 0;
    /**
     * Type value for a connected Wi-Fi network.
     */
    public static final int NETWORK_WIFI = 2;
    /**
     * Type value for any connected network that isn't Wi-Fi, such as mobile data.
     */
    public static final int NETWORK_MOBILE = 3;

    /**
     * Gives the active network only if it exists and is connected; in every other case it gives
     * null.
     */
    private static NetworkInfo activeNetwork(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm.getActiveNetworkInfo();
        return info != null && info.isConnected() ? info : null;
    }

    public static boolean isNetworkConnected(Context context) {
        return activeNetwork(context) != null;
    }

    /**
     * Answers false both when there is no connection and when the connection is not Wi-Fi.
     */
    public static boolean isWifi(Context context) {
        return getNetworkType(context) == NETWORK_WIFI;
    }

    /** NETWORK_NONE, NETWORK_WIFI, or NETWORK_MOBILE for any other connection. */
    public static int getNetworkType(Context context) {
        NetworkInfo info = activeNetwork(context);
        if (info == null) {
            return NETWORK_NONE;
        }
        // Only TYPE_WIFI maps to NETWORK_WIFI; every other connected type falls into
        // NETWORK_MOBILE.
        return info.getType() == ConnectivityManager.TYPE_WIFI ? NETWORK_WIFI : NETWORK_MOBILE;
    }
}
