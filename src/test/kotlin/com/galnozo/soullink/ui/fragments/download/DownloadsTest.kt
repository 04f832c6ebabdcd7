package com.galnozo.soullink.ui.fragments.download

import com.galnozo.soullink.SoulApp
import com.galnozo.soullink.start.AppStart
import com.galnozo.soullink.utils.download.DownloadServices
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DownloadsTest {
    /**
     * J63: SoulApp's DownloadHandler.init starts DownloadServices; the service Android then runs
     * serves the app's own DownloadManager and lets its downloads run.
     */
    @Test
    fun soulAppStartsTheDownloadServiceThatRunsTheAppsDownloads() {
        val app = AppStart.launchSignedIn(subscribed = true)
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedService
        assertEquals(DownloadServices::class.java.name, intent.component!!.className)
        val service = Robolectric.buildService(DownloadServices::class.java, intent).create().startCommand(0, 1).get()
        val manager = (app.activity.application as SoulApp).downloadHandler.downloadManager!!
        val served = DownloadServices::class.java.getDeclaredMethod("getDownloadManager").apply { isAccessible = true }.invoke(service)
        assertSame(manager, served)
        assertFalse(manager.downloadsPaused)
    }
}
