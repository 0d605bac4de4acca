/*
 * Kotlin extensions that shorten visibility changes and click listeners on any View.
 */
package com.telravik.tool.base.ext

import android.view.View

fun View.show() {
    visibility = View.VISIBLE
}

fun View.gone() {
    visibility = View.GONE
}

fun View.onClick(action: (View) -> Unit) {
    setOnClickListener(action)
}
