/*
 * Base fragment: subclasses give a layout id, onCreateView inflates it unattached and keeps it in
 * rootView, and onResume runs the lazyFetchData hook once per instance, on its first resume.
 */
package com.jbase.base.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment

/**
 * Inflates [layoutId] into [rootView], and calls [lazyFetchData] once, the first time the fragment
 * resumes.
 */
abstract class LayoutBaseFragment : Fragment() {

    protected lateinit var rootView: View
    /**
     * Held in the instance only and never saved, so a recreated fragment fetches again.
     */
    private var fetched = false

    abstract val layoutId: Int

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        rootView = inflater.inflate(layoutId, container, false)
        return rootView
    }

    override fun onResume() {
        super.onResume()
        if (!fetched) {
            fetched = true
            lazyFetchData()
        }
    }

    open fun lazyFetchData() {
    }
}
