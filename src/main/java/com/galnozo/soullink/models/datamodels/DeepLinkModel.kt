/*
 * Holds the values taken from a deep link and turns them into app navigation. The responsePath
 * picks a DeepLinkTypes entry, and that entry decides both which values are packed into a Bundle
 * and which destination id is returned. When no path arrives, setResponsePathFromValues derives it
 * from the filled fields, so call it before reading the type. prefixUrl is built once from the
 * constructor's scheme and host; later changes to them do not update it.
 */
package com.galnozo.soullink.models.datamodels

import android.os.Bundle
import androidx.core.os.bundleOf
import com.galnozo.soullink.R
import java.io.Serializable

/**
 *
 * Purpose:  this data class holds deep link data and verifies it
 * */
data class DeepLinkModel(
    var host: String = "",
    var scheme: String = "",
    var prefixUrl: String = "$scheme://$host",
    var responsePath: String = "",
    var responseHash: String = "",
    var responseEmail: String = "",
    var responseMediaId: String = "",
    var responseMediaType: String = "",
    var responseMediaTitle: String = "",
    var responseNoteId: String = "",
    var responseMeditationId: String = "",
    var webHost: String = ""
) : Serializable {

    /**
     * The match ignores case, so "Media" gives MEDIA; a path that matches no entry gives NONE.
     */
    fun getDeepLinkType() =
        DeepLinkTypes.entries.firstOrNull { it.type.equals(responsePath, true) }
            ?: DeepLinkTypes.NONE

    // Get data in a bundle for data transfer in fragments
    fun getDeepLinkData(): Bundle? {
        // The bundle keys are the argument names the receiving screens read; NONE yields a null
        // bundle.
        return when (getDeepLinkType()) {
            DeepLinkTypes.RESET_PASSWORD -> bundleOf(
                "hash" to responseHash,
                "email" to responseEmail
            )

            DeepLinkTypes.MEDITATION -> bundleOf(
                "meditationId" to responseMeditationId
            )

            DeepLinkTypes.MEDIA -> bundleOf(
                "mediaId" to responseMediaId,
                "mediaTitle" to responseMediaTitle,
                "mediaType" to responseMediaType
            )

            DeepLinkTypes.NOTE -> bundleOf(
                "noteId" to responseNoteId
            )

            else -> null
        }
    }

    // Get a navigation fragment id to the appropriate fragment to navigate to
    fun getDeepLinkDestination(isLoggedIn: Boolean): Int {
        return when (getDeepLinkType()) {
            // Reset-password opens its own screen whether or not the user is logged in; every
            // other type depends only on the login state.
            DeepLinkTypes.RESET_PASSWORD -> R.id.resetPasswordFragment
            else -> if (isLoggedIn) R.id.mainFragment else R.id.introductionFragment
        }
    }

    // True when a path is set and at least one of the deep link values is present
    fun hasData(): Boolean {
        return responsePath.isNotEmpty() && (responseHash.isNotEmpty() || responseEmail.isNotEmpty() || responseMediaId.isNotEmpty() || responseMediaTitle.isNotEmpty() || responseMediaType.isNotEmpty() || responseNoteId.isNotEmpty() || responseMeditationId.isNotEmpty())
    }

    fun setResponsePathFromValues() {
        responsePath = when {
            // The first true branch wins. A link with hash, email and meditationId becomes
            // reset-password, and a media link missing its title or type falls through to note or
            // none.
            responseHash.isNotEmpty() && responseEmail.isNotEmpty() -> DeepLinkTypes.RESET_PASSWORD.type
            responseMeditationId.isNotEmpty() -> DeepLinkTypes.MEDITATION.type
            responseMediaId.isNotEmpty() && responseMediaTitle.isNotEmpty() && responseMediaType.isNotEmpty() -> DeepLinkTypes.MEDIA.type
            responseNoteId.isNotEmpty() -> DeepLinkTypes.NOTE.type
            else -> DeepLinkTypes.NONE.type
        }
    }
}
