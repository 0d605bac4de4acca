// Stand-in for the AMap location SDK (a device, not served here): a fix as the SDK reports it.
package com.amap.api.location;

import android.location.Location;
import android.os.Bundle;

public class AMapLocation extends Location {
  /** Reported when the device has no fix to give. */
  public static final int ERROR_CODE_NO_FIX = 12;

  private int errorCode;
  private String adCode;
  private String city;

  public AMapLocation(String provider) {
    super(provider);
  }

  /** Android's fix, with the region code and city read from its extras "adCode" and "city". */
  AMapLocation(Location fix) {
    super(fix);
    Bundle extras = fix.getExtras() == null ? Bundle.EMPTY : fix.getExtras();
    adCode = extras.getString("adCode");
    city = extras.getString("city");
  }

  public int getErrorCode() {
    return errorCode;
  }

  public void setErrorCode(int errorCode) {
    this.errorCode = errorCode;
  }

  public String getAdCode() {
    return adCode;
  }

  public String getCity() {
    return city;
  }
}
