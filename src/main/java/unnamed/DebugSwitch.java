package unnamed;

/**
 * Process-wide switch; the last call to setDebug wins.
 */
public final class DebugSwitch {
    public static volatile boolean debug;

    public static void setDebug(boolean enabled) {
        debug = enabled;
    }
}
