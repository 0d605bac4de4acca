// Stand-in for the AMap map SDK (a renderer, not served here). It draws nothing; it keeps the camera,
// the map type and the markers, so that what the app asked of the map can be read back.
package com.amap.api.maps;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

public final class AMap {
  public static final int MAP_TYPE_NORMAL = 1;
  public static final int MAP_TYPE_SATELLITE = 2;

  private final UiSettings uiSettings = new UiSettings();
  private final List<Marker> markers = new ArrayList<>();
  private CameraPosition cameraPosition = new CameraPosition(new LatLng(39.908823, 116.39747), 10f);
  private int mapType = MAP_TYPE_NORMAL;
  private boolean myLocationEnabled;

  AMap() {
  }

  public UiSettings getUiSettings() {
    return uiSettings;
  }

  public void moveCamera(CameraUpdate update) {
    cameraPosition = update.change.apply(cameraPosition);
  }

  public CameraPosition getCameraPosition() {
    return cameraPosition;
  }

  public int getMapType() {
    return mapType;
  }

  public void setMapType(int mapType) {
    this.mapType = mapType;
  }

  public boolean isMyLocationEnabled() {
    return myLocationEnabled;
  }

  public void setMyLocationEnabled(boolean enabled) {
    myLocationEnabled = enabled;
  }

  public Marker addMarker(MarkerOptions options) {
    Marker marker = new Marker(options);
    markers.add(marker);
    return marker;
  }

  public List<Marker> getMapScreenMarkers() {
    return new ArrayList<>(markers);
  }

  public void clear() {
    markers.clear();
  }

  public String getMapContentApprovalNumber() {
    return "GS(2024)0001";
  }
}
