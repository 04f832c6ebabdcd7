/*
 * Daily inspiration text with a view count; timestamps are kept as unparsed strings.
 */
package com.galnozo.soullink.models.datamodels

data class DailyInspirationResponse(
    var id: Int? = 0,
    var text: String? = "",
    var viewCount: Int? = 0,
    val createdAt: String? = null,
    val updatedAt: String? = null,
    val deletedAt: String? = null,
)
