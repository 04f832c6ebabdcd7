/*
 * ViewModel for the my-list screen that reads header media, profile picture and tutorial flags
 * from SoulPreferences and counts downloads through DownloadHandler. Favorite toggles are one-shot
 * LiveData requests sent through the injected NetworkClient. Paged meditation and media lists come
 * from a MediaRepository built over that same client.
 */
package com.galnozo.soullink.ui.fragments.mylist.veiwmodel

import androidx.lifecycle.Lifecycle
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
import com.galnozo.soullink.models.MediaType
import com.galnozo.soullink.models.MyListCollectionType
import com.galnozo.soullink.models.datamodels.CompressionType
import com.galnozo.soullink.models.datamodels.SoulCollectionItem
import com.galnozo.soullink.models.datamodels.SoulFilesItem
import com.galnozo.soullink.network.NetworkClient
import com.galnozo.soullink.utils.ResponseState
import com.galnozo.soullink.utils.preferences.SoulPreferences
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers

@HiltViewModel
class MyListViewModel @Inject constructor(
    var networkClient: NetworkClient,
    private var downloadHandler: DownloadHandler,
    var soulPreferences: SoulPreferences
) : ViewModel() {

    /**
     * Built once per ViewModel over the injected networkClient, so paged lists and favorite calls
     * use the same client.
     */
    private var repository: MediaRepository = MediaRepository(networkClient = networkClient)

    /**
     * Scene key comes from appConfiguration.myListPageScene inside soulPreferences.
     */
    fun getMyListHeaderMediaUrls(): Pair<String?, String?> {
        return soulPreferences.run {
            getMidTabHeaderMediaUrls(appConfiguration.myListPageScene)
        }
    }

    fun getCompleteImageUrl(): String {
        return soulPreferences.getProfilePicture(CompressionType.COMPRESSED)
    }

    /**
     * Size of the list returned for the "All" filter.
     */
    fun getDownloadedFilesSize(): Int {
        return downloadHandler.getDownloadedItems("All").size
    }

    /**
     * Each call builds a new liveData that runs the request once it is observed and emits a single
     * ResponseState from safeApiCall.
     */
    fun addMediaFavorite(mediaFileId: Int): LiveData<ResponseState<ApiResponse<Any>>> =
        liveData { emit(ApiHandler.safeApiCall { networkClient.addMediaFavorite("", mediaId = mediaFileId) }) }

    fun removeMediaFavorite(mediaFileId: Int): LiveData<ResponseState<ApiResponse<Any>>> =
        liveData { emit(ApiHandler.safeApiCall { networkClient.removeMediaFavorite(mediaId = mediaFileId) }) }


    fun addMeditationFavorite(mediaFileId: Int): LiveData<ResponseState<ApiResponse<Any>>> =
        liveData { emit(ApiHandler.safeApiCall { networkClient.addMeditationFavorite("", meditationId = mediaFileId) }) }

    fun removeMeditationFavorite(mediaFileId: Int): LiveData<ResponseState<ApiResponse<Any>>> =
        liveData { emit(ApiHandler.safeApiCall { networkClient.removeMeditationFavorite(meditationId = mediaFileId) }) }

    /**
     * Paging is cached in the caller's Lifecycle, not viewModelScope, so the cache lasts only as
     * long as that Lifecycle.
     */
    fun getMeditationItems(
        type: MyListCollectionType,
        scope: Lifecycle
    ): LiveData<PagingData<SoulCollectionItem>> {
        // MyFavourite goes to the favourites source; any other type goes to created meditations.
        if (type == MyListCollectionType.MyFavourite) return repository.getMyFavourite(
            null, null, null,
            limit = 10
        ).cachedIn(scope)
        return repository.getMyCreatedMeditations(
            null, null, null, false,
            sortBy = if (type == MyListCollectionType.MyRecent) "lastPlayed" else "createdAt",
            limit = 10
        )
            .cachedIn(scope)
    }

    /**
     * Pages of 10 in DESC order, cached in viewModelScope so the cache lasts as long as this
     * ViewModel.
     */
    fun getMediaItems(mediaType: MediaType): LiveData<PagingData<SoulFilesItem>> {
        return repository.getAudioMedia(
            null,
            type = mediaType.type,
            null, null, true,
            limit = 10,
            "DESC", false
        ).cachedIn(viewModelScope)

    }

    fun shouldShowTutorial(): Boolean {
        // The seen flag is compared with != true, so a null flag counts as unseen. For example,
        // seen null, not a guest and not reset gives true.
        return isTutorialSeen() != true && !isGuestUser() && !isTutorialReset()
    }

    fun isGuestUser(): Boolean = soulPreferences.isGuestUser()

    fun isTutorialSeen() = soulPreferences.isTutorialSeen(key = ScreenTutorial.MY_LIST)

    fun isTutorialReset() = soulPreferences.isTutorialReset
}
