/*
 * Pairs a nullable list of Faq entries with a total count.
 */
package com.galnozo.soullink.models.datamodels

/**
 * totalCount defaults to -1.
 */
data class FaqListing(
    var totalCount: Int = -1, var data: ArrayList<Faq>? = null
)
