/*
 * Application that initialises the utility library and ARouter once per process, before any
 * activity starts.
 */
package com.jalrevik.map

import android.app.Application
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.Utils

class MapApplication : Application() {
    override fun onCreate() {
        super.onCreate()
        Utils.init(this)
        ARouter.init(this)
    }
}
