/*
 * Backs a screen listing the user's media files of one media type, with search, tag filtering and
 * favorites. The paged list comes from the repository using the current search text, media type,
 * duration and selected tag, so mediaType must be set before building tags or the media stream.
 * Search input is debounced before it updates the stored text and runs the caller's callback. Tag
 * fetches and favorite changes each return a LiveData that emits one wrapped API result, and
 * analytics events reuse the media type label.
 */
package com.galnozo.soullink.ui.fragments.mylistallfiles.viewmodel

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.galnozo.soullink.R
import com.galnozo.soullink.managers.ApiHandler
import com.galnozo.soullink.managers.MediaRepository
import com.galnozo.soullink.models.MediaType
import com.galnozo.soullink.models.datamodels.SoulFilesItem
import com.galnozo.soullink.models.datamodels.TagModel
import com.galnozo.soullink.network.NetworkClient
import com.galnozo.soullink.utils.Constants
import com.galnozo.soullink.utils.mixpanel.MixPanelHandler
import com.galnozo.soullink.utils.preferences.SoulPreferences
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@HiltViewModel
class MyListAllFilesViewModel @Inject constructor(
    private val networkClient: NetworkClient,
    var soulPreferences: SoulPreferences,
    val mixPanelHandler: MixPanelHandler
): ViewModel(){

    private var repository = MediaRepository(networkClient)

    var duration: Double? = null
    private var searchText: String = ""
    var mediaType: MediaType = MediaType.AUDIO
    var pagingData: PagingData<SoulFilesItem>? = null

    //Tags
    var allTags = ArrayList<TagModel>()
    /**
     * Starts on the same entry that createAllTagsForMedia puts at index 0.
     */
    var selectedTag = Constants.allTag
    var tagsLoaded = false

    /**
     * Cancelled with the ViewModel, which also ends any pending search job.
     */
    private val coroutineScope: CoroutineScope = viewModelScope
    private var searchJob: Job? = null

    fun getProfileImage() = soulPreferences.getProfilePicture()

    fun createAllTypes(result: java.util.ArrayList<TagModel>?) {
        // A null result still yields a list holding only the "all" tag.
        val checkedResult = result ?: java.util.ArrayList()
        createAllTagsForMedia(checkedResult)
    }


    private fun createAllTagsForMedia(result: java.util.ArrayList<TagModel>) {
        allTags = result
        if(allTags.size>0){
            // Keeps only tags whose type equals the current media type; on empty input allTags
            // stays the caller's own list.
            allTags = allTags.filter { tag -> tag.type == mediaType.type } as java.util.ArrayList
        }
        // Index 0 always holds the "all" tag, whatever the filter kept.
        allTags.add(0,Constants.allTag)
    }
    fun removeAllTags(){
        allTags.clear()
    }

    fun getTags() = liveData {
        val result = ApiHandler.safeApiCall { networkClient.getTags() }
        emit(result)
    }

    fun setSearchTextChange(text: String, onTextChanged: () -> Unit) {
        // Cancelling first means only the last text typed within 700 ms takes effect.
        searchJob?.cancel()
        // Returning after the cancel drops pending edits that end on the applied text: with "ab"
        // applied, typing "abc" and then back to "ab" fires nothing.
        if (searchText == text) {
            return
        }
        searchJob = coroutineScope.launch {
            delay(700)
            searchText = text
            onTextChanged()
        }
    }

    fun getHint(): Int {
        return when (mediaType) {
            MediaType.AUDIO -> {
                R.string.search_audio
            }

            MediaType.VIDEO -> {
                R.string.search_video
            }

            else -> {
                // Every media type besides audio and video gets the frequency hint.
                R.string.search_frequency
            }
        }
    }


    /**
     * Reads the filters when called, so a new flow is needed after search or tag changes; cachedIn
     * keeps loaded pages for the ViewModel's lifetime.
     */
    fun getMediaItems() = repository.getAudioMedia(searchText, mediaType.type, duration,selectedTag.title, true, 10, "DESC",false).cachedIn(viewModelScope)

    fun addMediaFavorite(mediaFileId:Int) =  liveData {
        val result = ApiHandler.safeApiCall { networkClient.addMediaFavorite("", mediaFileId) }
        emit(result)
    }

    fun removeMediaFavorite(mediaFileId:Int) =  liveData {
        val result = ApiHandler.safeApiCall { networkClient.removeMediaFavorite(mediaFileId) }
        emit(result)
    }

    fun getNoResultFoundText(context: Context): String {
        return context.getString(R.string.no_media_found, mediaType.textValue)
    }

    fun sendSearchEventToMixPanel(){
        // No search event is sent while no search text has been applied.
        if(searchText.isNotEmpty()){
            mixPanelHandler.triggerSearchEvent(
                "My List: ${mediaType.textValue} Files",
                searchText
            )
        }
    }

    fun sendTagUsedEventToMixPanel(){
        mixPanelHandler.triggerTagUsedEvent(
            "My List: ${mediaType.textValue} Files",
            selectedTag.title,
            selectedTag.id
        )
    }
}
