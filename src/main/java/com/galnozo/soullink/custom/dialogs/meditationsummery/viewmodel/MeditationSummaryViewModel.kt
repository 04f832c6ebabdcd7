/*
 * Builds caption, media and image URLs for the meditation summary dialog by joining base paths
 * read from SoulPreferences with file names on the item models, and exposes favourite, download
 * and share requests as LiveData. Each request method returns a new liveData block that runs once
 * observed, wraps its NetworkClient call in ApiHandler.safeApiCall and emits a single
 * ResponseState. The view model keeps no state beyond its injected collaborators, and the guest
 * and subscription flags are re-read from preferences on every access.
 */
package com.galnozo.soullink.custom.dialogs.meditationsummery.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import com.galnozo.soullink.managers.ApiHandler
import com.galnozo.soullink.managers.DownloadHandler
import com.galnozo.soullink.models.ApiResponse
import com.galnozo.soullink.models.MediaType
import com.galnozo.soullink.models.MeditationReferenceType
import com.galnozo.soullink.models.datamodels.CompressionType
import com.galnozo.soullink.models.datamodels.DeepLinkModel
import com.galnozo.soullink.models.datamodels.SoulCollectionItem
import com.galnozo.soullink.models.datamodels.SoulFilesItem
import com.galnozo.soullink.network.NetworkClient
import com.galnozo.soullink.utils.ResponseState
import com.galnozo.soullink.utils.preferences.SoulPreferences
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers

class MeditationSummaryViewModel @Inject constructor(
    private val networkClient: NetworkClient,
    val downloadHandler: DownloadHandler,
    val soulPreferences: SoulPreferences,
) : ViewModel() {

    /**
     * A meditation without audio yields an empty string; otherwise the caption base path is
     * prefixed to the audio's WebVTT file name.
     */
    fun getCCUrl(meditation: SoulCollectionItem): String {
        return meditation.audio?.let {
            soulPreferences.getClosedCaptionBasePath() + it.webVttFile
        } ?: ""
    }

    fun getFileCCUrl(mediaItem: SoulFilesItem): String {
        return soulPreferences.getClosedCaptionBasePath() + mediaItem.webVttFile
    }

    /**
     * The cases are checked in order: a url starting with "https" is returned as is; with no
     * video, the audio base path is joined with the audio url after every "audio_" is removed, so
     * "audio_calm.mp3" becomes "calm.mp3"; otherwise the meditation url path is prefixed to url.
     */
    fun getVideoUrl(meditation: SoulCollectionItem): String {
        return if (meditation.url?.startsWith("https") == true) {
            meditation.url ?: ""
        } else if (meditation.video == null) {
            soulPreferences.getMediaBasePath(MediaType.AUDIO) + meditation.audio?.url?.replace(
                "audio_",
                ""
            )
        } else {
            soulPreferences.meditationUrlPath() + meditation.url
        }
    }

    fun getMediaThumbnailImage(image: String): String {
        return soulPreferences.mediaImagePath(CompressionType.THUMBNAIL) + image
    }

    fun getMediaUrl(soulFilesItem: SoulFilesItem): String {
        // The false argument makes the type match case-sensitive, and an unmatched or null type
        // makes the whole result an empty string.
        val mediaType = MediaType.entries.find { it.type.equals(soulFilesItem.type, false) }
        return mediaType?.let {
            soulPreferences.getMediaBasePath(it) + soulFilesItem.url?.replace("audio_", "")
        } ?: ""
    }

    fun getMediaImageUrl(mediaFile: SoulFilesItem?): String {
        return mediaFile?.let {
            // The image is preferred over the thumbnail; if both are null, only the base path is
            // returned.
            soulPreferences.mediaImagePath() + (mediaFile.image ?: mediaFile.thumbnail ?: "")
        } ?: ""
    }

    fun getMeditationImage(meditation: SoulCollectionItem): String {
        return soulPreferences.getMediaThumbnailBasePath() + meditation.image
    }

    /**
     * When both arguments are null, a 400 failure is emitted without a network call; when both are
     * given, the meditation wins and the media is ignored, and a null id is sent as 0.
     */
    fun removeFromFavourite(media: SoulFilesItem?, meditation: SoulCollectionItem?): LiveData<ResponseState<Any>> =
        liveData {
            if (meditation == null && media == null) {
                emit(ResponseState.Failure(false, 400))
                return@liveData
            }

            emit(
                ApiHandler.safeApiCall {
                    if (meditation != null) {
                        networkClient.removeMeditationFavorite(meditation.id ?: 0)
                    } else if (media != null) {
                        networkClient.removeMediaFavorite(media.id ?: 0)
                    } else {
                        Unit
                    }
                }
            )
        }

    /**
     * Uses the same rules as removal: a 400 failure with no call when both are null, meditation
     * before media, and 0 for a null id.
     */
    fun addToFavourite(media: SoulFilesItem?, meditation: SoulCollectionItem?): LiveData<ResponseState<Any>> =
        liveData {
            if (meditation == null && media == null) {
                emit(ResponseState.Failure(false, 400))
                return@liveData
            }

            emit(
                ApiHandler.safeApiCall {
                    if (meditation != null) {
                        networkClient.addMeditationFavorite("", meditation.id ?: 0)
                    } else if (media != null) {
                        networkClient.addMediaFavorite("", media.id ?: 0)
                    } else {
                        Unit
                    }
                }
            )
        }

    /**
     * The request takes no item, so nothing the dialog shows is passed to it.
     */
    fun downloadMeditation(): LiveData<ResponseState<ApiResponse<Any>>> = liveData {
        emit(
            ApiHandler.safeApiCall {
                networkClient.downloadMeditation()
            }
        )
    }


    fun shareMeditation(): LiveData<ResponseState<ApiResponse<Any>>> = liveData {
        emit(
            ApiHandler.safeApiCall {
                networkClient.shareMeditation()
            }
        )
    }

    val isGuestUser: Boolean get() = soulPreferences.isGuestUser()
    val isSubscribedUser: Boolean get() = soulPreferences.isSubscribedUser()
    fun getDynamicLinkConfig(): DeepLinkModel? {
        return soulPreferences.getDeepLinkModel()
    }

    /**
     * The match is case-sensitive, and a null meditation compares a null type against the daily
     * type.
     */
    fun isDailyMeditation(meditation: SoulCollectionItem?): Boolean {
        return meditation?.type.equals(MeditationReferenceType.DAILY.type)
    }

}
