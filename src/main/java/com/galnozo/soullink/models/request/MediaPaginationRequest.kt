/*
 * Open, mutable query for listing media, with search, type and tag filters, sorted by title
 * ascending with a limit of 4 by default.
 */
package com.galnozo.soullink.models.request

open class MediaPaginationRequest(
    var search: String? = null,
    var sortBy: String? = "title",
    var limit: Int = 4,
    var sort: String = "ASC",
    var type: String = "",
    var duration: Double? = null,
    var tag: String? = null,
    var scenePage: String? = null,
    var isFavourite: Boolean = false
)
