// Stand-in for the AMap location SDK (a device, not served here).
package com.amap.api.location;

public interface AMapLocationListener {
  void onLocationChanged(AMapLocation location);
}
