/*
 * Wraps tag-listing and media-favorite API calls as LiveData: each call runs inside a liveData
 * builder through ApiHandler.safeApiCall, and the single ResponseState it returns is emitted. Tag
 * loading runs in a coroutine context the caller supplies, while favorite changes use the
 * builder's default context. It also builds image URLs from a stored base path and reports tag use
 * to Mixpanel.
 */
package com.galnozo.soullink.ui.fragments.create.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import com.galnozo.soullink.managers.ApiHandler
import com.galnozo.soullink.managers.MediaRepository
import com.galnozo.soullink.models.ApiResponse
import com.galnozo.soullink.models.ListingResponse
import com.galnozo.soullink.models.datamodels.SoulFilesItem
import com.galnozo.soullink.models.datamodels.TagModel
import com.galnozo.soullink.network.NetworkClient
import com.galnozo.soullink.utils.ResponseState
import com.galnozo.soullink.utils.mixpanel.MixPanelHandler
import com.galnozo.soullink.utils.preferences.SoulPreferences
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext

class ChooseMediaViewModel  @Inject constructor(
    private var networkClient: NetworkClient,
    var soulPreferences: SoulPreferences,
    val mixPanelHandler: MixPanelHandler
): ViewModel() {

    internal val mediaRepository = MediaRepository(networkClient)

    fun getTags(coroutineContext: CoroutineContext) : LiveData<ResponseState<ListingResponse<TagModel>>> {
        // The block runs only once the LiveData gains an active observer, so nothing is fetched
        // until the caller observes the result.
        return liveData(coroutineContext) {
            emit(ApiHandler.safeApiCall {
                networkClient.getTags()
            })
        }
    }

    fun addMediaFavorite(mediaFileId: Int): LiveData<ResponseState<ApiResponse<Any>>> {
        return liveData {
            emit(ApiHandler.safeApiCall {
                networkClient.addMediaFavorite("", mediaFileId)
            })
        }
    }

    fun removeMediaFavorite(mediaFileId: Int): LiveData<ResponseState<ApiResponse<Any>>> {
        return liveData {
            emit(ApiHandler.safeApiCall {
                networkClient.removeMediaFavorite(mediaFileId)
            })
        }
    }

    fun getFileImagePath(file: SoulFilesItem?): String{
        // String plus appends a null as the text "null", so a missing file or image still yields a
        // string.
        return soulPreferences.mediaImagePath() + file?.image
    }

    fun sendTagUsedEventToMixPanel(selectedTag: TagModel, type: String, screenName: String) {
        // The event name joins screen name and type with a space, so screen "Create" and type
        // "image" give "Create image".
        mixPanelHandler.triggerTagUsedEvent("$screenName $type", selectedTag.title, selectedTag.id)
    }
}
