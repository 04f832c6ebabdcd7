/*
 * Builds paged, lifecycle-aware streams of audio media and meditation collections from one shared
 * NetworkClient. Each public method packs its filters into a request object and hands a factory
 * lambda to a Paging 3 Pager. The result is exposed as LiveData of PagingData, while the paging
 * source classes do the fetching. Most tag ids pass through getTag so that a null or "All"
 * selection becomes an empty tag. Several methods cap guest requests at 7 items, and the home
 * meditation stream also drops repeated ids before observers see them.
 */
package com.galnozo.soullink.managers

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.map
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.liveData
import androidx.paging.filter

import com.galnozo.soullink.models.HomeAllSectionPaging
import com.galnozo.soullink.models.datamodels.SoulCollectionItem
import com.galnozo.soullink.models.datamodels.SoulFilesItem
import com.galnozo.soullink.models.datamodels.TagModel
import com.galnozo.soullink.models.request.ExploreMediaPaginationRequest
import com.galnozo.soullink.models.request.MediaPaginationRequest
import com.galnozo.soullink.models.request.MeditationPaginationRequest
import com.galnozo.soullink.network.NetworkClient
import com.galnozo.soullink.paging.ExploreMeditationPagingSource
import com.galnozo.soullink.paging.ExplorePopularPagingSource
import com.galnozo.soullink.paging.HomeMeditationPagingSource
import com.galnozo.soullink.paging.HomeScenePagingSource
import com.galnozo.soullink.paging.MediaPagingSource
import com.galnozo.soullink.paging.MeditationPagingSource
import com.galnozo.soullink.paging.MyFavouriteMeditationPagingSource
import com.galnozo.soullink.paging.DetailsMediaPagingSource
import com.galnozo.soullink.utils.preferences.SoulPreferences

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.flow.collectLatest

/**
 * Keeps no state besides the network client, so every call builds a new, independent Pager;
 * callers should keep and observe the returned LiveData, because calling again starts paging from
 * scratch.
 */
class MediaRepository(private val networkClient: NetworkClient) {
    fun getAudioMedia(
        search: String?,
        type: String,
        duration: Double?,
        tagsId: String?,
        isFavourite: Boolean,
        limit: Int = 10,
        sort: String = "ASC",
        isGuest : Boolean = false
    ): LiveData<PagingData<SoulFilesItem>> {
        // Pager calls this factory lambda whenever it needs a fresh source, such as after a
        // refresh or invalidation, so every new source reuses the request values captured here.
        // Both the page size and the request limit come from limit.
        return Pager(PagingConfig(pageSize = limit)) {
            MediaPagingSource(
                networkClient,
                MediaPaginationRequest(
                    search = search,
                    limit = limit,
                    sort = sort,
                    type = type,
                    duration = duration,
                    tag = getTag(tagsId.toString()),
                    isFavourite = isFavourite
                ),
                isGuest
            )
        }.liveData
    }

    fun getAudioMediaV2(
        search: String?,
        type: String,
        duration: Double?,
        tagsId: String?,
        isFavourite: Boolean,
        limit: Int = 10,
        sort: String = "ASC",
        isGuest : Boolean = false, coroutineContext : CoroutineContext,
    ): LiveData<PagingData<SoulFilesItem>> {

        // Here the Pager flow is collected inside a liveData builder that runs on the caller's
        // coroutineContext, and emit pushes each PagingData to observers; collectLatest abandons
        // work on an older PagingData once a newer one arrives.
        return liveData<PagingData<SoulFilesItem>>(context = coroutineContext) {
            Pager(PagingConfig(pageSize = limit)) {
                // When isFavourite is true the tag is sent as null, so favourites are not narrowed
                // by tag; otherwise getTag turns a null tagsId (stringified as "null") or "All"
                // into an empty tag.
                MediaPagingSource(
                    networkClient,
                    MediaPaginationRequest(
                        search = search,
                        limit = limit,
                        sort = sort,
                        type = type,
                        duration = duration,
                        tag = if (isFavourite) null else getTag(tagsId.toString()),
                        isFavourite = isFavourite
                    ),
                    isGuest
                )
            }.flow.collectLatest { emit(it) }

        }

    }

    fun getExploreAudioMedia(
        search: String?,
        sortBy: String,
        type: String,
        duration: Double?,
        tagsId: String?,
        isFavourite: Boolean,
        limit: Int = 10,
        sort: String = "ASC",
        isGuest : Boolean = false
    ): LiveData<PagingData<SoulFilesItem>> {
        // limit sets only the Pager page size, while the request itself always carries 7. This is
        // also the only audio method here that sends sortBy.
        return Pager(PagingConfig(pageSize = limit)) {
            MediaPagingSource(
                networkClient,
                MediaPaginationRequest(
                    search = search,
                    sortBy = sortBy,
                    limit = 7,
                    sort = sort,
                    type = type,
                    duration = duration,
                    tag = getTag(tagsId.toString()),
                    isFavourite = isFavourite
                ),
                isGuest
            )
        }.liveData
    }

    fun getPopularMedia(
        search: String?,
        type: String,
        duration: Double?,
        tagsId: String?,
        isFavourite: Boolean,
        limit: Int = 10,
        isGuest : Boolean = false
    ): LiveData<PagingData<SoulFilesItem>> {
        return Pager(PagingConfig(pageSize = limit)) {
            // type goes to the paging source separately from the request, and tagsId is sent as
            // given without getTag, so null stays null and "All" is not cleared. Guests get a
            // limit of 7 and others get the passed limit; for example, limit 15 gives 15 for a
            // member and 7 for a guest.
            ExplorePopularPagingSource(
                networkClient,
                type,  ExploreMediaPaginationRequest(
                search = search,
                limit = if(isGuest) 7 else limit,
                duration = duration,
                tag = tagsId,
                isFavourite = isFavourite
            ),isGuest)
        }.liveData
    }

    // "All" and a missing tag both mean no tag filter
    internal fun getTag(tagId : String):String{
        // tagId is expected to be the result of toString on a nullable id, so a null id arrives as
        // the text "null"; getTag(null.toString()) returns "" while getTag("12") returns "12".
        return when (tagId) {
            "All" -> {
                ""
            }
            "null" -> {
                ""
            }
            else -> {
                tagId
            }
        }
    }

    fun getSuggestedMeditation(
        search: String?,
        duration: Double?,
        tagsId: String?,
        isFavourite: Boolean,
        limit: Int = 10
    ): LiveData<PagingData<SoulCollectionItem>> {
        return Pager(PagingConfig(pageSize = limit)) {
            // The request always asks for 7 meditations, whatever limit is, and limit only sets
            // the page size; results are SoulCollectionItem collections rather than single files.
            ExploreMeditationPagingSource(
                networkClient,
                MeditationPaginationRequest(
                    search = search,
                    limit = 7,
                    duration = duration,
                    tag = getTag(tagsId.toString()),
                    isFavourite = isFavourite
                )
            )
        }.liveData
    }

    fun getDetailsMedia(
        selectedTag: TagModel,
        selectedMedia: SoulFilesItem?,
        search: String?,
        type: String,
        duration: Double?,
        tagsId: String?,
        isFavourite: Boolean,
        isGuest : Boolean = false,
    ): LiveData<PagingData<SoulFilesItem>> {
        return Pager(PagingConfig(pageSize = 10)) {

            // The selected media and tag go to the paging source alongside the request. The page
            // size is fixed at 10, but guests request only 7 per call.
            DetailsMediaPagingSource(
                selectedMedia,
                selectedTag,
                networkClient,
                MediaPaginationRequest(
                    search = search,
                    limit = if(isGuest) 7 else 10,
                    type = type,
                    duration = duration,
                    tag = getTag(tagsId.toString()),
                    isFavourite = isFavourite
                ), isGuest
            )
        }.liveData
    }

    fun getMyCreatedMeditations(
        search: String?,
        duration: Double?,
        tagsId: String?,
        isFavourite: Boolean,
        sortBy: String = "createdAt",
        limit: Int = 10
    ): LiveData<PagingData<SoulCollectionItem>> {
        // maxSize 100 lets Paging drop pages far from the viewport once more than 100 items are
        // held. sort is always DESC, so with the default sortBy the request orders by createdAt
        // descending.
        return Pager(config = PagingConfig(pageSize = limit, maxSize = 100), pagingSourceFactory = {
            MeditationPagingSource(
                networkClient,
                MeditationPaginationRequest(
                    search = search,
                    sortBy = sortBy,
                    limit = limit,
                    sort = "DESC",
                    duration = duration,
                    tag = getTag(tagsId.toString()),
                    isFavourite = isFavourite
                )
            )
        }).liveData
    }

    fun getMyFavourite(
        search: String?,
        duration: Double?,
        tagsId: String?,
        sortBy: String = "updatedAt",
        limit: Int = 10
    ): LiveData<PagingData<SoulCollectionItem>> {
        // isFavourite is forced to true whatever the caller wants, and the default sort key is
        // updatedAt in descending order. maxSize 100 bounds the number of items held, as it does
        // for created meditations.
        return Pager(config = PagingConfig(pageSize = limit, maxSize = 100), pagingSourceFactory = {
            MyFavouriteMeditationPagingSource(
                networkClient,
                MeditationPaginationRequest(
                    search = search,
                    sortBy = sortBy,
                    limit = limit,
                    sort = "DESC",
                    duration = duration,
                    tag = getTag(tagsId.toString()),
                    isFavourite = true
                )
            )
        }).liveData
    }

    fun getHomeScenes(soulPreferences: SoulPreferences): LiveData<PagingData<SoulFilesItem>> {
        // Takes no filters: every request asks for 20 items of type scene for the home page,
        // matching the page size, and the preferences object is passed straight through to the
        // paging source.
        return Pager(config = PagingConfig(pageSize = 20), pagingSourceFactory = {
            HomeScenePagingSource(
                networkClient,
                soulPreferences,
                MediaPaginationRequest(
                    limit = 20,
                    type = "scene",
                    scenePage = "home"
                )
            )
        }).liveData
    }

    fun getHomeCreatedMeditation(
        isGuest: Boolean,
        isSubscribedUser: Boolean,
        duration: Double?,
        categoriesList: ArrayList<HomeAllSectionPaging>,
        selectedTag: TagModel,
        downloadHandler: DownloadHandler,
        arrayOfUniqueResponse: ArrayList<SoulCollectionItem>
        ): LiveData<PagingData<SoulCollectionItem>> {
        // The same categoriesList, downloadHandler and arrayOfUniqueResponse instances are passed
        // to every source this factory creates, including ones made after a refresh.
        return Pager(config = PagingConfig(pageSize = 10), pagingSourceFactory = {
            HomeMeditationPagingSource(
                networkClient = networkClient,
                isGuest = isGuest,
                isSubscribedUser = isSubscribedUser,
                listOfTagsToFetch = categoriesList,
                selectedTag = selectedTag,
                duration = duration,
                downloadHandler = downloadHandler,
                arrayOfUniqueResponse = arrayOfUniqueResponse
            )
        }).liveData.map {
            // Keep only the first item seen for each id
            val selectedKeys = LinkedHashSet<Int?>()
            // The set is created once per emitted PagingData, so duplicates are removed across all
            // pages of one generation, but it starts empty again after a refresh. For ids 4, 9, 4
            // the third item is dropped. A null id is tracked like any other value, so only the
            // first item with a null id is kept.
            it.filter { item ->
                if(selectedKeys.contains(item.id)){
                    false
                }else{
                    // add returns true for an id not yet present, and that result doubles as the
                    // keep decision; checking contains first means the earlier copy stays and
                    // later copies are filtered out.
                    selectedKeys.add(item.id)
                }
            }
        }
    }

}
