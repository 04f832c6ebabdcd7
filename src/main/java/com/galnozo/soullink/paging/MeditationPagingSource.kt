/*
 * Pages SoulCollectionItem results from getMyCreatedMeditation into the Paging library, requesting
 * page numbers from 1 upward with one fixed serialized request. Each load wraps the returned list
 * in a page keyed one below and one above the current number, or in an error that carries only the
 * exception's message. getNextKey ends forward loading at the last page, using the total count.
 */
package com.galnozo.soullink.paging

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.galnozo.soullink.models.datamodels.SoulCollectionItem
import com.galnozo.soullink.models.request.MeditationPaginationRequest
import com.galnozo.soullink.network.NetworkClient
import com.galnozo.soullink.utils.AppUtils.getMessageFromException
import com.galnozo.soullink.utils.AppUtils.getTotalNumberOfPages
import com.galnozo.soullink.utils.AppUtils.serializeToMap

class MeditationPagingSource(
    private val networkClient: NetworkClient,
    private val paginationRequest: MeditationPaginationRequest
) : PagingSource<Int, SoulCollectionItem>() {

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, SoulCollectionItem> {
        return try {
            val position = params.key ?: 1
            val response = networkClient.getMyCreatedMeditation(position, paginationRequest.serializeToMap())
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
        return totalRecords?.let { total ->
            val totalPages = total.getTotalNumberOfPages(paginationRequest.limit)
            if (currentPage == totalPages || totalPages == 0) null else {
                currentPage + 1
            }
        }
    }

    override fun getRefreshKey(state: PagingState<Int, SoulCollectionItem>): Int? {
        return state.anchorPosition?.let { anchorPosition ->
            val anchorPage = state.closestPageToPosition(anchorPosition)
            // The anchor page's own key is its previous key plus one, or its next key minus one,
            // so a page with prevKey 4 reloads as page 5.
            anchorPage?.prevKey?.plus(1) ?: anchorPage?.nextKey?.minus(1)
        }
    }

}
