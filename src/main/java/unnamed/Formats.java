package unnamed;

import java.util.Locale;

public final class Formats {
    /** The value to four significant digits, such as 1.500 or 12.35. */
    public static String formatCompact4Digits(double value) {
        return String.format(Locale.ROOT, "%.4g", value);
    }
}
