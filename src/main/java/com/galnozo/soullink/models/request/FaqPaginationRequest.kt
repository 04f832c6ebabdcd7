package com.galnozo.soullink.models.request

/**
 * Paging of the FAQ list, searched and narrowed to one category when those are set.
 */
open class FaqPaginationRequest(
    var searchText: String? = null,
    var limit: Int = 10,
    var page: Int = 1,
    var faqCategoryId: Int? = null
)
