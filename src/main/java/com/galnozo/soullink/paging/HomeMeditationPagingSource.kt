/*
 * Feeds a Paging 3 list of meditation items, either page by page for one chosen tag or, for the
 * "all" tag, by walking a caller-owned list of tags one after another. `load` picks the mode and
 * delegates to `fetchDataOnSelectedTag`, which calls the network or the download store for the tag
 * and builds the page. `getNextKey` works out the following key, and in "all" mode it also
 * advances the per-tag page counter and `isFetched` flag. Because that bookkeeping is a side
 * effect, `getNextKey` must run exactly once per load. Every loaded item is appended to the shared
 * `arrayOfUniqueResponse`.
 */
package com.galnozo.soullink.paging

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.galnozo.soullink.managers.DownloadHandler
import com.galnozo.soullink.models.HomeAllSectionPaging
import com.galnozo.soullink.models.datamodels.SoulCollectionItem
import com.galnozo.soullink.models.datamodels.TagModel
import com.galnozo.soullink.models.request.MeditationPaginationRequest
import com.galnozo.soullink.network.NetworkClient
import com.galnozo.soullink.utils.AppUtils.getMessageFromException
import com.galnozo.soullink.utils.AppUtils.getTotalNumberOfPages
import com.galnozo.soullink.utils.AppUtils.serializeToMap
import com.galnozo.soullink.utils.Constants

class HomeMeditationPagingSource(private val networkClient: NetworkClient, private val isGuest: Boolean, private val isSubscribedUser: Boolean,
    private val listOfTagsToFetch: ArrayList<HomeAllSectionPaging>,
    private val selectedTag: TagModel,
    private val duration: Double?
    , private val downloadHandler: DownloadHandler, private val arrayOfUniqueResponse: ArrayList<SoulCollectionItem>):PagingSource<Int, SoulCollectionItem>() {

    /**
     * Page size sent with each request and used to work out page counts for network-backed tags.
     */
    val limit = 10

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, SoulCollectionItem> {
        return try {
            // Start from the first page if no key is provided
            val page = params.key ?: 1
            val apiResponse: LoadResult<Int, SoulCollectionItem>?
            apiResponse = if(selectedTag != Constants.allTag) {
                // The -1 is ignored here, because in this mode the page to load is `page` itself.
                fetchDataOnSelectedTag(selectedTag, page, -1)
            } else {
                fetchDataOnTags(page)
            }

            return apiResponse
        } catch (e: Exception) {
            // Any exception becomes an error result carrying the extracted message, so the list
            // shows a load error instead of crashing.
            LoadResult.Error(Exception(e.getMessageFromException()))
        }
    }

    /**
     * Builds the query map, newest first by default, filtered by the constructor's `duration`.
     */
    private fun getMeditationPagingRequest(sortBy:String = "createdAt", isFavourite: Boolean = false): Map<String, String> {
        return MeditationPaginationRequest(sortBy = sortBy, sort = "DESC", isFavourite = isFavourite, duration = duration, limit = limit).serializeToMap()
    }

    private suspend fun fetchDataOnSelectedTag(currentTag: TagModel, page: Int, allTagPageCount: Int) : LoadResult.Page<Int, SoulCollectionItem> {
        val responseItems : ArrayList<SoulCollectionItem>?
        val nextKey: Int?
        val pageToLoad: Int = if(selectedTag != Constants.allTag) page else allTagPageCount

        if(currentTag == Constants.recentTag) {
            val result = networkClient.getMyCreatedMeditation(pageToLoad, getMeditationPagingRequest("lastPlayed"))?.result
            nextKey = getNextKey(result?.totalCount, page, limit)
            responseItems = result?.data
        } else if(currentTag == Constants.myFavoriteTag) {
            val result = networkClient.getMyFavouriteMeditation(pageToLoad, getMeditationPagingRequest(isFavourite = true))?.result
            nextKey = getNextKey(result?.totalCount, page, limit)
            responseItems = result?.data
        } else if(currentTag == Constants.downloadTag) {
            if(isGuest || !isSubscribedUser) {
                nextKey = getNextKey(1, page, 1)
                responseItems = arrayListOf()
            } else {
                // Compares the stored duration string with `duration.toString()`, so a null
                // `duration` only matches entries stored as "null".
                val response = downloadHandler.getDownloadedItems("Meditations").filter { it.downloadMediaDuration == duration.toString() }
                val finalItems = ArrayList(response.map { it.meditationItem }.filterNotNull())
                nextKey = getNextKey(finalItems.size, page, finalItems.size)
                responseItems = finalItems
            }
        } else if(currentTag == Constants.popularTag) {
            val result = networkClient.getPopularMeditation(pageToLoad, getMeditationPagingRequest())?.result
            nextKey = getNextKey(result?.totalCount, page, limit)
            responseItems = result?.data
        } else {
            val result = networkClient.getSuggestedMeditation(pageToLoad, getMeditationPagingRequest())?.result
            nextKey = getNextKey(result?.totalCount, page, limit)
            responseItems = result?.data
        }

        // Items are appended as received, so this list grows with every successful load.
        responseItems?.let { arrayOfUniqueResponse.addAll(it) }

        return LoadResult.Page(
            data = responseItems ?: arrayListOf(),
            prevKey = if (page == 1) null else page - 1,
            nextKey = nextKey
        )
    }

    private suspend fun fetchDataOnTags(page: Int) : LoadResult.Page<Int, SoulCollectionItem> {
        // The first tag not yet marked fetched is the one currently being paged through.
        val index = listOfTagsToFetch.indexOfFirst { !it.isFetched }
        if(index == -1) {
            return LoadResult.Page(
                data = arrayListOf(),
                prevKey = if (page == 1) null else page - 1,
                nextKey = null
            )
        }

        val loadResult = fetchDataOnSelectedTag(listOfTagsToFetch[index].tag, page, listOfTagsToFetch[index].page)

        return loadResult
    }

    private fun getNextKey(totalCount: Int?, page: Int, limit: Int): Int? {
        if(totalCount == null) {
            return null
        }

        val maxPages = getTotalNumberOfPages(totalCount, limit)
        val nextKey : Int?
        if(selectedTag != Constants.allTag) {
            // For example, with page 3 and maxPages 3 the result is null and paging stops, while
            // page 2 gives 3.
            if(page == maxPages || maxPages == 0) {
                nextKey = null
            } else {
                nextKey = page + 1
            }
        } else {
            val index = listOfTagsToFetch.indexOfFirst { !it.isFetched }
            if(index == -1) {
                return null
            }

            val itemToUpdate = listOfTagsToFetch[index]
            // For example, with a tag counter of 1 and maxPages 2 the counter becomes 2 and the
            // same tag loads again. On that next load the counter equals maxPages, so the tag is
            // marked fetched and reset to 1, and the following load moves to the next tag.
            if (listOfTagsToFetch[index].page == maxPages || maxPages == 0) {
                itemToUpdate.isFetched = true
                itemToUpdate.page = 1
            } else {
                itemToUpdate.isFetched = false
                itemToUpdate.page += 1
            }

            listOfTagsToFetch[index] = itemToUpdate

            // The key keeps increasing until no unfetched tag remains, and then the check at the
            // top of the branch returns null.
            nextKey  = page + 1
        }

        return nextKey
    }

    /**
     * Restarts near the anchor by taking the closest page's previous key plus one, or else its
     * next key minus one.
     */
    override fun getRefreshKey(state: PagingState<Int, SoulCollectionItem>): Int? = state.anchorPosition?.let { anchorPosition ->
        state.closestPageToPosition(anchorPosition)?.prevKey?.plus(1) ?:
        state.closestPageToPosition(anchorPosition)?.nextKey?.minus(1)
    }
}
