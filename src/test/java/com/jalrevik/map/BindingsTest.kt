/*
 * Checks the generated view bindings on the app's layouts. inflate must wire each field to the
 * view in its proper place. bind must fail with a NullPointerException whose message names the
 * resource id of the missing view.
 */
package com.jalrevik.map

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.view.ContextThemeWrapper
import com.jalrevik.map.databinding.ActivitySearchBinding
import com.jalrevik.map.databinding.FragmentHomeBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The view bindings on the app's own layouts. */
@RunWith(RobolectricTestRunner::class)
class BindingsTest {
    /**
     * Inflates under an AppCompat theme, so the theme attributes the layouts refer to can resolve.
     */
    private val inflater = LayoutInflater.from(
        ContextThemeWrapper(RuntimeEnvironment.getApplication(), androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar)
    )

    /**
     * Runs bind and returns the NullPointerException message, or null when binding succeeds, so
     * the exact text can be compared.
     */
    private fun missingViewMessage(bind: () -> Unit): String? =
        try {
            bind()
            null
        } catch (e: NullPointerException) {
            e.message
        }

    @Test
    fun searchBindingInflatesAndFindsItsViews() {
        val binding = ActivitySearchBinding.inflate(inflater)
        // Comparing parents proves each field holds the view at its own place in the hierarchy,
        // not just some view with that id.
        assertSame(binding.root, binding.tvTitle.parent)
        assertSame(binding.llSearch, binding.edtSearch.parent)
        assertSame(binding.clResult, binding.rvResult.parent)
    }

    @Test
    fun bindNamesTheMissingView() {
        val search = inflater.inflate(R.layout.activity_search, null) as ViewGroup
        // tv_title is the id behind the binding's tvTitle field; once it is removed, bind cannot
        // find it.
        search.removeView(search.findViewById(R.id.tv_title))
        // The message gives the full resource name of the absent id, in package:type/entry form.
        assertEquals("Missing required view with ID: com.jalrevik.map:id/tv_title", missingViewMessage { ActivitySearchBinding.bind(search) })

        // In the home layout, a view missing from the included tips is named by its own id.
        val home = inflater.inflate(R.layout.fragment_home, null) as ViewGroup
        val tips = home.findViewById<ViewGroup>(R.id.layout_no_permission)!!
        tips.removeView(tips.findViewById(R.id.tvOpenPermission))
        assertEquals("Missing required view with ID: com.jalrevik.map:id/tvOpenPermission", missingViewMessage { FragmentHomeBinding.bind(home) })
    }
}
