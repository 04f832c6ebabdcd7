package com.galnozo.soullink.models.request

/**
 * Paging of the user's own help requests.
 */
open class FaqMyReportPaginationRequest(
    var direction: String = "DESC",
    var orderBy: String = "updatedAt",
    var page: Int = 1,
    var limit: Int = 10
)
