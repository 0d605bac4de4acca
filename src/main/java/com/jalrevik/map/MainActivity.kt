/*
 * Launcher activity that fills the window content with a HomeFragment, added only on a fresh
 * start, since recreation restores the existing one.
 */
package com.jalrevik.map

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import variant.map.fragment.HomeFragment

/** The launcher: shows the home screen. */
class MainActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().replace(android.R.id.content, HomeFragment()).commit()
        }
    }
}
