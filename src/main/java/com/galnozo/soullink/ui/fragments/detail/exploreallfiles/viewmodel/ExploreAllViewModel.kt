/*
 * Holds the filter state for the explore-all-files screen and turns it into paged media, tag,
 * favourite and analytics requests. The fields mediaType, selectedTag, searchText and duration are
 * read each time a query or label method runs, so callers set them first and then call a get*Items
 * method again to get a new stream. Search input reaches searchText only through a debounce job,
 * which then runs the caller's callback. Tutorial visibility is decided from stored preferences.
 */
package com.galnozo.soullink.ui.fragments.detail.exploreallfiles.viewmodel

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.galnozo.soullink.R
import com.galnozo.soullink.custom.dialogs.tutorial.ScreenTutorial
import com.galnozo.soullink.managers.ApiHandler
import com.galnozo.soullink.managers.MediaRepository
import com.galnozo.soullink.models.MediaType
import com.galnozo.soullink.models.datamodels.SoulCollectionItem
import com.galnozo.soullink.models.datamodels.SoulFilesItem
import com.galnozo.soullink.models.datamodels.TagModel
import com.galnozo.soullink.network.NetworkClient
import com.galnozo.soullink.utils.Constants
import com.galnozo.soullink.utils.mixpanel.MixPanelHandler
import com.galnozo.soullink.utils.preferences.SoulPreferences
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ExploreAllViewModel @Inject constructor(
    private var networkClient: NetworkClient,
    var soulPreferences: SoulPreferences,
    val mixPanelHandler: MixPanelHandler
) : ViewModel() {

    private var searchJob: Job? = null
    /**
     * Built from the injected client, so it shares the same network client that the favourite and
     * tag calls use.
     */
    private var repository: MediaRepository = MediaRepository(networkClient)
    /**
     * Main-dispatched scope that is not tied to viewModelScope, which is why onCleared has to
     * cancel searchJob itself.
     */
    private val coroutineScope = CoroutineScope(Dispatchers.Main)

    var mediaType = MediaType.AUDIO
    var allTags = ArrayList<TagModel>()
    /**
     * Starts as the "all" tag, the first chip that createAllTagsForMedia inserts.
     */
    var selectedTag = Constants.allTag

    var isFromTutorial = false
    var searchText: String = ""
    var duration: Double? = null

    fun getProfileImage(): String {
        return soulPreferences.getProfilePicture()
    }

    fun createAllTypes(result: ArrayList<TagModel>?) {
        createAllTagsForMedia(result ?: arrayListOf())
    }

    /**
     * Each call replaces allTags instead of adding to it.
     */
    private fun createAllTagsForMedia(result: ArrayList<TagModel>) {
        allTags = result
        if (allTags.size > 0) {
            // Keeps only tags whose type matches the current mediaType, so the list must be
            // rebuilt whenever mediaType changes.
            allTags = allTags.filter { it.type == mediaType.type } as ArrayList<TagModel>
        }
        // Each insert goes to index 0, so the last one ends up first: the order becomes All, New,
        // Popular, then the filtered tags. With an empty input the list holds just those three.
        allTags.add(0, Constants.popularTag)
        allTags.add(0, Constants.newTag)
        allTags.add(0, Constants.allTag)
    }

    fun removeAllTags() {
        allTags.clear()
    }

    /**
     * Each call returns a new LiveData that makes the request once it is observed and emits the
     * wrapped result.
     */
    fun getTags() = liveData {
        val response = ApiHandler.safeApiCall {
            networkClient.getTags()
        }
        emit(response)
    }

    fun setSearchTextChange(
        text: String, onTextChanged: () -> Unit
    ) {
        // Any pending job is cancelled before the equality check. If "ab" is typed and then "abc"
        // within 700 ms, only "abc" is applied, and the callback runs once.
        searchJob?.cancel()
        // Text equal to the applied value starts no job, so reverting to it drops the pending
        // change without a new callback.
        if (this.searchText == text)
            return
        // Debounce: apply the text only after typing pauses
        searchJob = coroutineScope.launch {
            delay(700)
            this@ExploreAllViewModel.searchText = text
            onTextChanged.invoke()
        }
    }

    fun getHint(): Int {
        // Any type other than audio or video falls through to the frequency hint.
        val string = when (mediaType) {
            MediaType.AUDIO -> R.string.search_audio
            MediaType.VIDEO -> R.string.search_video
            else -> R.string.search_frequency
        }
        return string
    }

    fun getDescription(context: Context): String {
        // This when has no else branch, so it must cover every MediaType value, and a new value
        // needs its own branch here.
        val string = when (mediaType) {
            MediaType.AUDIO -> context.getString(R.string.explore_audio_description)
            MediaType.VIDEO -> context.getString(R.string.explore_video_description)
            MediaType.FREQUENCY_WAVE -> context.getString(R.string.explore_frequency_description)
        }
        return string
    }

    fun getMediaItems(): LiveData<PagingData<SoulFilesItem>> {
        // Uses the selected tag's title as the tag filter, and asks for pages of 10.
        val responseState = repository.getAudioMedia(
            searchText,
            type = mediaType.type,
            duration = duration,
            tagsId = selectedTag.title,
            false,
            10,
            isGuest = false,
        )
        return responseState
    }

    fun getNewMediaItems(): LiveData<PagingData<SoulFilesItem>> {
        // Ignores selectedTag and asks for results ordered by createdAt, descending, in pages of
        // 10.
        val responseState = repository.getExploreAudioMedia(
            searchText,
            "createdAt",
            mediaType.type,
            duration,
            null,
            false,
            10,
            "DESC",
            false
        )
        return responseState
    }

    fun getPopularMediaItems(): LiveData<PagingData<SoulFilesItem>> {
        // cachedIn keeps the loaded pages in viewModelScope, so later observers of this LiveData
        // reuse them instead of reloading.
        val responseState = repository.getPopularMedia(
            searchText, mediaType.type, duration, null, false, 10, false
        ).cachedIn(viewModelScope)
        return responseState
    }

    fun getSuggestedMeditationItems(): LiveData<PagingData<SoulCollectionItem>> {
        // Returns collections instead of files, filtered by the selected tag title and duration
        // but not by mediaType.
        val responseState = repository.getSuggestedMeditation(
            searchText, duration, selectedTag.title, false, 10
        ).cachedIn(viewModelScope)
        return responseState
    }

    fun addMediaFavorite(mediaFileId: Int) = liveData {
        val response = ApiHandler.safeApiCall {
            networkClient.addMediaFavorite("", mediaFileId)
        }
        emit(response)
    }

    fun removeMediaFavorite(mediaFileId: Int) = liveData {
        val response = ApiHandler.safeApiCall {
            networkClient.removeMediaFavorite(mediaFileId)
        }
        emit(response)
    }

    fun addMeditationFavorite(mediaFileId: Int) = liveData {
        val response = ApiHandler.safeApiCall {
            networkClient.addMeditationFavorite("", mediaFileId)
        }
        emit(response)
    }

    fun removeMeditationFavorite(mediaFileId: Int) = liveData {
        val response = ApiHandler.safeApiCall {
            networkClient.removeMeditationFavorite(mediaFileId)
        }
        emit(response)
    }

    fun getNoResultFoundText(context: Context): String {
        return context.getString(R.string.no_media_found, mediaType.textValue)
    }

    fun sendSearchEventToMixPanel() {
        mixPanelHandler.triggerSearchEvent(
            "Explore All Files: " + mediaType.textValue,
            searchText
        )
    }

    fun triggerEventForTagUsed() {
        mixPanelHandler.triggerTagUsedEvent(
            "Explore All Files: " + mediaType.textValue,
            selectedTag.title,
            selectedTag.id
        )
    }

    fun shouldShowTutorial(): Boolean {
        // True only when the explore tutorial is unseen, the user is not a guest and no tutorial
        // reset is flagged.
        return !isTutorialSeen() && !isGuestUser() && !isTutorialReset()
    }

    fun isTutorialSeen(): Boolean {
        // Comparing with true also makes a null result count as not seen.
        return soulPreferences.isTutorialSeen(ScreenTutorial.EXPLORE) == true
    }

    fun isGuestUser(): Boolean {
        return soulPreferences.isGuestUser()
    }

    fun isTutorialReset(): Boolean {
        return soulPreferences.isTutorialReset
    }

    override fun onCleared() {
        // The debounce job runs in its own scope, so without this a pending search could still
        // update this cleared ViewModel and invoke its callback.
        searchJob?.cancel()
        super.onCleared()
    }
}
