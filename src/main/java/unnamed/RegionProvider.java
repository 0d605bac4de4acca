/*
 * Returns the SIM country code from the TelephonyManager system service, so the result follows the
 * inserted SIM, not the device locale.
 */
package unnamed;

import android.content.Context;
import android.telephony.TelephonyManager;

public final class RegionProvider {
    /** The SIM's country code, "" without a SIM. */
    public static String currentRegion(Context context) {
        TelephonyManager telephony = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        return telephony.getSimCountryIso();
    }
}
