// Stands in for the Baidu location SDK's client (com.baidu.location.LocationClient): a plain
// stand-in for the location device. start() posts one fix to the main looper for the listeners
// registered by then. The fix comes from the system properties baidu.location.longitude,
// baidu.location.latitude, baidu.location.city and baidu.location.address (BD09LL; default: the
// centre of Shijiazhuang).
package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class LocationClient {
    private final List<BDLocationListener> listeners = new ArrayList<>();
    private boolean started;

    public LocationClient(Context context) {
    }

    public void setLocOption(LocationClientOption option) {
    }

    public void registerLocationListener(BDLocationListener listener) {
        listeners.add(listener);
    }

    public void start() {
        started = true;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                BDLocation location = new BDLocation(
                        Double.parseDouble(System.getProperty("baidu.location.latitude", "38.042228")),
                        Double.parseDouble(System.getProperty("baidu.location.longitude", "114.514793")),
                        System.getProperty("baidu.location.city", "石家庄市"),
                        System.getProperty("baidu.location.address", "河北省石家庄市长安区中山东路39号"));
                for (BDLocationListener listener : new ArrayList<>(listeners)) {
                    if (started) {
                        listener.onReceiveLocation(location);
                    }
                }
            }
        });
    }

    public void stop() {
        started = false;
    }

    public boolean isStarted() {
        return started;
    }
}
