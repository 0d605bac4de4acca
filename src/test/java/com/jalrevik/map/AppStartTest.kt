/*
 * Robolectric test that starts the app through MainActivity, using the HomeScreen helper, and
 * checks the first state of the home screen. The camera sits on LocationHolder's current position
 * at zoom 15, on a normal map without zoom controls. The info text carries the map approval
 * number, and LoginState's stored flag decides whether the sign-in tips show. Preferences are
 * cleared before each test and screens are closed after it, because SPUtils and the event bus
 * outlive a single test.
 */
package com.jalrevik.map

import android.view.View
import org.robolectric.RuntimeEnvironment
import com.amap.api.maps.AMap
import com.blankj.utilcode.util.SPUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.LocationHolder
import unnamed.LoginState
import variant.map.fragment.HomeFragment

/** Starts the app from its launcher activity: the home screen is up with its map set up. */
@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    @Before
    fun setUp() = HomeScreen.clearPrefs()

    @After
    fun tearDown() = HomeScreen.closeAll()

    @Test
    fun opensHomeScreenWithMapSetUp() {
        assertTrue(RuntimeEnvironment.getApplication() is MapApplication)
        val home = HomeScreen()
        // single() also fails if more than one fragment was added, such as from a repeated
        // transaction.
        val fragment = home.activity.supportFragmentManager.fragments.single()
        assertTrue(fragment is HomeFragment && fragment.isResumed)

        val camera = home.map.cameraPosition
        assertEquals(LocationHolder.current().latitude, camera.target.latitude, 0.0)
        assertEquals(LocationHolder.current().longitude, camera.target.longitude, 0.0)
        assertEquals(15f, camera.zoom)
        assertEquals(AMap.MAP_TYPE_NORMAL, home.map.mapType)
        assertTrue(!home.map.uiSettings.isZoomControlsEnabled)
        assertTrue(home.view<android.widget.TextView>(R.id.tvInfo).text.contains(home.map.mapContentApprovalNumber))
        // Signed out: the tips show, without their open button.
        assertEquals(View.VISIBLE, home.view<View>(R.id.layout_no_permission).visibility)
        assertEquals(View.GONE, home.view<View>(R.id.tvOpenPermission).visibility)
    }

    @Test
    fun signedInHidesTheTips() {
        // Set before the screen opens, so its first layout already reads the signed-in flag.
        SPUtils.getInstance().put(LoginState.KEY, true)
        assertEquals(View.GONE, HomeScreen().view<View>(R.id.layout_no_permission).visibility)
    }
}
