/*
 * Loads numbered pages of media from NetworkClient.getMediaByType, starting at page 1, and can pin
 * a selected media item to the top of the first page. Pinning depends on the selected tag. With no
 * tag id, a favorites tag pins only media liked by the user, and any other tag always pins. With a
 * tag id, the media must carry that tag. A pinned item is removed from each later page, so it
 * shows once. Failures become LoadResult.Error.
 */
package com.galnozo.soullink.paging

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.galnozo.soullink.models.ApiResponse
import com.galnozo.soullink.models.PaginationResponse
import com.galnozo.soullink.models.datamodels.SoulFilesItem
import com.galnozo.soullink.models.datamodels.TagModel
import com.galnozo.soullink.models.request.MediaPaginationRequest
import com.galnozo.soullink.network.NetworkClient
import com.galnozo.soullink.utils.AppUtils

class DetailsMediaPagingSource(
    private val selectedMedia: SoulFilesItem?,
    private val selectedTag: TagModel,
    private val networkClient: NetworkClient,
    private val paginationRequest: MediaPaginationRequest,
    private val isGuestUser: Boolean
) :
    PagingSource<Int, SoulFilesItem>() {

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, SoulFilesItem> {
        return try {
            val currentPage = params.key ?: 1
            // The same request is sent for every page, and only the page number changes.
            val serializedRequest = AppUtils.serializeToMap(paginationRequest)
            val response = networkClient.getMediaByType(
                page = currentPage,
                mediaPaginationRequest = serializedRequest
            )
            val data: ArrayList<SoulFilesItem> =
                response.result?.data ?: arrayListOf()
            // Guests get a fixed total of 7, so paging stops at the page count derived from 7
            // instead of the server's count.
            val totalCount = if (isGuestUser) 7 else response.result?.totalCount
            if (selectedMedia != null) {
                if (selectedTag.id == null) {
                    if (selectedTag.isFavorite) {
                        if (selectedMedia.isLikedByMe == true) {
                            if (currentPage == 1) {
                                // Any copy already in the page is dropped before inserting at
                                // index 0, so the item is never listed twice.
                                val idx = data.indexOfFirst { it.id == selectedMedia.id }
                                if (idx != -1) {
                                    data.removeAt(idx)
                                }
                                data.add(0, selectedMedia)
                            } else {
                                val idx = data.indexOfFirst { it.id == selectedMedia.id }
                                if (idx != -1) {
                                    data.removeAt(idx)
                                }
                            }
                        }
                    } else {
                        if (currentPage == 1) {
                            val idx = data.indexOfFirst { it.id == selectedMedia.id }
                            if (idx != -1) {
                                data.removeAt(idx)
                            }
                            data.add(0, selectedMedia)
                        } else {
                            val idx = data.indexOfFirst { it.id == selectedMedia.id }
                            if (idx != -1) {
                                data.removeAt(idx)
                            }
                        }
                    }
                } else {
                    val tag = selectedMedia.tags?.firstOrNull { it.id == selectedTag.id }
                    if (tag != null) {
                        if (currentPage == 1) {
                            val idx = data.indexOfFirst { it.id == selectedMedia.id }
                            if (idx != -1) {
                                data.removeAt(idx)
                            }
                            data.add(0, selectedMedia)
                        } else {
                            val idx = data.indexOfFirst { it.id == selectedMedia.id }
                            if (idx != -1) {
                                data.removeAt(idx)
                            }
                        }
                    }
                }
            }
            LoadResult.Page(
                data = data,
                prevKey = if (currentPage == 1) null else currentPage - 1,
                nextKey = getNextKey(totalCount, currentPage)
            )
        } catch (exception: Exception) {
            // Any exception is turned into an Error that carries only the message AppUtils
            // extracts from it.
            return LoadResult.Error(Exception(AppUtils.getMessageFromException(exception)))
        }
    }

    /**
     * No total means no further pages, and a page count of zero or reaching the last page ends
     * paging. For example, with 3 pages, page 2 gives 3 and page 3 gives null.
     */
    private fun getNextKey(totalCount: Int?, page: Int): Int? {
        if (totalCount == null) return null
        val endPage = AppUtils.getTotalNumberOfPages(
            totalCount,
            paginationRequest.limit
        )
        return if (page == endPage || endPage == 0) null else page + 1
    }

    /**
     * Refreshes from the page nearest the anchor, rebuilding its own key from a neighbour: prevKey
     * 2 gives 3, or on page 1, nextKey 2 gives 1.
     */
    override fun getRefreshKey(state: PagingState<Int, SoulFilesItem>): Int? {
        return state.anchorPosition?.let { anchorPosition ->
            state.closestPageToPosition(anchorPosition)?.let {
                it.prevKey?.plus(1) ?: it.nextKey?.minus(1)
            }
        }
    }
}
