package com.galnozo.soullink.models.request

/**
 * Paging of the notification and journal lists: page from 1, newest updated first unless set.
 */
open class BasePaginationRequest(
    var page: Int = 1,
    var perPage: Int? = null,
    var pageSize: Int? = null,
    var sortColumn: String? = null,
    var sortOrder: String? = null
)
