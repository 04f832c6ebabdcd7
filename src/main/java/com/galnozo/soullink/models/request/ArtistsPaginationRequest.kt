package com.galnozo.soullink.models.request

/**
 * Paging of the authors list: searched by name, sorted by sortBy in sort order, one category.
 */
open class ArtistsPaginationRequest(
    var search: String? = null,
    var sortBy: String? = "fullName",
    var limit: Int = 15,
    var page: Int = 1,
    var sort: String = "ASC",
    var category: String? = null
)
