// Stand-in for the AMap map SDK (a renderer, not served here): which controls the map would draw.
package com.amap.api.maps;

public final class UiSettings {
  private boolean zoomControlsEnabled = true;
  private boolean scaleControlsEnabled;

  public boolean isZoomControlsEnabled() {
    return zoomControlsEnabled;
  }

  public void setZoomControlsEnabled(boolean enabled) {
    zoomControlsEnabled = enabled;
  }

  public boolean isScaleControlsEnabled() {
    return scaleControlsEnabled;
  }

  public void setScaleControlsEnabled(boolean enabled) {
    scaleControlsEnabled = enabled;
  }
}
