/*
 * Pages results of getMyFavouriteMeditation into the Paging library, numbering pages from 1 and
 * sending the same serialized request each time. load builds a page or an error from each call.
 * getNextKey uses the reported total count to decide whether a further page exists, and
 * getRefreshKey maps the scroll anchor back to a page number for reloading.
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

/*Uses the same model SoulCollectionItem as MeditationPagingSource*/
class MyFavouriteMeditationPagingSource(
    private val networkClient: NetworkClient,
    private val paginationRequest: MeditationPaginationRequest
) : PagingSource<Int, SoulCollectionItem>() {

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, SoulCollectionItem> {
        return try {
            val position = params.key ?: 1
            val response = networkClient.getMyFavouriteMeditation(position, paginationRequest.serializeToMap())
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
            // When the count yields zero pages, page 1 is treated as the last one and no second
            // request is made.
            if (currentPage == totalPages || totalPages == 0) null else {
                currentPage + 1
            }
        }
    }

    override fun getRefreshKey(state: PagingState<Int, SoulCollectionItem>): Int? {
        return state.anchorPosition?.let { anchorPosition ->
            val anchorPage = state.closestPageToPosition(anchorPosition)
            // With no anchor the refresh key is null, so the reload starts again at page 1.
            anchorPage?.prevKey?.plus(1) ?: anchorPage?.nextKey?.minus(1)
        }
    }

}
