/*
 * Robolectric tests that drive the home screen through MainActivity, using the HomeScreen helper
 * to click, advance the main looper and poll for background results. Each test starts from empty
 * SharedPreferences and closes its screens, because SPUtils and the static Navigator bus outlive a
 * test. Device state is set up before a screen opens: signIn sets LoginState's flag, simulateFix
 * plants a last known GPS location, and the SwitchConfig and TimeStore keys control the time
 * check. Results are read back from the AMap camera and markers, the stored CityStore JSON,
 * started intents and toast counts.
 */
package com.jalrevik.map

import android.content.Context
import android.location.Location
import android.location.LocationManager
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.core.os.bundleOf
import com.amap.api.maps.AMap
import com.blankj.utilcode.util.SPUtils
import com.jbase.base.web.OnlineCustomerServiceWebViewActivity
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import unnamed.CityStore
import unnamed.LocationHolder
import unnamed.LoginState
import unnamed.Navigator
import unnamed.SensorsConfig
import unnamed.SwitchConfig
import unnamed.TimeStore
import java.util.concurrent.TimeUnit

/** The home screen's jobs, each through the launcher activity. */
@RunWith(RobolectricTestRunner::class)
class HomeScreenTest {
    @Before
    fun setUp() = HomeScreen.clearPrefs()

    @After
    fun tearDown() = HomeScreen.closeAll()

    /**
     * Each call opens a new activity, which HomeScreen records so tearDown can close it.
     */
    private fun open() = HomeScreen()

    /**
     * Writes the flag LoginState reads; only screens opened or refreshed after this call see it.
     */
    private fun signIn() = SPUtils.getInstance().put(LoginState.KEY, true)

    /** What the device reports as its last fix, with the region code and city in its extras. */
    private fun simulateFix(adCode: String, lat: Double, lng: Double): Location {
        val fix = Location(LocationManager.GPS_PROVIDER).apply {
            latitude = lat
            longitude = lng
            // The region code and a city name built from it go in the extras, so "440305" gives
            // "city of 440305".
            extras = bundleOf("adCode" to adCode, "city" to "city of $adCode")
        }
        val manager = RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // Stored on the shadow LocationManager for the GPS provider, so it must be set before the
        // screen asks for a location.
        shadowOf(manager).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix)
        return fix
    }

    @Test
    fun zoomButtonsChangeTheZoom() {
        val home = open()
        home.click(R.id.btn_zoom_in)
        // Each click moves one level from the opening zoom of 15: one zoom-in gives 16, then two
        // zoom-outs give 14.
        assertEquals(16f, home.map.cameraPosition.zoom)
        home.click(R.id.btn_zoom_out)
        home.click(R.id.btn_zoom_out)
        assertEquals(14f, home.map.cameraPosition.zoom)
    }

    @Test
    fun mapTypeSwitchIsRememberedOnTheNextOpen() {
        open().click(R.id.iv_map_switch)
        // A new screen must show the satellite type chosen on the previous one, so the choice is
        // stored rather than held in that screen's view.
        val again = open()
        assertEquals(AMap.MAP_TYPE_SATELLITE, again.map.mapType)
        again.click(R.id.iv_map_switch)
        assertEquals(AMap.MAP_TYPE_NORMAL, again.map.mapType)
        // Switching back is stored too, so a third screen opens on the normal type.
        assertEquals(AMap.MAP_TYPE_NORMAL, open().map.mapType)
    }

    @Test
    fun locateMovesToTheFixMarksItAndStoresTheCity() {
        signIn()
        val fix = simulateFix("440305", 22.54, 114.05)
        val home = open()
        // Runs the work posted at startup, including the 50 ms marker delay, before the locate
        // click.
        HomeScreen.idle()
        home.click(R.id.btn_location)
        // The city lookup answers on a background thread, so this polls until CityStore has
        // written its JSON.
        HomeScreen.idleUntil { SPUtils.getInstance().getString(CityStore.KEY, null) != null }

        val camera = home.map.cameraPosition
        assertEquals(fix.latitude, camera.target.latitude, 0.0)
        assertEquals(fix.longitude, camera.target.longitude, 0.0)
        // Locating zooms in to 17, closer than the opening zoom of 15.
        assertEquals(17f, camera.zoom)
        // single() requires exactly one marker on screen after locating.
        val marker = home.map.mapScreenMarkers.single()
        assertEquals(fix.latitude, marker.position.latitude, 0.0)
        assertEquals(32, marker.icon.bitmap.width)
        // The fix also reaches LocationHolder, so later readers get it in place of the default
        // position.
        assertEquals(fix.longitude, LocationHolder.current().longitude, 0.0)
        val city = JSONObject(SPUtils.getInstance().getString(CityStore.KEY))
        // The backend maps region code 440305 to city id 4403, and regionCode is stored as the
        // parsed number.
        assertEquals(4403, city.getInt("cityId"))
        assertEquals("深圳市", city.getString("cityName"))
        assertEquals(440305, city.getInt("regionCode"))
        assertTrue(city.getBoolean("isLocation"))
        // CityBean keeps lat as a String, so the stored value is compared with the Double's
        // toString.
        assertEquals(fix.latitude.toString(), city.getString("lat"))
    }

    @Test
    fun openingWithAFixMarksOnlyTheFix() {
        signIn()
        val fix = simulateFix("110101", 39.93, 116.41)
        val home = open()
        HomeScreen.idle()
        val markers = home.map.mapScreenMarkers
        // More than one marker is allowed here, but every one of them must sit on the fix.
        assertTrue(markers.isNotEmpty())
        markers.forEach { assertEquals(fix.latitude, it.position.latitude, 0.0) }
    }

    @Test
    fun locateWithAnUnknownRegionMovesButStoresNoCity() {
        signIn()
        val fix = simulateFix("999999", 30.0, 120.0)
        val home = open()
        home.click(R.id.btn_location)
        // No stored value appears to poll for, so the loop gives the background lookup a fixed 20
        // looper rounds to answer.
        repeat(20) { HomeScreen.idle(); Thread.sleep(10) }
        assertEquals(fix.latitude, home.map.cameraPosition.target.latitude, 0.0)
        // An unmapped region code still moves the camera but leaves no CityStore entry.
        assertNull(SPUtils.getInstance().getString(CityStore.KEY, null))
    }

    @Test
    fun locateWithoutAFixLeavesTheCamera() {
        signIn()
        val home = open()
        // Zooming first moves the camera off its opening state, so an unchanged position
        // afterwards shows that locate did nothing without a fix.
        home.click(R.id.btn_zoom_in)
        val before = home.map.cameraPosition
        home.click(R.id.btn_location)
        assertEquals(before, home.map.cameraPosition)
    }

    @Test
    fun customerServiceOpensItsWebPage() {
        val home = open()
        home.click(R.id.btn_kefu)
        // nextStartedActivity takes the intent the shadow activity recorded, so it can be read
        // only once.
        val started = shadowOf(home.activity).nextStartedActivity
        assertEquals(OnlineCustomerServiceWebViewActivity::class.java.name, started.component?.className)

        // Starts the page from the captured intent to check which address it loads.
        val page = Robolectric.buildActivity(OnlineCustomerServiceWebViewActivity::class.java, started).setup().get()
        val webView = page.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as WebView
        assertEquals(SensorsConfig().prodWebHost, shadowOf(webView).lastLoadedUrl)
    }

    @Test
    fun busEventReachesTheScreensObserverAndStringEventsDoNot() {
        val home = open()
        home.click(R.id.ivFootprint)
        home.click(R.id.ivGas)
        // These two clicks must show no toast; only the bus switch below shows one.
        assertEquals(0, ShadowToast.shownToastCount())
        home.click(R.id.iv_bus_switch)
        assertEquals(1, ShadowToast.shownToastCount())
    }

    @Test
    fun signInEventRefreshesTipsAndMap() {
        val home = open()
        home.click(R.id.btn_zoom_in)
        assertEquals(View.VISIBLE, home.view<View>(R.id.layout_no_permission).visibility)
        signIn()
        // The int event makes the open screen refresh: the tips hide, the zoom of 16 set above
        // goes back to 15, and one marker appears, with no toast.
        Navigator.postInt("", 1)
        // Navigator posts through the UI thread, so the looper must run before the change shows.
        HomeScreen.idle()
        assertEquals(View.GONE, home.view<View>(R.id.layout_no_permission).visibility)
        assertEquals(15f, home.map.cameraPosition.zoom)
        assertEquals(1, home.map.mapScreenMarkers.size)
        assertEquals(0, ShadowToast.shownToastCount())
    }

    @Test
    fun firstOpenFetchesTheTimeAndShowsNoError() {
        SPUtils.getInstance().put(SwitchConfig.KEY, true)
        val home = open()
        // The time is fetched on an IO thread, so this polls until TimeStore holds a nonzero
        // value.
        HomeScreen.idleUntil { TimeStore.lastCheckTime() != 0L }
        // The stored time must lie within one minute of the device clock.
        assertTrue(Math.abs(System.currentTimeMillis() - TimeStore.lastCheckTime()) < 60_000)
        assertEquals(View.GONE, home.view<View>(R.id.tv_error_time).visibility)
    }

    @Test
    fun staleTimeShowsTheErrorAfterReturningFromSettings() {
        SPUtils.getInstance().put(SwitchConfig.KEY, true)
        // Stores a last check time 730 days in the past.
        SPUtils.getInstance().put(TimeStore.KEY, System.currentTimeMillis() - TimeUnit.DAYS.toMillis(730))
        val home = open()
        // The error is still hidden on opening; it is clicked anyway, since performClick fires the
        // listener on a gone view.
        assertEquals(View.GONE, home.view<View>(R.id.tv_error_time).visibility)
        home.click(R.id.tv_error_time)
        assertEquals("", shadowOf(home.activity).nextStartedActivity.action)
        // Pausing and resuming stands for coming back from settings, and the error appears on that
        // resume.
        home.controller.pause().resume()
        assertEquals(View.VISIBLE, home.view<View>(R.id.tv_error_time).visibility)
    }

    @Test
    fun timeIsNotFetchedWithTheSwitchOff() {
        open()
        // With the switch off there is no value to poll for, so the looper runs a fixed 20 rounds
        // before the check.
        repeat(20) { HomeScreen.idle(); Thread.sleep(10) }
        assertEquals(0L, TimeStore.lastCheckTime())
    }
}
