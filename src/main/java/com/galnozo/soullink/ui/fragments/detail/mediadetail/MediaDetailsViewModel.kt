/*
 * Backs a media detail screen: it fetches one media item by id over the network, keeps the chosen
 * item and screen flags as mutable state, and derives URLs, titles and tutorial flags from that
 * item and stored preferences. Callers set mediaItem before using the URL and download helpers,
 * which all read it and fall back to defaults when it is unset. startDownload gathers those
 * derived values and passes them to the download handler in one call.
 */
package com.galnozo.soullink.ui.fragments.detail.mediadetail

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import com.galnozo.soullink.custom.dialogs.tutorial.ScreenTutorial
import com.galnozo.soullink.managers.ApiHandler
import com.galnozo.soullink.managers.DownloadHandler
import com.galnozo.soullink.models.ApiResponse
import com.galnozo.soullink.models.MediaSelectionType
import com.galnozo.soullink.models.MediaType
import com.galnozo.soullink.models.datamodels.CompressionType
import com.galnozo.soullink.models.datamodels.SoulFilesItem
import com.galnozo.soullink.models.datamodels.User
import com.galnozo.soullink.network.NetworkClient
import com.galnozo.soullink.utils.ResponseState
import com.galnozo.soullink.utils.mixpanel.MixPanelHandler
import com.galnozo.soullink.utils.preferences.SoulPreferences
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers

class MediaDetailsViewModel @Inject constructor(
    private val networkClient: NetworkClient,
    val downloadHandler: DownloadHandler,
    val soulPreferences: SoulPreferences,
    val mixPanelHandler: MixPanelHandler
) : ViewModel() {
    var mediaItem: SoulFilesItem? = null
    var isDownloading: Boolean = false
    var selectionType:MediaSelectionType = MediaSelectionType.CREATE
    var isQueue:Boolean = false
    var mediaId:Int = -1
    var isFromTutorial: Boolean = false

    /**
     * Loads the tracker's stored downloads once, when the view model is created; the safe call
     * skips this when the handler has no tracker.
     */
    init {
        downloadHandler.downloadTracker?.loadDownloads()
    }

     /**
      * Each call builds a new LiveData whose block runs the request when observed and emits the
      * single result wrapped by ApiHandler.safeApiCall.
      */
     fun getMediaDetails(mediaId:Int): LiveData<ResponseState<ApiResponse<SoulFilesItem>>> = liveData {
        val data = ApiHandler.safeApiCall { networkClient.getMedia(mediaId) }
        emit(data)
    }

    /**
     * An unset item or id gives "0", so this always returns a numeric string.
     */
    fun getMeditationId(): String {
        return (mediaItem?.id ?: 0).toString()
    }

    private fun getCCUrl(): String {
        return soulPreferences.getClosedCaptionBasePath() + mediaItem?.webVttFile
    }

    private fun getMeditationTitle(): String {
        return mediaItem?.title ?: ""
    }

    fun getMeditationType(): String {
        return mediaItem?.type ?: ""
    }

    private fun getMeditationDuration(): String {
        return mediaItem?.duration.toString()
    }

    /**
     * Matches the item's type string against MediaType entries, then joins that type's base path
     * with the url after removing every "audio_" substring; e.g. url "audio_x.mp3" gives base path
     * + "x.mp3", while an unknown or missing type gives "".
     */
    fun getMediaUrl(): String {
        return (MediaType.entries.firstOrNull {
            it.type == mediaItem?.type
        })?.let {
            soulPreferences.getMediaBasePath(it) + mediaItem?.url?.replace("audio_", "")
        } ?: ""
    }

    fun getArtistImageBasePath(): String {
        return soulPreferences.userImagePaths(CompressionType.COMPRESSED)
    }

    fun getUser():User {
        return soulPreferences.user
    }

    fun getProfileImage(): String {
        return soulPreferences.getProfilePicture()
    }

    /**
     * Uses the first non-null of cover, thumbnail and image, or "" if all are null, appended to
     * the original-size media path.
     */
    fun getMediaImage(): String {
        return soulPreferences.mediaImagePath(CompressionType.ORIGINAL) + (mediaItem?.cover
            ?: mediaItem?.thumbnail ?: mediaItem?.image.orEmpty())
    }

    fun getMediaThumbnailImage(): String {
        return soulPreferences.mediaImagePath(CompressionType.THUMBNAIL) + mediaItem?.thumbnail
    }

    fun isMediaTypeFrequencyWave() = getMeditationType() == MediaType.FREQUENCY_WAVE.type
    fun isMediaTypeVideo() = getMeditationType() == MediaType.VIDEO.type
    /**
     * Arguments are positional, so their order must match DownloadHandler.startDownload; the
     * eighth and tenth positions are passed as null.
     */
    fun startDownload() {
        downloadHandler.startDownload(
            soulPreferences.user.id.toString(),
            getMeditationId(),
            getMeditationTitle(),
            getMeditationType(),
            getMediaUrl(),
            getMediaImage(),
            getMeditationDuration(),
            null,
            mediaItem,
            null,
            getCCUrl()
        )
    }

    /**
     * True only when the screen was opened from the tutorial flow, the explore tutorial is unseen,
     * the user is not a guest and tutorials are not reset.
     */
    fun shouldShowTutorial(): Boolean =
        !isTutorialSeen() && !isGuestUser() && !isTutorialReset() && isFromTutorial

    /**
     * Comparing with true makes a null preference count as not seen.
     */
    fun isTutorialSeen(): Boolean =
        soulPreferences.isTutorialSeen(ScreenTutorial.EXPLORE) == true

    fun isGuestUser() = soulPreferences.isGuestUser()

    fun isSubscribedUser() = soulPreferences.isSubscribedUser()

    fun isTutorialReset() = soulPreferences.isTutorialReset
    fun getDynamicLinkConfig() = soulPreferences.getDeepLinkModel()
}
