package unnamed;

import android.text.TextUtils;
import android.util.Log;

/**
 * Hands tracking events to the log; the analytics service behind it is outside this part of the
 * app.
 */
public final class Tracker {
    public static void track(String... fields) {
        Log.d("Tracker", TextUtils.join(" | ", fields));
    }
}
