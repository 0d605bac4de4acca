/*
 * Holds one static, nullable SharedComponent that callers assign directly and read through
 * getInstance().
 */
package unnamed;

import org.jetbrains.annotations.Nullable;

public final class InstanceHolder {
    @Nullable
    public static SharedComponent instance;

    @Nullable
    public static final SharedComponent getInstance() {
        return instance;
    }
}
