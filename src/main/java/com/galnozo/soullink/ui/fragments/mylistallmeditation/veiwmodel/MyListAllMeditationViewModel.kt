/*
 * Backs a screen that lists the user's own meditations (created, recent or favourite) one page at
 * a time, filtered by search text, duration and tag, and also loads the tag list and toggles
 * favourites. fetchMeditations builds a request from the filter fields and pageNum, runs it on an
 * IO scope and posts either the merged list to meditations or the failure to meditationsError.
 * Callers set pageNum and the filters first, then read isLoading and canLoadMore to decide whether
 * to ask for the next page. setSearchTextChange debounces typing, stores the text and hands the
 * refetch to its callback.
 */
package com.galnozo.soullink.ui.fragments.mylistallmeditation.veiwmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import com.galnozo.soullink.R
import com.galnozo.soullink.managers.ApiHandler
import com.galnozo.soullink.models.MyListCollectionType
import com.galnozo.soullink.models.datamodels.SoulCollectionItem
import com.galnozo.soullink.models.datamodels.TagModel
import com.galnozo.soullink.models.request.MeditationPaginationRequest
import com.galnozo.soullink.network.NetworkClient
import com.galnozo.soullink.utils.AppUtils
import com.galnozo.soullink.utils.Constants
import com.galnozo.soullink.utils.ResponseState
import com.galnozo.soullink.utils.mixpanel.MixPanelHandler
import com.galnozo.soullink.utils.preferences.SoulPreferences
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MyListAllMeditationViewModel @Inject constructor(
    private var networkClient: NetworkClient,
    var soulPreferences: SoulPreferences,
    val mixPanelHandler: MixPanelHandler,
) :
    ViewModel() {

    /**
     * Holds the pending debounce so each new keystroke can cancel it.
     */
    private var searchJob: Job? = null
    /**
     * These scopes are not tied to the ViewModel lifecycle, so onCleared must cancel them itself.
     */
    private val searchCoroutineScope = CoroutineScope(Dispatchers.IO)
    private val fetchMeditationCoroutineScope = CoroutineScope(Dispatchers.IO)
    private val fetchTagCoroutineScope = CoroutineScope(Dispatchers.IO)
    /**
     * True from the start of fetchMeditations until its response is handled; canLoadMore stays
     * false during a fetch and after a failure.
     */
    var isLoading:Boolean = false
    var canLoadMore:Boolean = false

    private var fetchMeditationJob: Job? = null
    private var fetchTagJob: Job? = null
    val meditations: MutableLiveData<ArrayList<SoulCollectionItem>> by lazy {
        MutableLiveData()
    }
    val meditationsError: MutableLiveData<ResponseState.Failure> by lazy {
        MutableLiveData()
    }
    val tags: MutableLiveData<ArrayList<TagModel>> by lazy {
        MutableLiveData()
    }
    /**
     * Read from preferences on every access, not cached.
     */
    val profileImage: String get() = soulPreferences.getProfilePicture()
    var meditationType: MyListCollectionType = MyListCollectionType.MyCreated
    var duration: Double? = null
    var selectedTag: TagModel = Constants.allTag
    /**
     * Changes only after the debounce delay, so requests never see half-typed text.
     */
    private var searchText = ""
    /**
     * Never advanced here: page 1 replaces the list and any higher page appends to it.
     */
    var pageNum = 1

    /**
     * Maps the "All" and "null" titles to an empty tag, which sends no tag filter; it receives the
     * tag's title, not its id.
     */
    private fun getTag(tagId: String): String {
        return if (tagId == "All" || tagId == "null") {
            ""
        } else {
            tagId
        }
    }

    fun fetchMeditations() {
        canLoadMore = false
        isLoading = true
        val request: MeditationPaginationRequest =
            if (meditationType == MyListCollectionType.MyFavourite) {
                MeditationPaginationRequest(
                    search = searchText,
                    sortBy = "updatedAt",
                    limit = 10,
                    sort = "DESC",
                    duration = duration,
                    tag = getTag(selectedTag.title ?: ""),
                    isFavourite = true
                )
            } else {
                MeditationPaginationRequest(
                    search = searchText,
                    sortBy = if (meditationType == MyListCollectionType.MyRecent) "lastPlayed" else "createdAt",
                    limit = 10,
                    sort = "DESC",
                    duration = duration,
                    tag = getTag(selectedTag.title ?: ""),
                    isFavourite = false
                )
            }

        // Cancelling the previous fetch stops a stale page from overwriting newer results.
        fetchMeditationJob?.cancel()
        fetchMeditationJob = fetchMeditationCoroutineScope.launch {
            // Every list type uses this one endpoint, with the request serialized into a map.
            val response = ApiHandler.safeApiCall {
                networkClient.getMyCreatedMeditation(pageNum, AppUtils.serializeToMap(request))
            }

            if (response is ResponseState.Failure) {
                withContext(Dispatchers.Main) {
                    meditationsError.value = response
                }
            } else if (response is ResponseState.Success) {
                val resultItem = response.data.result
                // Later pages add to the ArrayList already held by meditations, so that same
                // instance is posted again.
                val array =
                    if (pageNum == 1)
                        ArrayList()
                    else
                        meditations.value ?: ArrayList()
                array.addAll(resultItem?.data ?: ArrayList())
                // The elvis binds tighter than <=, so a null totalCount counts as 0 and ends
                // paging; with totalCount 25, size 20 after page 2 allows more, and size 25 after
                // page 3 does not.
                if (resultItem?.totalCount ?: 0 <= array.size) {
                    canLoadMore = false
                } else {
                    canLoadMore = true
                }
                withContext (Dispatchers.Main){
                    meditations.value = array
                }
            }
            isLoading = false
        }
    }

    fun fetchTags() {
        fetchTagJob?.cancel()
        fetchTagJob = fetchTagCoroutineScope.launch {
            val response = ApiHandler.safeApiCall {
                networkClient.getTags()
            }
            // The All tag always comes first, so a failed request still yields a list holding only
            // All.
            val array = ArrayList<TagModel>()
            array.add(Constants.allTag)
            if (response is ResponseState.Success) {
                array.addAll(response.data.result ?: ArrayList())
            }
            withContext(Dispatchers.Main) {
                tags.value = array
            }
        }
    }

    fun setSearchTextChange(text: String, onTextChanged: () -> Unit) {

        // Cancel before comparing: typing "ab" and deleting back to the current text within 700 ms
        // drops the pending change, and no refetch occurs.
        searchJob?.cancel()
        if (this.searchText == text) {
            return
        }
        // Debounce typing before applying the new search text
        searchJob = searchCoroutineScope.launch {
            delay(700L)
            // The text is set and the callback runs on the main thread.
            withContext(Dispatchers.Main) {
                this@MyListAllMeditationViewModel.searchText = text
                onTextChanged()
            }

        }
    }

    fun getHint(): Int {
        return when (meditationType) {
            MyListCollectionType.MyCreated -> R.string.search_created
            MyListCollectionType.MyRecent -> R.string.search_recent
            else -> R.string.search_favorites
        }
    }

    fun addMeditationFavorite(mediaFileId: Int) =
        liveData {
            val response = ApiHandler.safeApiCall {
                networkClient.addMeditationFavorite("", mediaFileId)
            }
            emit(response)
        }

    fun removeMeditationFavorite(mediaFileId: Int) =
        liveData {
            val response = ApiHandler.safeApiCall {
                networkClient.removeMeditationFavorite(mediaFileId)
            }
            emit(response)
        }

    fun sendSearchEventToMixPanel() {
        // Empty search text sends no event.
        if (searchText.isNotEmpty()) {
            mixPanelHandler.triggerSearchEvent("My List: ${meditationType.title}", searchText)
        }
    }

    fun sendTagUsedEventForMixPanel() {
        mixPanelHandler.triggerTagUsedEvent(
            "My List: ${meditationType.title}",
            selectedTag.title, selectedTag.id
        )
    }

    override fun onCleared() {
        // Stops any debounce, meditation or tag job still running.
        searchCoroutineScope.cancel()
        fetchMeditationCoroutineScope.cancel()
        fetchTagCoroutineScope.cancel()
        super.onCleared()
    }
}
