/*
 * Pairs a title with a nullable list of sub-entries that defaults to absent.
 */
package com.galnozo.soullink.models.datamodels

import java.util.ArrayList

data class HomeList(
    var title: String = "",
    var subListing: ArrayList<HomeSubList>? = null
)
