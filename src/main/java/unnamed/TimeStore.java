package unnamed;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ThreadUtils;

import backend.AppBackend;

/**
 * The backend's time, as last fetched, kept in SharedPreferences under KEY.
 */
public final class TimeStore {
    public static final String KEY = "last_check_time";

    public interface Callback {
        void onTime(long time);
    }

    /** 0 until a time was fetched. */
    public static long lastCheckTime() {
        return SPUtils.getInstance().getLong(KEY, 0L);
    }

    /** Fetches off the main thread, stores the time and calls back on the main thread. */
    public static void fetchTime(Callback callback) {
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Long>() {
            @Override
            public Long doInBackground() {
                return AppBackend.currentTime();
            }

            @Override
            public void onSuccess(Long time) {
                SPUtils.getInstance().put(KEY, time);
                callback.onTime(time);
            }
        });
    }
}
