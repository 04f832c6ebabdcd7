/*
 * Open, mutable query for listing meditations, like the media query but with no type field and an
 * added isCreated flag.
 */
package com.galnozo.soullink.models.request

open class MeditationPaginationRequest(
    var search: String? = null,
    var sortBy: String? = "title",
    var limit: Int = 4,
    var sort: String = "ASC",
    var duration: Double? = null,
    var tag: String? = null,
    var isFavourite: Boolean = false,
    var isCreated: Boolean = false
)
