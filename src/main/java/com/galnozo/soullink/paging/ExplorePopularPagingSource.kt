/*
 * Supplies 1-based pages of popular media of one type to Paging 3, calling getPopularMediaByType
 * with the type, page and serialized request. It uses the same key and refresh logic as the
 * meditation source. For guest users the next key depends only on the fixed total and the request
 * limit, so whatever count the server reports has no effect on when paging stops.
 */
package com.galnozo.soullink.paging

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.galnozo.soullink.models.PaginationResponse
import com.galnozo.soullink.models.datamodels.SoulFilesItem
import com.galnozo.soullink.models.request.ExploreMediaPaginationRequest
import com.galnozo.soullink.network.NetworkClient
import com.galnozo.soullink.utils.AppUtils

class ExplorePopularPagingSource(
    private val networkClient: NetworkClient,
    private val type: String,
    private val paginationRequest: ExploreMediaPaginationRequest,
    private val isGuestUser: Boolean
) : PagingSource<Int, SoulFilesItem>() {

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, SoulFilesItem> {
        return try {
            // A null key starts at page 1, and only page 1 has a null previous key.
            val page = params.key ?: 1
            val request = AppUtils.serializeToMap(paginationRequest)
            val response = networkClient.getPopularMediaByType(type, page,request)
            // A missing result or data yields an empty page, not an error.
            val data = (response.result as PaginationResponse?)?.data ?: mutableListOf()
            val prevKey = if (page == 1) null else page - 1
            // Guest users get a fixed total count instead of the server's
            val total = if (isGuestUser) 7 else (response.result as PaginationResponse?)?.totalCount
            LoadResult.Page(data, prevKey, getNextKey(total,page))
        } catch (e: Exception) {
            val message = AppUtils.getMessageFromException(e)
            LoadResult.Error(Exception(message))
        }
    }

    /**
     * A null next key stops further appends. That happens when the total is null, when the page
     * count from AppUtils is zero, or when the page equals that count.
     */
    private fun getNextKey(limit:Int?, page:Int):Int?{
        limit?.let { total ->
            val numberOfPages = AppUtils.getTotalNumberOfPages(total, paginationRequest.limit)
            return if (page == numberOfPages || numberOfPages == 0) null else page + 1
        }
        return null
    }

    override fun getRefreshKey(state: PagingState<Int, SoulFilesItem>): Int? {
        return state.anchorPosition?.let { anchorPosition ->
            val anchorPage = state.closestPageToPosition(anchorPosition)
            // For example, an anchor page with prevKey 1 reloads from page 2. On the first page,
            // where prevKey is null, nextKey 2 gives page 1.
            anchorPage?.prevKey?.plus(1) ?: anchorPage?.nextKey?.minus(1)
        }
    }
}
