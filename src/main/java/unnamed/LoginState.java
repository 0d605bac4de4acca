package unnamed;

import com.blankj.utilcode.util.SPUtils;

/**
 * Whether the user is signed in. Sign-in itself is a service outside this part of the app: it
 * stores its result under KEY.
 */
public final class LoginState {
    public static final String KEY = "logged_in";

    public static boolean isLoggedIn() {
        return SPUtils.getInstance().getBoolean(KEY, false);
    }
}
