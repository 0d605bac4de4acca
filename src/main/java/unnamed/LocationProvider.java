/*
 * Keeps one AMap location client, created lazily on the application context, and starts locating
 * with the given listener on each locate call; release destroys the client and clears the field,
 * so the next locate builds a new one.
 */
package unnamed;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationListener;
import com.blankj.utilcode.util.Utils;

/**
 * Gets one location fix at a time from the AMap location client.
 */
public final class LocationProvider {
    private static AMapLocationClient client;

    public static void locate(AMapLocationListener listener) {
        if (client == null) {
            client = new AMapLocationClient(Utils.getApp());
        }
        client.setLocationListener(listener);
        client.startLocation();
    }

    public static void release() {
        if (client != null) {
            client.onDestroy();
            client = null;
        }
    }
}
