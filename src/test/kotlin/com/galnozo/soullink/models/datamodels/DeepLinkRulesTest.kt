package com.galnozo.soullink.models.datamodels

import android.net.Uri
import com.galnozo.soullink.R
import com.galnozo.soullink.utils.decodeDeepLink
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** J57: what a received link is taken for, and where and with what it opens. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class DeepLinkRulesTest {
    private fun link(vararg query: Pair<String, String>): DeepLinkModel =
        Uri.parse("https://links.example.org/any").buildUpon()
            .apply { query.forEach { (key, value) -> appendQueryParameter(key, value) } }
            .build().decodeDeepLink()

    /** The values a link carries decide its kind, first match winning, and what it hands on. */
    @Test
    fun aLinksValuesDecideItsKindAndWhatItHandsOn() {
        val reset = link("hash" to "h1", "email" to "a@b.org", "meditationId" to "7")
        assertEquals(DeepLinkTypes.RESET_PASSWORD, reset.getDeepLinkType())
        assertEquals("h1", reset.getDeepLinkData()!!.getString("hash"))
        assertEquals("a@b.org", reset.getDeepLinkData()!!.getString("email"))

        val meditation = link("meditationId" to "7", "noteId" to "3")
        assertEquals(DeepLinkTypes.MEDITATION, meditation.getDeepLinkType())
        assertEquals("7", meditation.getDeepLinkData()!!.getString("meditationId"))

        val media = link("mediaId" to "201", "mediaTitle" to "Rain", "mediaType" to "audio")
        assertEquals(DeepLinkTypes.MEDIA, media.getDeepLinkType())
        assertEquals("audio", media.getDeepLinkData()!!.getString("mediaType"))

        // A media link without its title is no media link; the note it also names is opened.
        val note = link("mediaId" to "201", "mediaType" to "audio", "noteId" to "3")
        assertEquals(DeepLinkTypes.NOTE, note.getDeepLinkType())
        assertEquals("3", note.getDeepLinkData()!!.getString("noteId"))

        // A hash without its email opens nothing.
        val partialReset = link("hash" to "h1")
        assertEquals(DeepLinkTypes.NONE, partialReset.getDeepLinkType())
        assertFalse(partialReset.hasData())
        assertNull(partialReset.getDeepLinkData())
    }

    /** The reset screen opens for a reset link; any other link opens main, or the introduction when logged out. */
    @Test
    fun resetLinksOpenTheResetScreenOthersFollowTheLogin() {
        val reset = link("hash" to "h1", "email" to "a@b.org")
        assertEquals(R.id.resetPasswordFragment, reset.getDeepLinkDestination(isLoggedIn = false))
        val note = link("noteId" to "3")
        assertEquals(R.id.mainFragment, note.getDeepLinkDestination(isLoggedIn = true))
        assertEquals(R.id.introductionFragment, note.getDeepLinkDestination(isLoggedIn = false))
    }
}
