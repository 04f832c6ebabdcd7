/*
 * Feeds the Paging library numbered pages of media items fetched over the network with one fixed
 * request, starting at page 1. load turns each response into a page whose keys run one below and
 * one above the current page. getNextKey stops forward loading using the reported total count, and
 * getRefreshKey picks the page to reload after invalidation.
 */
package com.galnozo.soullink.paging

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.galnozo.soullink.models.datamodels.SoulFilesItem
import com.galnozo.soullink.models.request.MediaPaginationRequest
import com.galnozo.soullink.network.NetworkClient
import com.galnozo.soullink.utils.AppUtils.getMessageFromException
import com.galnozo.soullink.utils.AppUtils.getTotalNumberOfPages
import com.galnozo.soullink.utils.AppUtils.serializeToMap

class MediaPagingSource(
    private val networkClient: NetworkClient,
    private val paginationRequest: MediaPaginationRequest,
    private val isGuestUser: Boolean
) : PagingSource<Int, SoulFilesItem>() {

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, SoulFilesItem> {
        return try {
            val position = params.key ?: 1
            val response = networkClient.getMediaByType(position, paginationRequest.serializeToMap())
            LoadResult.Page(
                data = response.result?.data ?: ArrayList(),
                prevKey = if (position == 1) null else position - 1,
                nextKey = getNextKey(response.result?.totalCount, position)
            )
        } catch (e: Exception) {
            LoadResult.Error(Exception(e.getMessageFromException()))
        }
    }

    private fun getNextKey(totalRecords: Int?, currentPage: Int): Int? {
        // A missing total count yields null, which ends the list.
        return totalRecords?.let { total ->
            val totalPages = total.getTotalNumberOfPages(paginationRequest.limit)
            // With a count that gives 3 pages, page 3 returns null and page 2 returns 3.
            if (currentPage == totalPages || totalPages == 0) null else {
                currentPage + 1
            }
        }
    }

    override fun getRefreshKey(state: PagingState<Int, SoulFilesItem>): Int? {
        return state.anchorPosition?.let { anchorPosition ->
            val anchorPage = state.closestPageToPosition(anchorPosition)
            anchorPage?.prevKey?.plus(1) ?: anchorPage?.nextKey?.minus(1)
        }
    }

}
