package unnamed;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.ThreadUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * In-app event bus on LiveData, one channel per key and value type. Each event is boxed on its
 * own, so an observer gets only the events posted after it subscribed, while its owner is active.
 */
public final class Navigator {
    private static final Map<String, MutableLiveData<Object[]>> INT_EVENTS = new HashMap<>();
    private static final Map<String, MutableLiveData<Object[]>> STRING_EVENTS = new HashMap<>();

    public static void postInt(String key, int value) {
        post(channel(INT_EVENTS, key), value);
    }

    public static void postString(String key, String value) {
        post(channel(STRING_EVENTS, key), value);
    }

    public static void observe(String key, LifecycleOwner owner, Observer<Integer> observer) {
        MutableLiveData<Object[]> channel = channel(INT_EVENTS, key);
        Object[] before = channel.getValue();
        channel.observe(owner, event -> {
            if (event != before) {
                observer.onChanged((Integer) event[0]);
            }
        });
    }

    private static void post(MutableLiveData<Object[]> channel, Object value) {
        ThreadUtils.runOnUiThread(() -> channel.setValue(new Object[]{value}));
    }

    private static synchronized MutableLiveData<Object[]> channel(
            Map<String, MutableLiveData<Object[]>> channels, String key) {
        return channels.computeIfAbsent(key, k -> new MutableLiveData<>());
    }
}
