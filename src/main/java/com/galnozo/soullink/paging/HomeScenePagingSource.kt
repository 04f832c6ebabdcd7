/*
 * Feeds the Paging library numbered pages of media items fetched over the network, and keeps a
 * saved home scene pinned at the top of the list. Each load removes that scene from the fetched
 * page and puts it back first on page one only, so it appears once. Next keys come from the
 * reported total count, and a refresh reloads the page nearest the scroll position.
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
import com.galnozo.soullink.utils.preferences.SoulPreferences

class HomeScenePagingSource(
    private val networkClient: NetworkClient,
    private val soulPreferences: SoulPreferences,
    private val paginationRequest: MediaPaginationRequest
) : PagingSource<Int, SoulFilesItem>() {

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, SoulFilesItem> {
        return try {
            // A null key marks the first load or a refresh with no anchor, so paging starts at
            // page 1.
            val position = params.key ?: 1
            val response = networkClient.getMediaByType(position, paginationRequest.serializeToMap())
            val homeScene = soulPreferences.homeScene
            val dataList = response.result?.data ?: ArrayList()
            // Drop the saved home scene from the page; it is put first on page one instead
            val index = dataList.indexOfFirst { item ->
                item.id == homeScene.id
            }
            if (index != -1) {
                dataList.removeAt(index)
            }
            // An id of -1 skips the insert, so page one then holds only fetched items.
            if (position == 1 && homeScene.id != -1) {
                dataList.add(0, homeScene)
            }
            LoadResult.Page(
                data = dataList,
                prevKey = if (position == 1) null else position - 1,
                nextKey = getNextKey(response.result?.totalCount, position)
            )
        } catch (e: Exception) {
            // Only the message is kept, and the original exception type is replaced by a plain
            // Exception.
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

    override fun getRefreshKey(state: PagingState<Int, SoulFilesItem>): Int? {
        return state.anchorPosition?.let { anchorPosition ->
            val anchorPage = state.closestPageToPosition(anchorPosition)
            anchorPage?.prevKey?.plus(1) ?: anchorPage?.nextKey?.minus(1)
        }
    }

}
