// Stand-in for the AMap location SDK (a device, not served here): each startLocation reports, once,
// Android's last known fix from LocationManager, or an error code when there is none.
package com.amap.api.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

public class AMapLocationClient {
  private final Context context;
  private AMapLocationListener listener;

  public AMapLocationClient(Context context) {
    this.context = context.getApplicationContext();
  }

  public void setLocationListener(AMapLocationListener listener) {
    this.listener = listener;
  }

  public void startLocation() {
    LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    for (String provider : manager.getProviders(true)) {
      Location fix = manager.getLastKnownLocation(provider);
      if (fix != null) {
        listener.onLocationChanged(new AMapLocation(fix));
        return;
      }
    }
    AMapLocation none = new AMapLocation(LocationManager.GPS_PROVIDER);
    none.setErrorCode(AMapLocation.ERROR_CODE_NO_FIX);
    listener.onLocationChanged(none);
  }

  public void onDestroy() {
    listener = null;
  }
}
