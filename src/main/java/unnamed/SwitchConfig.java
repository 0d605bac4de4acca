package unnamed;

import com.blankj.utilcode.util.SPUtils;

/**
 * The feature switch that remote configuration stores in SharedPreferences under KEY; off until
 * set.
 */
public final class SwitchConfig {
    public static final String KEY = "switch_enabled";

    public static boolean isEnabled() {
        return SPUtils.getInstance().getBoolean(KEY, false);
    }
}
