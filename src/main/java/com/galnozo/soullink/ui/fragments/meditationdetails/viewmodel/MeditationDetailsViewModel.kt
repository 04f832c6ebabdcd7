/*
 * Backs a meditation details screen and holds the current meditation that the caller assigns to
 * `meditation`. Most URL, title and download helpers read from that field, so it must be set
 * before they are called. Each network action wraps one `NetworkClient` call in
 * `ApiHandler.safeApiCall` inside a `liveData` builder. That builder runs when observed and emits
 * a single `ResponseState`. Downloads go to `DownloadHandler`, and user, tutorial and deep-link
 * flags are read from `SoulPreferences`.
 */
package com.galnozo.soullink.ui.fragments.meditationdetails.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.galnozo.soullink.custom.dialogs.meditationselection.SelectionType
import com.galnozo.soullink.custom.dialogs.tutorial.ScreenTutorial
import com.galnozo.soullink.managers.ApiHandler
import com.galnozo.soullink.managers.DownloadHandler
import com.galnozo.soullink.managers.MediaRepository
import com.galnozo.soullink.models.ApiResponse
import com.galnozo.soullink.models.MediaType
import com.galnozo.soullink.models.MeditationReferenceType
import com.galnozo.soullink.models.datamodels.CompressionType
import com.galnozo.soullink.models.datamodels.DeepLinkModel
import com.galnozo.soullink.models.datamodels.MediaInfoType
import com.galnozo.soullink.models.datamodels.SoulCollectionItem
import com.galnozo.soullink.models.datamodels.SoulFilesItem
import com.galnozo.soullink.models.datamodels.TagModel
import com.galnozo.soullink.models.datamodels.User
import com.galnozo.soullink.models.request.MeditationFilesUpdate
import com.galnozo.soullink.network.NetworkClient
import com.galnozo.soullink.utils.Constants
import com.galnozo.soullink.utils.ResponseState
import com.galnozo.soullink.utils.mixpanel.MixPanelHandler
import com.galnozo.soullink.utils.preferences.SoulPreferences
import javax.inject.Inject

class MeditationDetailsViewModel @Inject constructor(
    val soulPreferences: SoulPreferences,
    val downloadHandler: DownloadHandler,
    private val networkClient: NetworkClient,
    private val mixPanelHandler: MixPanelHandler
) : ViewModel() {
    /**
     * Built in `init` from the injected `networkClient`, and used only to page the suggested
     * meditations.
     */
    private var repository: MediaRepository
    var listOfTags: ArrayList<TagModel> = arrayListOf()

    /**
     * Source for most getters here. When it is null, the getters fall back to "0", an empty string
     * or concatenated text, depending on the method.
     */
    var meditation: SoulCollectionItem? = null
    var isAudioQueue: Boolean = false
    var isVideoQueue: Boolean = false
    var isFrequencyQueue: Boolean = false

    var isQueue: Boolean = false
    var isDownloading: Boolean = false
    var isAudioDownloading: Boolean = false
    var isVideoDownloading: Boolean = false
    var isFrequencyDownloading: Boolean = false
    var meditationId: Int = 0
    var filesLoaded = false
    var dataFetched = false

    init {
        repository = MediaRepository(networkClient)
        // Restores known downloads when the view model is created. The call is skipped when
        // `downloadTracker` is null.
        downloadHandler.downloadTracker?.loadDownloads()
    }

    fun getUser(): User {
        return soulPreferences.user
    }

    private fun getCCUrl(): String {
        // Captions come from the meditation's audio. With no audio, the result is an empty string
        // rather than a bare base path.
        return meditation?.audio?.let {
            soulPreferences.getClosedCaptionBasePath() + it.webVttFile
        } ?: ""
    }

    private fun getFileCCUrl(mediaItem: SoulFilesItem): String {
        return soulPreferences.getClosedCaptionBasePath() + mediaItem.webVttFile
    }

    fun getMeditationDetails(meditationId: Int): LiveData<ResponseState<ApiResponse<SoulCollectionItem>>> {
        // The block runs when the returned LiveData gains an observer, and it emits exactly one
        // result.
        return liveData {
            val response = ApiHandler.safeApiCall {
                networkClient.getMeditation(meditationId.toString())
            }
            emit(response)
        }
    }

    fun getMeditationId(): String {
        return (meditation?.id ?: 0).toString()
    }

    fun getMeditationType(): String {
        return (meditation?.meditationType ?: 0).toString()
    }

    private fun getMeditationTitle(): String {
        return meditation?.title ?: ""
    }

    private fun getMeditationDuration(): String {
        // `toString()` on a nullable value yields the text "null" when the meditation or its
        // duration is missing.
        return meditation?.duration.toString()
    }

    fun getVideoUrl(): String {
        // There are three cases. An "https" url is used as is. With no video, the audio base path
        // is joined to the audio url with every "audio_" removed, so "audio_calm.mp3" becomes
        // "calm.mp3". Otherwise the meditation url path is joined to `url`.
        val url = if (meditation?.url?.startsWith("https") == true) {
            meditation?.url ?: ""
        } else {
            (if (meditation?.video == null) {
                soulPreferences.getMediaBasePath(MediaType.AUDIO) + meditation?.audio?.url?.replace("audio_", "")
            } else {
                soulPreferences.meditationUrlPath() + meditation?.url
            })
        }
        return url
    }

    fun getMediaUrl(soulFilesItem: SoulFilesItem): String {
        // The base path is chosen by matching the file's `type` against `MediaType` entries. A
        // type with no match gives an empty string.
        return MediaType.entries.find { it.type == soulFilesItem.type }?.let {
            soulPreferences.getMediaBasePath(it) + soulFilesItem.url?.replace("audio_", "")
        } ?: ""
    }

    fun getProfileImage(): String {
        return soulPreferences.getProfilePicture()
    }

    /**
     * Like removing, this takes the id of the meditation to add.
     */
    fun addMeditationToFavorite(meditationId: Int) = liveData {
        val response = ApiHandler.safeApiCall {
            networkClient.addMeditationFavorite(
                name = "",
                meditationId = meditationId
            )
        }
        emit(response)
    }

    /**
     * Takes the meditation id, just as adding does, and emits the single wrapped response.
     */
    fun removeMeditationFromFavorite(meditationId: Int) = liveData {
        val response = ApiHandler.safeApiCall {
            networkClient.removeMeditationFavorite(meditationId)
        }
        emit(response)
    }

    //Update Meditation Files
    fun changeFile(
        audioFile: SoulFilesItem?,
        videoFile: SoulFilesItem?,
        frequencyWaveFile: SoulFilesItem?,
        selectionType: SelectionType
    ) = liveData {
        // A null file sends a null id. Daily meditations are flagged as such.
        val response = ApiHandler.safeApiCall {
            // The request is built inside the wrapped call, so it reads `meditation` and the daily
            // flag at the moment the LiveData is observed.
            val filesUpdateRequest = MeditationFilesUpdate(
                audioId = audioFile?.id,
                frequencyWaveId = frequencyWaveFile?.id,
                meditationId = meditation?.id,
                saveMeditationType = selectionType.value,
                videoId = videoFile?.id,
                isDaily = isDailyMeditation()
            )
            networkClient.updateMeditationFiles(
                updateMeditationFilesUpdate = filesUpdateRequest
            )
        }
        emit(response)
    }


    fun getMeditationImage(): String {
        // Prefers `image`, then `thumbnail`, then an empty name. The thumbnail base path is
        // prefixed in every case.
        return soulPreferences.getMediaThumbnailBasePath() + meditation?.let { it.image ?: it.thumbnail ?: "" }
    }

    fun getMeditationThumbnailImage(): String {
        return soulPreferences.mediaImagePath(CompressionType.THUMBNAIL) + meditation?.thumbnail
    }

    fun getMediaThumbnailImage(mediaFile: SoulFilesItem?): String {
        return soulPreferences.mediaImagePath(CompressionType.THUMBNAIL) + mediaFile?.thumbnail
    }

    private fun getMediaImageUrl(mediaFile: SoulFilesItem?): String {
        // A null file gives an empty string instead of a bare base path.
        return if (mediaFile != null) {
            soulPreferences.mediaImagePath() + (mediaFile.image ?: mediaFile.thumbnail ?: "")
        } else {
            ""
        }
    }

    fun getMediaImageBaseUrl(): String {
        return soulPreferences.mediaImagePath(CompressionType.COMPRESSED)
    }

    /**
     * Changes the caller's list in place and keeps a reference to it. The "all" tag ends up first
     * and the favorite tag second. Each call inserts both again, so passing the same list twice
     * duplicates them.
     */
    fun setTags(tags: ArrayList<TagModel>) {
        tags.add(0,Constants.allTag)
        tags.add(1, Constants.myFavoriteTag)
        listOfTags = tags
    }

    fun shareMeditation() = liveData {
        val response = ApiHandler.safeApiCall {
            networkClient.shareMeditation()
        }
        emit(response)
    }

    fun isDailyMeditation(): Boolean {
        return meditation?.type == MeditationReferenceType.DAILY.type
    }

    fun getMadeForYouItems(): LiveData<PagingData<SoulCollectionItem>> {
        // `cachedIn(viewModelScope)` keeps loaded pages for the life of the view model. Each call
        // still builds a new paging stream.
        return repository.getSuggestedMeditation(null, null, null, true, 10).cachedIn(viewModelScope)
    }


    fun startMeditationDownload() {
        // Downloads the whole meditation under its own id. It uses the same media URL as playback
        // and the audio's caption file.
        downloadHandler.startDownload(
            userId = soulPreferences.user.id.toString(),
            meditationId =  getMeditationId(),
            mediaTitle =  getMeditationTitle(),
            mediaType = MediaInfoType.MEDITATION.title,
            mediaUrl =  getVideoUrl(),
            mediaImageUrl = getMeditationImage(),
            mediaDuration = getMeditationDuration(),
            soulCollectionItem = this.meditation,
            soulFilesItem = null,
            null,
            captionFileUrl = getCCUrl()
        )
    }

    fun startMediaDownload(file: SoulFilesItem) {
        // Downloads a single file. The file's id is passed in the `meditationId` slot, and the
        // file's own type is used as the media type.
        downloadHandler.startDownload(
            userId = soulPreferences.user.id.toString(),
            meditationId =  file.id.toString() ,
            mediaTitle = file.title.toString(),
            mediaType = file.type.toString(),
            mediaUrl = getMediaUrl(file),
            mediaImageUrl =  getMediaImageUrl(file),
            mediaDuration =   file.duration.toString(),
            soulCollectionItem = null,
            soulFilesItem = file,
            null,
            captionFileUrl = getFileCCUrl(file)
        )
    }

    fun shouldShowTutorial(): Boolean {
        // `isTutorialSeen` may return null, and `!= true` treats that as unseen. The tutorial
        // shows only for a non-guest user when the reset flag is off.
        return isTutorialSeen() != true && !isGuestUser() && !isTutorialReset()
    }

    fun isGuestUser(): Boolean {
        return soulPreferences.isGuestUser()
    }

    fun isTutorialReset(): Boolean {
        return soulPreferences.isTutorialReset
    }

    fun isTutorialSeen(): Boolean? {
        return soulPreferences.isTutorialSeen(ScreenTutorial.MEDITATION_DETAIL)
    }

    fun isSubscribedUser(): Boolean {
        return soulPreferences.isSubscribedUser()
    }

    fun getDynamicLinkConfig(): DeepLinkModel? {
        return soulPreferences.getDeepLinkModel()
    }

    fun triggerEventForTagUsed(selectedTag: TagModel, mediaType: MediaType) {
        // The event name is "Meditation Detail: " followed by the media type's text value, and it
        // is sent with the tag's title and id.
        mixPanelHandler.triggerTagUsedEvent("Meditation Detail: ${mediaType.textValue}",selectedTag.title,selectedTag.id)
    }
}
