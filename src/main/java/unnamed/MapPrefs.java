package unnamed;

import com.blankj.utilcode.util.SPUtils;

/**
 * The map's settings, such as its type, kept in SharedPreferences.
 */
public final class MapPrefs {
    public static void save(String key, int value) {
        SPUtils.getInstance().put(key, value);
    }

    public static int load(String key, int defaultValue) {
        return SPUtils.getInstance().getInt(key, defaultValue);
    }
}
