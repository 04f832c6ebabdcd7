/*
 * Pairs a report list with a total count that starts at -1.
 */
package com.galnozo.soullink.models.datamodels

data class HelpSupportRequestListing(
    var totalCount: Int = -1,
    var data: ArrayList<HelpReportResponse>? = null
)
