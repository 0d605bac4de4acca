// Stand-in for the ad service behind YangWangAdHelper (an ad SDK, not rebuilt here): it shows no ad
// and only logs which placement asked for one.
package com.jbase.base.utils;

import android.util.Log;

public final class YangWangAdHelper {
  public static void loadAd(String placement) {
    Log.d("YangWangAdHelper", "ad requested for placement '" + placement + "'");
  }
}
