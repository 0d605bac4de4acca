package unnamed;

import com.amap.api.location.AMapLocation;

/**
 * Keeps the last location fix; before the first one, a fixed default position.
 */
public final class LocationHolder {
    private static AMapLocation current = new AMapLocation("default");

    static {
        current.setLatitude(39.908823);
        current.setLongitude(116.39747);
    }

    public static void update(AMapLocation location) {
        current = location;
    }

    public static AMapLocation current() {
        return current;
    }
}
