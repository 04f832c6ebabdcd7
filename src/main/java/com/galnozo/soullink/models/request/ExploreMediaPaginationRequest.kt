/*
 * Defaults are limit 4, ASC by title and isFavourite false; unlike the inspiration request, it has
 * no page field.
 */
package com.galnozo.soullink.models.request

open class ExploreMediaPaginationRequest(
    var search: String? = null,
    var sortBy: String? = "title",
    var limit: Int = 4,
    var sort: String = "ASC",
    var duration: Double? = null,
    var tag: String? = null,
    var isFavourite: Boolean = false
)
