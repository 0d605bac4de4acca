package com.jalrevik.map

import android.os.Looper
import android.view.View
import com.amap.api.maps.AMap
import com.amap.api.maps.MapView
import com.blankj.utilcode.util.SPUtils
import org.junit.Assert.fail
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.time.Duration

/** Test helper: the launcher activity with its home screen, as the app starts it. */
class HomeScreen {
    val controller: ActivityController<MainActivity> = Robolectric.buildActivity(MainActivity::class.java).setup()
        .also { opened += it }
    val activity: MainActivity get() = controller.get()
    val map: AMap get() = view<MapView>(R.id.navi_view).map

    fun <T : View> view(id: Int): T = activity.findViewById(id)!!

    fun click(id: Int) {
        view<View>(id).performClick()
        idle()
    }

    companion object {
        private val opened = mutableListOf<ActivityController<MainActivity>>()

        /** Closes every screen opened, so no old screen still observes the app's static event bus. */
        fun closeAll() {
            opened.forEach { it.pause().stop().destroy() }
            opened.clear()
        }

        /** Clears what SPUtils keeps; it caches one SharedPreferences for the whole sandbox. */
        fun clearPrefs() = SPUtils.getInstance().clear(true)

        /** Runs the main looper past the 50 ms marker delay. */
        fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))

        /** Runs the main looper until [done] holds, giving background work time to answer. */
        fun idleUntil(done: () -> Boolean) {
            repeat(300) {
                idle()
                if (done()) return
                Thread.sleep(10)
            }
            fail("condition not reached")
        }
    }
}
