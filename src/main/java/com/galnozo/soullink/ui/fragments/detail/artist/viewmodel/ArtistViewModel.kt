/*
 * Backs an artist screen. It fetches one artist's details, adds or removes media favorites, and
 * pages through a filtered artist list 15 at a time. Every request is wrapped by
 * ApiHandler.safeApiCall and emitted once from a liveData block. Paging state sits in currentPage,
 * totalPages, searchedText and selectedTag, and getAllAuthors reads these when its block runs.
 * Callers reset with resetData on a new query, set the page count with calculateTotalCount, and
 * advance with incrementCurrentPage after checking canCurrentPageIncremented.
 */
package com.galnozo.soullink.ui.fragments.detail.artist.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import com.galnozo.soullink.managers.ApiHandler
import com.galnozo.soullink.models.Artist
import com.galnozo.soullink.models.MediaSelectionType
import com.galnozo.soullink.models.datamodels.CompressionType
import com.galnozo.soullink.models.datamodels.TagModel
import com.galnozo.soullink.models.request.ArtistsPaginationRequest
import com.galnozo.soullink.network.NetworkClient
import com.galnozo.soullink.utils.AppUtils
import com.galnozo.soullink.utils.Constants
import com.galnozo.soullink.utils.ResponseState
import com.galnozo.soullink.utils.camelCase
import com.galnozo.soullink.utils.mixpanel.MixPanelHandler
import com.galnozo.soullink.utils.mixpanel.MixPanelScreenKeysValues
import com.galnozo.soullink.utils.preferences.SoulPreferences
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ArtistViewModel @Inject constructor(
    private val networkClient: NetworkClient,
    var soulPreferences: SoulPreferences,
    val mixPanelHandler: MixPanelHandler
) : ViewModel() {
    /**
     * Holds the pending debounced search so that a later call can cancel it.
     */
    private var searchJob: Job? = null
    val listOfAllArtists = arrayListOf<Artist>()
    var selectionType: MediaSelectionType = MediaSelectionType.CREATE
    var selectedTag = Constants.allTag
    /**
     * -1 means no count has arrived yet, and canCurrentPageIncremented returns false until
     * calculateTotalCount sets it.
     */
    var totalPages = -1
    var currentPage = 1
    private var searchedText = ""
    /**
     * Runs the search debounce on the main thread; this scope is separate from viewModelScope, so
     * onCleared cancels it.
     */
    private val coroutineScope = CoroutineScope(Dispatchers.Main)

    /**
     * Position 0 is always the all-tag, and configured tags get ids from 1 upward, so two
     * configured tags get ids 1 and 2.
     */
    val listOfArtistTags = arrayListOf<TagModel>().apply {
        add(Constants.allTag)
        soulPreferences.appConfiguration.artistTags?.forEachIndexed { index, folder ->
            add(TagModel(id = index + 1, title = folder.camelCase(), type = folder.lowercase()))
        }
    }

    fun getProfileImage(): String {
        return soulPreferences.getProfilePicture()
    }

    fun getArtistImage(artist: Artist?): String {
        return artist?.getProfileImage(getBaseUrl()) ?: ""
    }

    fun getBaseUrl(): String {
        return soulPreferences.userImagePaths(CompressionType.COMPRESSED)
    }

    fun getArtistInfo(artistID: Int) = liveData {
        val response = ApiHandler.safeApiCall { networkClient.getArtistInfo(artistID) }
        emit(response)
    }

    fun addMediaFavorite(mediaFileId: Int) = liveData {
        val response = ApiHandler.safeApiCall { networkClient.addMediaFavorite("", mediaFileId) }
        emit(response)
    }

    fun removeMediaFavorite(mediaFileId: Int) = liveData {
        val response = ApiHandler.safeApiCall { networkClient.removeMediaFavorite(mediaFileId) }
        emit(response)
    }

    fun getMediaBaseImage() : String {
        return soulPreferences.mediaImagePath(CompressionType.COMPRESSED)
    }

    fun incrementCurrentPage() {
        // Because the check uses <=, currentPage can reach totalPages + 1: with totalPages 3, page
        // 3 steps to 4. The strict < in canCurrentPageIncremented is meant to be checked first.
        if (currentPage <= totalPages) {
            currentPage++
        }
    }

    /**
     * Restores the no-count state and empties the accumulated list before a fresh search or tag.
     */
    fun resetData() {
        currentPage = 1
        totalPages = -1
        listOfAllArtists.clear()
    }

    /**
     * The page size 15 here must match the divisor in calculateTotalCount.
     */
    fun getAllAuthors() = liveData {
        val response = ApiHandler.safeApiCall {
            val param = ArtistsPaginationRequest(
                searchedText,
                "fullName",
                15,
                currentPage,
                "ASC",
                selectedTag.type,
            )
            networkClient.getArtistsDetails(
                AppUtils.serializeToMap(param)
            )
        }
        emit(response)
    }

    fun calculateTotalCount(count: Int?) {
        val pageCount = count ?: 15
        // Rounded-up division by the page size used in getAllAuthors: a count of 40 gives 3 and 14
        // gives 1; a null count is taken as 15, giving 1.
        totalPages = (pageCount + 14) / 15
    }

    fun canCurrentPageIncremented() : Boolean {
        return currentPage < totalPages
    }

    fun setSearchTextChange(text: String, onTextChanged: () -> Unit) {
        searchJob?.cancel()
        // The cancel comes first, so returning to the already applied text still drops a pending
        // search for other text.
        if (searchedText == text) return
        // Debounce typing before applying the new search text
        searchJob = coroutineScope.launch {
            delay(700L)
            // searchedText changes only after 700 ms with no newer call, and the callback then
            // runs on the main thread.
            searchedText = text
            onTextChanged.invoke()
        }
    }

    fun sendSearchEventToMixPanel() {
        // An empty search sends no event.
        if (searchedText.isNotEmpty()) {
            mixPanelHandler.triggerSearchEvent(
                screen = MixPanelScreenKeysValues.ARTIST_DETAIL.mixPanelScreenName,
                search = searchedText
            )
        }
    }

    fun sendTagUsedEventToMixPanel() {
        mixPanelHandler.triggerTagUsedEvent(
            screen = MixPanelScreenKeysValues.ARTIST_DETAIL.mixPanelScreenName,
            title = selectedTag.title,
            id = selectedTag.id,
        )
    }

    override fun onCleared() {
        // Cancelling here keeps a pending debounce from calling onTextChanged after the ViewModel
        // is gone.
        coroutineScope.cancel()
        super.onCleared()
    }

}
