// Stand-in for the AMap map SDK (a renderer, not served here).
package com.amap.api.maps;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;

public final class CameraUpdateFactory {
  /**
   * Zoom changes here have no upper or lower bound, unlike AMap, which keeps zoom within its
   * levels.
   */
  public static CameraUpdate zoomIn() {
    return new CameraUpdate(camera -> new CameraPosition(camera.target, camera.zoom + 1));
  }

  public static CameraUpdate zoomOut() {
    return new CameraUpdate(camera -> new CameraPosition(camera.target, camera.zoom - 1));
  }

  public static CameraUpdate zoomTo(float zoom) {
    return new CameraUpdate(camera -> new CameraPosition(camera.target, zoom));
  }

  public static CameraUpdate newLatLng(LatLng target) {
    return new CameraUpdate(camera -> new CameraPosition(target, camera.zoom));
  }
}
