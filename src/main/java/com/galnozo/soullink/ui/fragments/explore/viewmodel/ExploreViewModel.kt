/*
 * Supplies the explore screen with its data. Header media URLs, the profile image and the tutorial
 * and subscription flags are read from SoulPreferences, and the section list is built from
 * MediaType entries. Popular media and suggested meditations come as paged streams from a
 * MediaRepository over the injected NetworkClient, cached in viewModelScope. Each favorite add or
 * remove call returns its own LiveData, which runs one request through ApiHandler.safeApiCall and
 * emits its ResponseState.
 */
package com.galnozo.soullink.ui.fragments.explore.viewmodel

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
import com.galnozo.soullink.models.ApiResponse
import com.galnozo.soullink.models.MediaType
import com.galnozo.soullink.models.datamodels.SoulCollectionItem
import com.galnozo.soullink.models.datamodels.SoulFilesItem
import com.galnozo.soullink.network.NetworkClient
import com.galnozo.soullink.ui.shared.sectionfiles.item.SectionFilesItem
import com.galnozo.soullink.utils.ResponseState
import com.galnozo.soullink.utils.preferences.SoulPreferences
import javax.inject.Inject

class ExploreViewModel @Inject constructor(
    private val networkClient: NetworkClient,
    var soulPreferences: SoulPreferences
) : ViewModel() {

    var dataFetched = false

    /**
     * Built here from the injected client, so it shares that client with the favorite calls below.
     */
    private val repository = MediaRepository(networkClient)

    fun getExploreHeaderMediaUrls(): Pair<String?, String?> {
        soulPreferences.apply {
            // The scene is taken from the app configuration held in preferences, and the pair
            // holds both URLs for it.
            return getMidTabHeaderMediaUrls(appConfiguration.explorePageScene)
        }
    }

    fun getProfileImage(): String {
        return soulPreferences.getProfilePicture()
    }

    fun getSectionForFiles(): ArrayList<SectionFilesItem> {
        // Gives one section per MediaType entry in declaration order, and every section shares the
        // explore_all label.
        return MediaType.entries.map {
            SectionFilesItem(it, R.string.explore_all, it.description, it.subHeading)
        }.toCollection(ArrayList())
    }

    fun getPopularMediaItems(mediaType: MediaType): LiveData<PagingData<SoulFilesItem>> {
        return repository.getPopularMedia(null, mediaType.type, null, null, true, 10, false)
            .cachedIn(viewModelScope)
    }
    fun getMeditationItems(): LiveData<PagingData<SoulCollectionItem>> {
        return repository.getSuggestedMeditation(null, null, null, true, 10)
            .cachedIn(viewModelScope)
    }

    /**
     * The block runs once the returned LiveData has an active observer, and each call makes a new
     * LiveData and so a new request.
     */
    fun addMediaFavorite(mediaFileId: Int): LiveData<ResponseState<ApiResponse<Any>>> = liveData {
        val result = ApiHandler.safeApiCall { networkClient.addMediaFavorite("", mediaFileId) }
        emit(result)
    }

    fun removeMediaFavorite(mediaFileId: Int): LiveData<ResponseState<ApiResponse<Any>>> = liveData {
        val result = ApiHandler.safeApiCall { networkClient.removeMediaFavorite(mediaFileId) }
        emit(result)
    }

    fun addMeditationFavorite(mediaFileId: Int): LiveData<ResponseState<ApiResponse<Any>>> = liveData {
        val result = ApiHandler.safeApiCall { networkClient.addMeditationFavorite("", mediaFileId) }
        emit(result)
    }

    fun removeMeditationFavorite(mediaFileId: Int): LiveData<ResponseState<ApiResponse<Any>>> = liveData {
        val result = ApiHandler.safeApiCall { networkClient.removeMeditationFavorite(mediaFileId) }
        emit(result)
    }

    fun shouldShowTutorial(): Boolean {
        // This is true only when the tutorial is unseen, the user is not a guest and it is not
        // reset, for example a signed-in user who has never opened it.
        return !isTutorialSeen()!! && !isGuestUser() && !isTutorialReset()
    }

    fun isGuestUser(): Boolean {
        return soulPreferences.isGuestUser()
    }

    fun isTutorialSeen(): Boolean? {
        return soulPreferences.isTutorialSeen(ScreenTutorial.EXPLORE)
    }

    fun isTutorialReset(): Boolean {
        return soulPreferences.isTutorialReset
    }
    fun shouldShowSuggestedMeditations(): Boolean {
        // Suggested meditations are offered only to subscribed users.
        return soulPreferences.isSubscribedUser()
    }
}
