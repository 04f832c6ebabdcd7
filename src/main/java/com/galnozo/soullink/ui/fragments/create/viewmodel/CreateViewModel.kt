/*
 * Holds the in-progress state of the create screen: the chosen audio, video and frequency-wave
 * files, their tag filters, the duration and the title. It also exposes network calls as one-shot
 * LiveData. Each request method wraps a NetworkClient call in ApiHandler.safeApiCall inside a
 * liveData builder and emits that single result. Selection methods write the three file fields,
 * and the title, button-enable and validation methods read them back. Preference-backed methods
 * report guest, subscription and tutorial status, and isGuest keeps the guest status from
 * construction so a later change can be detected.
 */
package com.galnozo.soullink.ui.fragments.create.viewmodel

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.paging.PagingData
import com.galnozo.soullink.custom.dialogs.tutorial.ScreenTutorial
import com.galnozo.soullink.managers.ApiHandler
import com.galnozo.soullink.managers.MediaRepository
import com.galnozo.soullink.models.ApiResponse
import com.galnozo.soullink.models.DurationType
import com.galnozo.soullink.models.ListingResponse
import com.galnozo.soullink.models.MediaType
import com.galnozo.soullink.models.datamodels.ErrorType
import com.galnozo.soullink.models.datamodels.SoulCollectionItem
import com.galnozo.soullink.models.datamodels.SoulFilesItem
import com.galnozo.soullink.models.datamodels.TagModel
import com.galnozo.soullink.models.datamodels.User
import com.galnozo.soullink.models.datamodels.ValidationErrorModel
import com.galnozo.soullink.network.NetworkClient
import com.galnozo.soullink.utils.Constants
import com.galnozo.soullink.utils.ResponseState
import com.galnozo.soullink.utils.validateMeditationTitle
import com.galnozo.soullink.utils.mixpanel.MixPanelHandler
import com.galnozo.soullink.utils.preferences.SoulPreferences
import javax.inject.Inject

class CreateViewModel @Inject constructor(
    private val networkClient: NetworkClient,
    var soulPreferences: SoulPreferences,
    val mixPanelHandler: MixPanelHandler
) : ViewModel() {
    var isMeditationSelected = false
    var title = ""
    var isMediaSelected = false
    private var selectedCollectionId: Int = -1

    var audioFile: SoulFilesItem? = null
    var videoFile: SoulFilesItem? = null
    var frequencyWaveFile: SoulFilesItem? = null
    var selectedAudioTag: TagModel = Constants.allTag
    var selectedVideoTag: TagModel = Constants.allTag
    var selectedFrequencyWaveTag: TagModel = Constants.allTag
    var durationType: DurationType = DurationType.TWELVE_MINUTES
    var selectedFileItem : SoulFilesItem? = null
    /**
     * Read once when the ViewModel is built. isUserStateChanged compares it with the current
     * preference value.
     */
    var isGuest = soulPreferences.isGuestUser()

    /**
     * The scene passed in comes from the app configuration's create-page setting, so the pair
     * follows whatever that configuration holds.
     */
    fun getExploreHeaderMediaUrls(): Pair<String?, String?> {
        return soulPreferences.getMidTabHeaderMediaUrls(soulPreferences.appConfiguration.createPageScene)
    }
    fun getProfileImage() = soulPreferences.getProfilePicture()

    fun getUser(): User = soulPreferences.user


    /**
     * Built from the same networkClient when the ViewModel is created. getMeditationItems pages
     * through it.
     */
    internal val mediaRepository = MediaRepository(networkClient)

    /**
     * Every call returns a new LiveData, so each call site triggers its own request once it is
     * observed.
     */
    fun getTags(): LiveData<ResponseState<ListingResponse<TagModel>>> = liveData {
        val response = ApiHandler.safeApiCall { networkClient.getTags() }
        emit(response)
    }

    fun addMediaFavorite(mediaFileId: Int): LiveData<ResponseState<ApiResponse<Any>>> = liveData {
        val response = ApiHandler.safeApiCall { networkClient.addMediaFavorite("", mediaFileId) }
        emit(response)
    }

    fun removeMediaFavorite(mediaFileId: Int): LiveData<ResponseState<ApiResponse<Any>>> = liveData {
        val response = ApiHandler.safeApiCall { networkClient.removeMediaFavorite(mediaFileId) }
        emit(response)
    }

    fun addMeditationFavorite(mediaFileId: Int): LiveData<ResponseState<ApiResponse<Any>>> = liveData {
        val response = ApiHandler.safeApiCall { networkClient.addMeditationFavorite("", mediaFileId) }
        emit(response)
    }

    fun removeMeditationFavorite(mediaFileId: Int): LiveData<ResponseState<ApiResponse<Any>>> = liveData {
        val response = ApiHandler.safeApiCall { networkClient.removeMeditationFavorite(mediaFileId) }
        emit(response)
    }

    /**
     * durationType is read when this method is called, so changing it later does not change a
     * LiveData that was already returned.
     */
    fun getMeditationItems(): LiveData<PagingData<SoulCollectionItem>> = mediaRepository.getMyCreatedMeditations(
        null, durationType.duration.toDouble(), null, false
    )


    /**
     * A frequency-wave file alone does not count here.
     */
    val isVideoOrAudioSelected: Boolean
        get() = audioFile != null || videoFile != null

    /**
     * Resets the title, the meditation flag, all three files and their tags. durationType,
     * isMediaSelected and selectedFileItem keep their values.
     */
    fun clearFiles() {
        this.title = ""
        this.selectedCollectionId = -1
        this.isMeditationSelected = false
        this.audioFile = null
        this.videoFile = null
        this.frequencyWaveFile = null
        selectedAudioTag = Constants.allTag
        selectedVideoTag = Constants.allTag
        selectedFrequencyWaveTag = Constants.allTag
    }

    fun isGuestUser(): Boolean {
       return soulPreferences.isGuestUser()
    }

    fun setTagType(tag: TagModel, mediaType: MediaType) {
        when (mediaType) {
            MediaType.AUDIO -> selectedAudioTag = tag
            MediaType.VIDEO -> selectedVideoTag = tag
            MediaType.FREQUENCY_WAVE -> selectedFrequencyWaveTag = tag
            else -> {}
        }
    }

    /**
     * True when the guest status stored in preferences no longer matches the value captured in
     * isGuest, for example after a guest signs in.
     */
    val isUserStateChanged: Boolean get() = isGuest != isGuestUser()
    /**
     * An empty message means the title passed validation, so observers receive null. A non-empty
     * message is sent as a FULL_NAME error.
     */
    fun validateField(context: Context): LiveData<ValidationErrorModel?> = liveData {
        val errorMsg = title.validateMeditationTitle(context)
        if (errorMsg.isNotEmpty()) {
            val validationErrorModel =
                ValidationErrorModel(ErrorType.FULL_NAME, errorMsg)
            emit(validationErrorModel)
        } else {
            emit(null)
        }
    }

    /**
     * Matches by the item's type string and always replaces the slot. An item whose type matches
     * none of the three is ignored.
     */
    fun setSelection(item: SoulFilesItem) {
        if (item.type == MediaType.AUDIO.type) {
            this.audioFile = item
        } else if (item.type == MediaType.VIDEO.type) {
            this.videoFile = item
        } else if (item.type == MediaType.FREQUENCY_WAVE.type) {
            this.frequencyWaveFile = item
        }
    }

    /**
     * Toggles by id. If audioFile has id 5 and file has id 5, the slot becomes null. If file has
     * id 7, the slot takes file. A null file sets a filled slot to null.
     */
    fun selectUnSelectFile(file: SoulFilesItem?, type: String) {
        if (type == MediaType.AUDIO.type) {
            audioFile = if (this.audioFile?.id == file?.id) null else file
        } else if (type == MediaType.VIDEO.type) {
            videoFile = if (this.videoFile?.id == file?.id) null else file
        } else if (type == MediaType.FREQUENCY_WAVE.type) {
            frequencyWaveFile = if (this.frequencyWaveFile?.id == file?.id) null else file
        }
    }

    /**
     * Frequency waves never count. For example, if audio has duration 600 and item has 720, this
     * returns true. It also returns true if only the video's duration differs.
     */
    fun isFileSizeChange(item: SoulFilesItem): Boolean {
        return item.type != MediaType.FREQUENCY_WAVE.type &&
                ((audioFile != null && audioFile?.duration != item.duration) || (videoFile != null && videoFile?.duration != item.duration))
    }

    fun getSelectedFile(type: MediaType): SoulFilesItem? {
        return when (type) {
            MediaType.AUDIO -> audioFile
            MediaType.VIDEO -> videoFile
            MediaType.FREQUENCY_WAVE -> frequencyWaveFile
        }
    }

    /**
     * With audio "Rain" and video "Forest" the result is "Rain in Forest". With neither chosen it
     * is an empty string.
     */
    fun getFileTitle(): String {
        return if (videoFile != null && audioFile == null) {
            "${videoFile?.title}"
        } else if (audioFile != null && videoFile == null) {
            "${audioFile?.title}"
        } else if (audioFile != null && videoFile != null) {
            audioFile?.title + " in " + videoFile?.title
        } else {
            ""
        }
    }

    /**
     * Taken together, the branches give true whenever an audio file is chosen. Without audio, the
     * result is true only when a video is chosen and no frequency wave is.
     */
    fun enableBuildMeditationButton(): Boolean {
        return if (audioFile != null && videoFile != null && frequencyWaveFile != null) {
            true
        } else if (audioFile != null && frequencyWaveFile != null) {
            true
        } else if (audioFile != null && videoFile != null){
            true
        } else if( audioFile != null){
            true
        }else {
            videoFile != null && frequencyWaveFile == null
        }
    }

    /**
     * Unlike clearFiles, this keeps the chosen files and tags.
     */
    fun clearSelection() {
        this.selectedCollectionId = -1
        isMediaSelected = false
    }

    /**
     * Shown only when the tutorial is not marked seen, the user is not a guest and the reset flag
     * is off. A null seen value counts as not seen.
     */
    fun shouldShowTutorial(): Boolean {
        return !(isTutorialSeen() == true || isGuestUser() || isTutorialReset())
    }

    /**
     * Returns null whenever the preference lookup does. shouldShowTutorial compares this with
     * true, so null counts as not seen.
     */
    fun isTutorialSeen(): Boolean? {
        return soulPreferences.isTutorialSeen(ScreenTutorial.CREATE)
    }

    fun isTutorialReset(): Boolean {
        return soulPreferences.isTutorialReset
    }

    fun isSubscribedUser(): Boolean {
        return soulPreferences.isSubscribedUser()
    }

    /**
     * Sends the event only when a frequency-wave file is selected, using its title and id.
     */
    fun triggerEventForForFrequencyUsed() {
        frequencyWaveFile?.let {
            mixPanelHandler.triggerFrequencyUsedEvent(it.title, it.id)
        }
    }
}
