/*
 * Generic wrapper for one page of items plus its counts and position.
 */
package com.galnozo.soullink.models

data class PaginationResponse<T>(
    var totalCount: Int = 0,
    var total: Int = 0,
    var page: Int = 0,
    var limit: Int = 0,
    var data: ArrayList<T>
)
