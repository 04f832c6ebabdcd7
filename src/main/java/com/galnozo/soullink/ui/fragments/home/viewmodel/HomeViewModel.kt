/*
 * Backs the home screen: one-shot requests (daily quote, daily meditation, tags, favourites, user,
 * scenes) are each wrapped in ApiHandler.safeApiCall and emitted once through a new LiveData,
 * while paged meditation and scene lists come from MediaRepository and are cached in
 * viewModelScope. The rest is in-memory state for building a meditation: chosen audio, video and
 * frequency-wave files, per-type tags and a title, all cleared by clearFiles. The meditation pager
 * shares meditationTagsForAllTag and arrayOfUniqueResponse with the repository, so
 * resetPagesForMeditation should run before getMeditationItems when a fresh list is wanted. Guest
 * and subscription flags are snapshotted at construction so later calls can detect a change.
 */
package com.galnozo.soullink.ui.fragments.home.viewmodel

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.galnozo.soullink.custom.dialogs.tutorial.ScreenTutorial
import com.galnozo.soullink.managers.ApiHandler
import com.galnozo.soullink.managers.DownloadHandler
import com.galnozo.soullink.managers.MediaRepository
import com.galnozo.soullink.models.ApiResponse
import com.galnozo.soullink.models.DurationType
import com.galnozo.soullink.models.HomeAllSectionPaging
import com.galnozo.soullink.models.ListingResponse
import com.galnozo.soullink.models.MediaType
import com.galnozo.soullink.models.datamodels.DailyQuoteResponse
import com.galnozo.soullink.models.datamodels.ErrorType
import com.galnozo.soullink.models.datamodels.SoulCollectionItem
import com.galnozo.soullink.models.datamodels.SoulFilesItem
import com.galnozo.soullink.models.datamodels.TagModel
import com.galnozo.soullink.models.datamodels.User
import com.galnozo.soullink.models.datamodels.ValidationErrorModel
import com.galnozo.soullink.models.request.UpdateSceneRequestItem
import com.galnozo.soullink.network.NetworkClient
import com.galnozo.soullink.utils.Constants
import com.galnozo.soullink.utils.ResponseState
import com.galnozo.soullink.utils.validateMeditationTitle
import com.galnozo.soullink.utils.mixpanel.MixPanelHandler
import com.galnozo.soullink.utils.preferences.SoulPreferences
import javax.inject.Inject

class HomeViewModel @Inject constructor(
    val networkClient: NetworkClient,
    val downloadHandler: DownloadHandler,
    var soulPreferences: SoulPreferences,
    val mixPanelHandler: MixPanelHandler
) : ViewModel() {

    /**
     * Built here from the injected client rather than injected itself, so its lifetime follows
     * this ViewModel.
     */
    private val mediaRepository = MediaRepository(networkClient)

    var dailyMeditation: SoulCollectionItem? = null
    var audioFile: SoulFilesItem? = null
    var videoFile: SoulFilesItem? = null
    var frequencyWaveFile: SoulFilesItem? = null
    var title = ""
    /**
     * Its duration is converted to Double and read at each getMeditationItems call, so changing it
     * only affects pagers created afterwards.
     */
    var durationType = DurationType.TWELVE_MINUTES
    /**
     * Snapshots taken once at construction; isUserStateChanged and isSubscriptionStateChanged
     * compare them with the current preferences and never update them.
     */
    var isGuest = soulPreferences.isGuestUser()
    var wasSubscribed = soulPreferences.isSubscribedUser()

    /**
     * One paging entry per non-All section, in the same order as categoriesList after All; the
     * same list object is handed to the repository, so resetPagesForMeditation swaps in a new list
     * instead of editing this one.
     */
    var meditationTagsForAllTag: ArrayList<HomeAllSectionPaging> = initAllTags()
    var selectedAudioTag = Constants.allTag
    var selectedVideoTag = Constants.allTag
    var selectedFrequencyWaveTag = Constants.allTag
    var selectedMeditationTag = Constants.allTag
    var dailyInspirationFromServer: String? = null
    /**
     * Read once at construction; a null setting counts as false.
     */
    var settingSyncGoogleCalender = soulPreferences.user.settingSyncGoogleCalender == true

    fun getHomeHeaderMediaUrls(): Pair<String?, String?> = soulPreferences.getHomeHeaderMediaUrls()

    fun updateDailyInspiration(dailyQuote: String) {
        dailyInspirationFromServer = dailyQuote
        soulPreferences.dailyInspiration = dailyQuote
    }

    /**
     * A quote set during this session wins over the stored one, which covers the case where the
     * network call has not returned yet.
     */
    fun dailyInspiration(): String? = dailyInspirationFromServer ?: soulPreferences.dailyInspiration

    fun getProfileImage() = soulPreferences.getProfilePicture()

    /**
     * -1 means no collection is selected; clearFiles and clearSelection both restore it.
     */
    private var selectedCollectionId = -1
    var isMeditationSelected = false


    /**
     * Passed to the repository with each pager; resetPagesForMeditation empties and replaces it.
     */
    private var arrayOfUniqueResponse: ArrayList<SoulCollectionItem> = arrayListOf()

    private fun initAllTags() : ArrayList<HomeAllSectionPaging> = arrayListOf(
        HomeAllSectionPaging(Constants.recentTag),
        HomeAllSectionPaging(Constants.myFavoriteTag),
        HomeAllSectionPaging(Constants.downloadTag),
        HomeAllSectionPaging(Constants.popularTag),
        HomeAllSectionPaging(Constants.suggestedTag)
    )

    var categoriesList = arrayListOf(
        Constants.allTag, Constants.recentTag, Constants.myFavoriteTag,
        Constants.downloadTag, Constants.popularTag, Constants.suggestedTag
    )

    /**
     * Each call returns a new LiveData whose block runs the request when it is first observed and
     * emits a single ResponseState.
     */
    fun getDailyQuote(): LiveData<ResponseState<ApiResponse<DailyQuoteResponse>>> = liveData {
        emit(ApiHandler.safeApiCall { networkClient.getDailyQuote() })
    }


    fun getDailyMeditation(): LiveData<ResponseState<ApiResponse<SoulCollectionItem>>> = liveData {
        emit(ApiHandler.safeApiCall { networkClient.getDailyMeditation() })
    }


    fun getTags(): LiveData<ResponseState<ListingResponse<TagModel>>> = liveData {
        emit(ApiHandler.safeApiCall { networkClient.getTags() })
    }

    fun addMeditationFavorite(mediaFileId: Int): LiveData<ResponseState<ApiResponse<Any>>> = liveData {
        emit(ApiHandler.safeApiCall { networkClient.addMeditationFavorite("", mediaFileId) })
    }

    fun removeMeditationFavorite(mediaFileId: Int): LiveData<ResponseState<ApiResponse<Any>>> = liveData {
        emit(ApiHandler.safeApiCall { networkClient.removeMeditationFavorite(mediaFileId) })
    }

    fun fetchUser(): LiveData<ResponseState<ApiResponse<User>>> = liveData {
        emit(ApiHandler.safeApiCall { networkClient.getUser() })
    }

    fun getDefaultScene(): LiveData<ResponseState<ApiResponse<SoulFilesItem>>> = liveData {
        emit(ApiHandler.safeApiCall { networkClient.getDefaultScene() })
    }

    /**
     * Guest and subscription state are read from preferences at call time, not from the snapshots;
     * each call builds a new paged stream, cached in viewModelScope.
     */
    fun getMeditationItems(): LiveData<PagingData<SoulCollectionItem>> =
        mediaRepository.getHomeCreatedMeditation(
            soulPreferences.isGuestUser(),
            soulPreferences.isSubscribedUser(),
            durationType.duration.toDouble(),
            meditationTagsForAllTag,
            selectedMeditationTag,
            downloadHandler,
            arrayOfUniqueResponse
        ).cachedIn(viewModelScope)

    fun getHomeScenes(): LiveData<PagingData<SoulFilesItem>> =
        mediaRepository.getHomeScenes(soulPreferences).cachedIn(viewModelScope)

    /**
     * A frequency wave on its own does not count as a selection here.
     */
    fun isVideoOrAudioSelected() = audioFile != null || videoFile != null

    /**
     * Resets the build selection but keeps selectedMeditationTag and durationType, so the
     * meditation list filter survives.
     */
    fun clearFiles() {
        title = ""
        selectedCollectionId = -1
        isMeditationSelected = false
        audioFile = null
        videoFile = null
        frequencyWaveFile = null
        selectedAudioTag = Constants.allTag
        selectedVideoTag = Constants.allTag
        selectedFrequencyWaveTag = Constants.allTag

    }

    fun isGuestUser() = soulPreferences.isGuestUser()

    fun setTagType(tag: TagModel, mediaType: MediaType) = when (mediaType) {
        MediaType.AUDIO -> {
            selectedAudioTag = tag
        }
        MediaType.VIDEO -> {
            selectedVideoTag = tag
        }
        MediaType.FREQUENCY_WAVE -> {
            selectedFrequencyWaveTag = tag
        }
        else -> {}
    }

    /**
     * True after a login or logout since this ViewModel was created.
     */
    fun isUserStateChanged(): Boolean {
        return isGuest != isGuestUser()
    }

    fun isSubscriptionStateChanged(): Boolean =
        wasSubscribed != isSubscribedUser()

    /**
     * Emits a ValidationErrorModel with the message when the title fails validation and null when
     * it passes, so observers must treat null as success.
     */
    fun validateField(context: Context) = liveData {
        val errorTitle = title.validateMeditationTitle(context)

        if (errorTitle.isNotEmpty()) {
            emit(ValidationErrorModel(ErrorType.FULL_NAME, errorTitle))
        } else {
            emit(null)
        }

    }

    /**
     * Matches on the item's type string; an item whose type matches none of the three leaves every
     * selection unchanged.
     */
    fun setSelection(item: SoulFilesItem) {

        when (item.type) {
            MediaType.AUDIO.type -> audioFile = item
            MediaType.VIDEO.type -> videoFile = item
            MediaType.FREQUENCY_WAVE.type -> frequencyWaveFile = item
        }

    }

    fun getSelectedFile(type: MediaType) = when (type) {
        MediaType.AUDIO -> audioFile
        MediaType.VIDEO -> videoFile
        MediaType.FREQUENCY_WAVE -> frequencyWaveFile
    }

    /**
     * For audio titled "Rain" and video titled "Forest" this gives "Rain in Forest"; a frequency
     * wave alone gives an empty string.
     */
    fun getFileTitle() = when {
        videoFile != null && audioFile == null -> videoFile?.title.toString()
        audioFile != null && videoFile == null -> audioFile?.title.toString()
        audioFile != null && videoFile != null -> "${audioFile?.title} in ${videoFile?.title}"
        else -> ""
    }

    /**
     * Toggles by id: with audio id 5 selected, passing id 5 clears it and passing id 7 replaces
     * it; passing null clears any current file of that type.
     */
    fun selectUnSelectFile(file: SoulFilesItem?, type: String) {

        when (type) {
            MediaType.AUDIO.type -> {
                audioFile = if (this.audioFile?.id == file?.id) {
                    null
                } else {
                    file
                }
            }
            MediaType.VIDEO.type -> {
                videoFile = if (this.videoFile?.id == file?.id) {
                    null
                } else {
                    file
                }
            }

            MediaType.FREQUENCY_WAVE.type -> {
                frequencyWaveFile = if (this.frequencyWaveFile?.id == file?.id) {
                    null
                } else {
                    file
                }
            }

        }


    }

    /**
     * Reduces to: audio is chosen, or video is chosen without a frequency wave; video plus a
     * frequency wave without audio gives false.
     */
    fun enableBuildMeditationButton() =
        ((audioFile != null && videoFile != null && frequencyWaveFile != null)
                || (audioFile != null && frequencyWaveFile != null)
                || (audioFile != null && videoFile != null)
                || (audioFile != null)
                || (videoFile != null && frequencyWaveFile == null))

    /**
     * Only tells the server; saveScene must be called separately to store the scene locally.
     */
    fun updateHomeScene(sceneID: Int): LiveData<ResponseState<ApiResponse<SoulFilesItem>>> = liveData {
        emit(ApiHandler.safeApiCall { networkClient.updateUserScene(UpdateSceneRequestItem(sceneID)) })
    }

    /**
     * Always stores the home scene; with saveUser it also reads the stored user, sets its scene
     * and writes it back so both copies agree.
     */
    fun saveScene(scene: SoulFilesItem, saveUser: Boolean = true) {
        soulPreferences.homeScene = scene
        if (saveUser){
            val user = soulPreferences.user
            user.scene = scene
            soulPreferences.user = user
        }
    }

    fun getSelectedHomeScene() = soulPreferences.homeScene

    /**
     * The old unique list is cleared before being replaced, so any pager still holding it also
     * sees it empty.
     */
    fun resetPagesForMeditation() {
        meditationTagsForAllTag = initAllTags()
        arrayOfUniqueResponse.clear()
        arrayOfUniqueResponse = arrayListOf()
    }

    /**
     * Unlike clearFiles, leaves the chosen files, tags and title in place.
     */
    fun clearSelection() {
        selectedCollectionId = -1
        isMeditationSelected = false
    }

    /**
     * Shown only when the home tutorial has not been seen, the user is not a guest and tutorials
     * have not been reset.
     */
    fun shouldShowTutorial() = !isTutorialSeen()!! && !isGuestUser() && !isTutorialReset()
    fun isTutorialSeen() = soulPreferences.isTutorialSeen(ScreenTutorial.HOME)
    fun isTutorialReset() = soulPreferences.isTutorialReset

    fun isSubscribedUser() = soulPreferences.isSubscribedUser()

    /**
     * Daily meditation playback is gated purely on subscription.
     */
    fun canPlayDailyMeditation(): Boolean = isSubscribedUser()

    fun loginMixPanel() {
        mixPanelHandler.login()
    }

    fun triggerEventForTagUsed(){
        // Reports the currently selected meditation tag under the fixed screen label "Home: My
        // List".
        mixPanelHandler.triggerTagUsedEvent("Home: My List", selectedMeditationTag.title, selectedMeditationTag.id)
    }

    fun triggerEventForForFrequencyUsed(){
        // Sends nothing when no frequency wave is selected.
        frequencyWaveFile?.let { mixPanelHandler.triggerFrequencyUsedEvent(it.title, it.id) }
    }


}
