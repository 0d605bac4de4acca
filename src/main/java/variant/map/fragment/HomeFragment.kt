/*
 * Shows a map screen that centers on the user's location, lets the user zoom, switch map type,
 * search and open other screens, and shows a time hint. Setup is deferred to lazyFetchData, which
 * binds the layout, creates the MapView from the bundle kept in onCreate, configures the map and
 * wires the click handlers. Location fixes go into LocationHolder, which the camera moves and the
 * position marker read afterwards. A fix also leads to a city record being looked up and saved in
 * CityStore. The needsTimeCheck flag links the time-hint click to the check run again in onResume.
 */
package variant.map.fragment

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.annotation.DrawableRes
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.amap.api.location.AMapLocation
import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.MapView
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.MarkerOptions
import com.blankj.utilcode.util.ToastUtils
import com.telravik.tool.base.ext.gone
import com.telravik.tool.base.ext.onClick
import com.telravik.tool.base.ext.show
import com.jbase.base.fragment.LayoutBaseFragment
import com.jbase.base.utils.YangWangAdHelper
import com.jbase.base.web.OnlineCustomerServiceWebViewActivity
import com.jbase.bus.bean.CityBean
import com.noober.background.view.BLTextView
import com.jalrevik.map.R
import com.jalrevik.map.databinding.FragmentHomeBinding
import unnamed.CityRepository
import unnamed.CityStore
import unnamed.LocationHolder
import unnamed.LocationProvider
import unnamed.LoginState
import unnamed.MainHandler
import unnamed.MapPrefs
import unnamed.Navigator
import unnamed.RegionProvider
import unnamed.SwitchConfig
import unnamed.TextUtil
import unnamed.TimeStore
import unnamed.Tracker
import java.util.Calendar

@Route(path = "/variant/HomeFragment")
class HomeFragment : LayoutBaseFragment() {

    /**
     * Assigned in initBinding, so it can only be used after lazyFetchData has run.
     */
    private lateinit var binding: FragmentHomeBinding
    /**
     * Stays null until initBinding, so the lifecycle calls forwarded to it do nothing before then.
     */
    private var mapView: MapView? = null
    private var aMap: AMap? = null
    /**
     * Set when the time hint is tapped and cleared by checkTimeAndUpdateView, so the next onResume
     * runs the stored-time check once.
     */
    private var needsTimeCheck = false
    /**
     * Kept from onCreate because the MapView only gets its onCreate later, inside initBinding.
     */
    private var savedState: Bundle? = null
    private val cachedViews = mutableMapOf<Int, View>()

    /**
     * Order matters: initBinding sets binding and aMap, which the click handlers and the observer
     * callback use.
     */
    override fun lazyFetchData() {
        super.lazyFetchData()
        Tracker.track(TextUtil.decode(""), TextUtil.decode(""), TextUtil.decode(""))
        initBinding()
        initClick()
        observePermission()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        savedState = savedInstanceState
    }

    /**
     * Releases the shared location provider before destroying the map.
     */
    override fun onDestroy() {
        super.onDestroy()
        LocationProvider.release()
        mapView?.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        mapView?.onPause()
    }

    /**
     * After returning from the screen opened by the time hint, checks the stored time again.
     */
    override fun onResume() {
        super.onResume()
        mapView?.onResume()
        if (needsTimeCheck) {
            checkTimeAndUpdateView()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        mapView?.onSaveInstanceState(outState)
    }

    override val layoutId: Int
        get() = R.layout.fragment_home

    /**
     * The MapView must get onCreate before its map is read and set up.
     */
    private fun initBinding() {
        binding = FragmentHomeBinding.bind(rootView)
        binding.naviView.onCreate(savedState)
        mapView = binding.naviView
        aMap = binding.naviView.map
        setupMap()
        updatePermissionView()
        checkTimeAndUpdateView()
    }

    /**
     * When logged out, shows the no-permission layer but hides its open-permission button.
     */
    private fun updatePermissionView() {
        if (LoginState.isLoggedIn()) {
            binding.layoutNoPermission.root.gone()
        } else {
            binding.layoutNoPermission.root.show()
            binding.layoutNoPermission.root.findViewById<BLTextView>(R.id.tvOpenPermission)?.gone()
        }
    }

    /**
     * Returns true when logged in; otherwise routes to a decoded path and returns false so the
     * caller stops.
     */
    private fun checkLoggedIn(): Boolean {
        if (LoginState.isLoggedIn()) return true
        ARouter.getInstance().build(TextUtil.decode("")).navigation()
        return false
    }

    private fun initClick() {

        // The location button needs a login before it locates.
        binding.btnLocation.setOnClickListener {
            Tracker.track(TextUtil.decode(""), TextUtil.decode(""), TextUtil.decode(""), TextUtil.decode(""), TextUtil.decode(""))
            if (!checkLoggedIn()) return@setOnClickListener
            locateCurrent()
        }
        binding.btnKefu.onClick {
            OnlineCustomerServiceWebViewActivity.startActivity(
                requireContext()
            )
        }
        binding.btnZoomIn.setOnClickListener {
            Tracker.track(TextUtil.decode(""), TextUtil.decode(""), TextUtil.decode(""), TextUtil.decode(""), TextUtil.decode(""))
            aMap?.moveCamera(CameraUpdateFactory.zoomIn())
        }
        binding.btnZoomOut.setOnClickListener {
            Tracker.track(TextUtil.decode(""), TextUtil.decode(""), TextUtil.decode(""), TextUtil.decode(""), TextUtil.decode(""))
            aMap?.moveCamera(CameraUpdateFactory.zoomOut())
        }
        binding.ivSearch.setOnClickListener {
            Tracker.track(TextUtil.decode(""), TextUtil.decode(""), TextUtil.decode(""))
            Tracker.track(TextUtil.decode(""), TextUtil.decode(""), TextUtil.decode(""), TextUtil.decode(""), TextUtil.decode(""))
            if (!checkLoggedIn()) return@setOnClickListener
            ARouter.getInstance().build(TextUtil.decode("")).navigation()
        }
        // Sets the flag before leaving, so onResume checks the time again when the user comes
        // back.
        binding.tvErrorTime.onClick {
            needsTimeCheck = true
            val intent = Intent(TextUtil.decode(""))
            startActivity(intent)
        }
        // Toggles between normal and satellite; any other type becomes normal. The result is saved
        // under the same key that setupMap loads.
        binding.ivMapSwitch.onClick {
            if (aMap?.mapType == AMap.MAP_TYPE_NORMAL) {
                aMap?.mapType = AMap.MAP_TYPE_SATELLITE
            } else {
                aMap?.mapType = AMap.MAP_TYPE_NORMAL
            }
            MapPrefs.save(TextUtil.decode(""), aMap?.mapType ?: AMap.MAP_TYPE_NORMAL)
        }
        binding.ivBusSwitch.onClick {
            Tracker.track(TextUtil.decode(""), TextUtil.decode(""), TextUtil.decode(""), TextUtil.decode(""), TextUtil.decode(""))
            Navigator.postInt(TextUtil.decode(""), 794)
        }
        binding.ivFootprint.onClick {
            Tracker.track(TextUtil.decode(""), TextUtil.decode(""), TextUtil.decode(""), TextUtil.decode(""), TextUtil.decode(""))
            Navigator.postString(TextUtil.decode(""), TextUtil.decode(""))
        }
        binding.ivGas.onClick {
            Tracker.track(TextUtil.decode(""), TextUtil.decode(""), TextUtil.decode(""), TextUtil.decode(""), TextUtil.decode(""))
            Navigator.postString(TextUtil.decode(""), TextUtil.decode(""))
        }
    }

    /**
     * Logged in, it asks for a new fix; logged out, it only centers on the last stored location at
     * zoom 15 and adds no marker.
     */
    private fun locateCurrent() {
        if (LoginState.isLoggedIn()) {
            LocationProvider.locate { location ->
                location?.let {
                    // Only error code 0 is handled; a null location or any other code leaves the
                    // map as it was.
                    if (it.errorCode == 0) {
                        // Stored first, because showCurrentMarker reads the position from
                        // LocationHolder, not from this fix.
                        LocationHolder.update(it)
                        val latitude = it.latitude
                        val longitude = it.longitude
                        saveCity(it)
                        aMap?.moveCamera(CameraUpdateFactory.newLatLng(LatLng(latitude, longitude)))
                        aMap?.moveCamera(CameraUpdateFactory.zoomTo(17f))
                        // Clears old overlays before showCurrentMarker adds the new marker 50 ms
                        // later, so the map is left with one position marker.
                        aMap?.clear()
                        showCurrentMarker()
                        YangWangAdHelper.loadAd(TextUtil.decode(""))
                        Tracker.track(TextUtil.decode(""), TextUtil.decode(""), TextUtil.decode(""), TextUtil.decode(""), TextUtil.decode(""))
                        Tracker.track(TextUtil.decode(""), TextUtil.decode(""), TextUtil.decode(""), TextUtil.decode(""), TextUtil.decode(""))
                    }
                }
            }
        } else {
            val latitude = LocationHolder.current().latitude
            val longitude = LocationHolder.current().longitude
            aMap?.moveCamera(CameraUpdateFactory.newLatLng(LatLng(latitude, longitude)))
            aMap?.moveCamera(CameraUpdateFactory.zoomTo(15f))
            aMap?.clear()
        }
    }

    /**
     * Looks up the city for the fix's region code and saves it as the located city; does nothing
     * if the lookup gives no bean or no mapped city.
     */
    private fun saveCity(location: AMapLocation) {
        CityRepository.fetchRegion(location.adCode) { bean ->
            val city = bean?.mapRegionCodeToCityIdVO
            if (bean == null || city == null) return@fetchRegion
            val cityBean = CityBean().apply {
                cityId = city.cityId
                // Uses the device's city name when the lookup has none; cityPinyin gets the
                // looked-up name or an empty string.
                cityName = city.cityName ?: location.city
                cityPinyin = city.cityName ?: ""
                // The region code is only parsed when the fix has one, so an empty code leaves
                // regionCode unset.
                if (!TextUtils.isEmpty(location.adCode)) {
                    regionCode = Integer.parseInt(location.adCode)
                }
                isLocation = true
                // Only when the name equals this decoded constant are the looked-up coordinates
                // preferred, each falling back to the fix; otherwise the fix's coordinates are
                // used.
                if (cityName == TextUtil.decode("")) {
                    lat = (city.lat ?: location.latitude).toString()
                    lng = (city.lng ?: location.longitude).toString()
                } else {
                    lat = location.latitude.toString()
                    lng = location.longitude.toString()
                }
            }
            CityStore.save(cityBean)
        }
    }

    /**
     * Bound to this fragment as lifecycle owner. Code 1 refreshes the permission layer and runs
     * setupMap again; any other code shows one of two toasts, chosen by region and switch.
     */
    private fun observePermission() {
        Navigator.observe(TextUtil.decode(""), this) { code ->
            if (code == 1) {
                updatePermissionView()
                setupMap()
            } else {
                if (RegionProvider.currentRegion(requireContext()) == TextUtil.decode("") && SwitchConfig.isEnabled()) {
                    ToastUtils.showShort(TextUtil.decode(""))
                } else {
                    ToastUtils.showShort(TextUtil.decode(""))
                }
            }
        }
    }

    /**
     * Compares calendar months only and ignores days. Now March 2024 against August 2023 gives
     * 1*12 + (2-7) = 7 > 6, so true; against September 2023 gives 6, so false. Because of abs,
     * times in the future count the same way.
     */
    private fun isOlderThanSixMonths(timestamp: Long): Boolean {
        val currentTime = Calendar.getInstance()
        val givenTime = Calendar.getInstance().apply { this.timeInMillis = timestamp }

        val yearDiff = currentTime.get(Calendar.YEAR) - givenTime.get(Calendar.YEAR)
        val monthDiff = currentTime.get(Calendar.MONTH) - givenTime.get(Calendar.MONTH)

        return Math.abs(yearDiff * 12 + monthDiff) > 6
    }

    @SuppressLint("")
    private fun setupMap() {
        aMap?.uiSettings?.apply {
            isZoomControlsEnabled = false
            isScaleControlsEnabled = false
        }
        aMap?.isMyLocationEnabled = false
        // Restores the type saved by the map-switch click, with normal as the default.
        aMap?.mapType = MapPrefs.load(TextUtil.decode(""), AMap.MAP_TYPE_NORMAL)
        aMap?.moveCamera(CameraUpdateFactory.zoomTo(15f))
        aMap?.moveCamera(CameraUpdateFactory.newLatLng(LatLng(LocationHolder.current().latitude, LocationHolder.current().longitude)))
        showCurrentMarker()
        locateCurrent()

        // Shows the map's content approval number between two decoded strings.
        binding.tvInfo.text = "${TextUtil.decode("")}${aMap?.mapContentApprovalNumber}${TextUtil.decode("")}"
    }

    /**
     * The 50 ms delay lets a preceding clear() finish first; the position is read when the post
     * runs, not when it is scheduled.
     */
    private fun showCurrentMarker() {
        if (LoginState.isLoggedIn()) {
            MainHandler.postDelayed({
                val latLng = LatLng(LocationHolder.current().latitude, LocationHolder.current().longitude)
                addLocationMarker(latLng)
            }, 50L)
        }
    }

    private fun addLocationMarker(latLng: LatLng) {
        aMap?.addMarker(createMarkerOptions(R.drawable.icon_gnavi_position, latLng))
    }

    /**
     * Decodes the drawable into a bitmap each time it is called.
     */
    private fun createMarkerOptions(@DrawableRes iconResId: Int, latLng: LatLng): MarkerOptions {
        return MarkerOptions()
            .icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(resources, iconResId)))
            .position(latLng)
    }

    // Shows the time hint when the stored time is more than six months away from now
    private fun checkTimeAndUpdateView() {
        // Runs only when the switch is enabled and the current region equals a decoded constant;
        // otherwise the hint is left as it is.
        if (SwitchConfig.isEnabled() && RegionProvider.currentRegion(requireContext()) == TextUtil.decode("")) {
            // A stored time of 0 means nothing is stored yet, so the time is fetched and checked
            // in the callback.
            if (TimeStore.lastCheckTime() == 0L) {
                TimeStore.fetchTime { time ->
                    if (isOlderThanSixMonths(time)) {
                        binding.tvErrorTime.show()
                    } else {
                        binding.tvErrorTime.gone()
                    }
                }
            } else if (needsTimeCheck) {
                needsTimeCheck = false
                if (isOlderThanSixMonths(TimeStore.lastCheckTime())) {
                    binding.tvErrorTime.show()
                } else {
                    binding.tvErrorTime.gone()
                    setupMap()
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearCachedViews()
    }

    /**
     * Empties the view cache when the view is destroyed.
     */
    private fun clearCachedViews() {
        cachedViews.clear()
    }
}
