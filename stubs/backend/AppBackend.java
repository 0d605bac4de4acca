// Stand-in for the app's backend (a server that can't be had here), called in-process: it answers
// the region lookup from the small table below and the time from this machine's clock.
package backend;

import unnamed.CityRepository.CityVO;
import unnamed.CityRepository.RegionBean;

public final class AppBackend {
  /** Region code, city id, city name, latitude, longitude. */
  private static final Object[][] CITIES = {
      {"110101", 1101, "北京市", 39.904211, 116.407394},
      {"310101", 3101, "上海市", 31.230416, 121.473701},
      {"440106", 4401, "广州市", 23.129163, 113.264435},
      {"440305", 4403, "深圳市", 22.543099, 114.057868},
  };

  /** The city that a region code lies in, or null when the table lacks the code. */
  public static RegionBean mapRegionCodeToCityId(String regionCode) {
    for (Object[] row : CITIES) {
      if (row[0].equals(regionCode)) {
        CityVO city = new CityVO();
        city.cityId = (Integer) row[1];
        city.cityName = (String) row[2];
        city.lat = (Double) row[3];
        city.lng = (Double) row[4];
        RegionBean bean = new RegionBean();
        bean.mapRegionCodeToCityIdVO = city;
        return bean;
      }
    }
    return null;
  }

  public static long currentTime() {
    return System.currentTimeMillis();
  }
}
