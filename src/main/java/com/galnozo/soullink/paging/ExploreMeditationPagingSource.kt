/*
 * Supplies 1-based pages of suggested meditation items to Paging 3. Each load sends the page
 * number and the request serialized to a map, then derives the previous and next keys from that
 * page and the server's total count. Any exception becomes an error result carrying a message from
 * AppUtils.
 */
package com.galnozo.soullink.paging

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.galnozo.soullink.models.PaginationResponse
import com.galnozo.soullink.models.datamodels.SoulCollectionItem
import com.galnozo.soullink.models.request.MeditationPaginationRequest
import com.galnozo.soullink.network.NetworkClient
import com.galnozo.soullink.utils.AppUtils

class ExploreMeditationPagingSource(
    private val networkClient: NetworkClient,
    private val paginationRequest: MeditationPaginationRequest
) : PagingSource<Int, SoulCollectionItem>() {

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, SoulCollectionItem> {
        return try {
            // A null key means the initial load, which starts at page 1. Page 1 gets no previous
            // key.
            val page = params.key ?: 1
            val request = AppUtils.serializeToMap(paginationRequest)
            val response = networkClient.getSuggestedMeditation(page,request)
            // A null result or null data gives an empty page rather than an error.
            val data = (response.result as PaginationResponse?)?.data ?: mutableListOf()
            val prevKey = if (page == 1) null else page - 1
            LoadResult.Page(data, prevKey, getNextKey((response.result as PaginationResponse?)?.totalCount,page))
        } catch (e: Exception) {
            val message = AppUtils.getMessageFromException(e)
            LoadResult.Error(Exception(message))
        }
    }

    /**
     * Returns null, which ends appending, when the total is unknown, when the computed page count
     * is zero, or when the page equals that count. Otherwise it returns page + 1.
     */
    private fun getNextKey(limit:Int?, page:Int):Int?{
        limit?.let { total ->
            val numberOfPages = AppUtils.getTotalNumberOfPages(total, paginationRequest.limit)
            return if (page == numberOfPages || numberOfPages == 0) null else page + 1
        }
        return null
    }

    override fun getRefreshKey(state: PagingState<Int, SoulCollectionItem>): Int? {
        return state.anchorPosition?.let { anchorPosition ->
            val anchorPage = state.closestPageToPosition(anchorPosition)
            // Recovers the anchor page's own key: prevKey 2 gives 3, and if prevKey is null,
            // nextKey 4 gives 3.
            anchorPage?.prevKey?.plus(1) ?: anchorPage?.nextKey?.minus(1)
        }
    }
}
