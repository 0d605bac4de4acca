package unnamed;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ThreadUtils;

import backend.AppBackend;

/**
 * Asks the app's backend which city a region code belongs to.
 */
public final class CityRepository {
    public interface Callback {
        void onResult(@Nullable RegionBean bean);
    }

    /** The backend's answer for one region code. */
    public static final class RegionBean {
        public CityVO mapRegionCodeToCityIdVO;
    }

    public static final class CityVO {
        public int cityId;
        public String cityName;
        public Double lat;
        public Double lng;
    }

    /**
     * Asks off the main thread and calls back on the main thread, with null when the backend
     * doesn't know the code.
     */
    public static void fetchRegion(String regionCode, Callback callback) {
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<RegionBean>() {
            @Override
            public RegionBean doInBackground() {
                return AppBackend.mapRegionCodeToCityId(regionCode);
            }

            @Override
            public void onSuccess(RegionBean bean) {
                callback.onResult(bean);
            }
        });
    }
}
