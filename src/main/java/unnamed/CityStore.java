/*
 * Writes a CityBean as one JSON string in SPUtils' default preferences under KEY, replacing any
 * city saved before.
 */
package unnamed;

import com.blankj.utilcode.util.SPUtils;
import com.jbase.bus.bean.CityBean;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Keeps the user's city in SharedPreferences, as JSON under KEY.
 */
public final class CityStore {
    public static final String KEY = "location_city";

    public static void save(CityBean city) {
        try {
            // JSONObject.put with a null value removes the key, so a null name, pinyin, lat or lng
            // is left out of the stored text rather than written as null.
            JSONObject json = new JSONObject()
                    .put("cityId", city.cityId)
                    .put("cityName", city.cityName)
                    .put("cityPinyin", city.cityPinyin)
                    .put("regionCode", city.regionCode)
                    .put("isLocation", city.isLocation)
                    .put("lat", city.lat)
                    .put("lng", city.lng);
            SPUtils.getInstance().put(KEY, json.toString());
        } catch (JSONException e) {
            // Rethrown unchecked, so callers of save need no try block.
            throw new IllegalArgumentException(e);
        }
    }
}
