/*
 * Checks that each recorded resource id still resolves to the same type and entry name in the
 * resources Robolectric loads. It also checks that three generated R constants equal their
 * recorded numbers. Any resource change that renumbers these entries makes the test fail.
 */
package com.galnozo.soullink

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The resource apk Robolectric loads keeps the first commit's ids under their names. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ResourceIdsTest {
    @Test
    fun theFirstCommitsNumbersNameTheSameResources() {
        val resources = RuntimeEnvironment.getApplication().resources
        val recorded = mapOf(
            0x7f08007a to "drawable/app_logo",
            0x7f090000 to "font/century_gothic_bold",
            0x7f0d001e to "layout/activity_main",
            0x7f110000 to "navigation/nav_graph",
            0x7f140001 to "string/This_unique_blend_of_modern",
            0x7f0a0003 to "id/AUDIO",
            0x7f0b0000 to "integer/_0_1",
            0x7f0f0000 to "menu/bottom_navigation_menu",
            0x7f100000 to "mipmap/ic_launcher",
            0x7f13002f to "raw/explore_gif"
        )
        // Each name is rebuilt as type/entry, the same form as the map's values, so a failure
        // reports the expected and actual names.
        recorded.forEach { (id, name) ->
            assertEquals(name, resources.getResourceTypeName(id) + "/" + resources.getResourceEntryName(id))
        }
        assertEquals(0x7f08007a, R.drawable.app_logo)
        assertEquals(0x7f0d001e, R.layout.activity_main)
        assertEquals(0x7f110000, R.navigation.nav_graph)
    }
}
