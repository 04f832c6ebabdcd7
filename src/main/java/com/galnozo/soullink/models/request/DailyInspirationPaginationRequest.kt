/*
 * Paging defaults are page 1, limit 25, sorted DESC by updatedAt, status active; the class is open
 * for subclassing.
 */
package com.galnozo.soullink.models.request

open class DailyInspirationPaginationRequest(
    var search: String? = null,
    var sortBy: String? = "updatedAt",
    var limit: Int = 25,
    var page: Int = 1,
    var sort: String = "DESC",
    var status: String = "active"
)
