package com.briralia.vinify

import android.app.Application
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.xmlpull.v1.XmlPullParser

/**
 * The numeric ids of the checked-in R classes (src/main/java/com/briralia/.../R.java) must name the
 * same resources in the table the app runs with (tools/gen_public.py pins them).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ResourceIdsTest {

    private val resources = RuntimeEnvironment.getApplication().resources

    @Test
    fun checkedInIdsNameTheirResources() {
        // com.briralia.app_update.R.string.app_update_title
        assertEquals("app_update_title", resources.getResourceEntryName(2132017220))
        // com.briralia.app_update.R.navigation.app_update_nav_graph, an alias of its graph's xml
        assertEquals("app_update_nav_graph", resources.getResourceEntryName(2131820544))
        val graph = resources.getXml(2131820544)
        while (graph.next() != XmlPullParser.START_TAG) continue
        assertEquals("navigation", graph.name)
        // com.briralia.vinify.R.style.Theme_Vinify
        assertEquals("com.briralia.vinify:style/Theme.Vinify", resources.getResourceName(2132083434))
        // com.briralia.vinify.R.styleable.Button[0]: attr buttonBackground
        assertEquals("buttonBackground", resources.getResourceEntryName(2130968722))
    }
}
