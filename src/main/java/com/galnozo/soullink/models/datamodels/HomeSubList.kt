/*
 * Holds a title and mutable favorite flag, both defaulting when omitted.
 */
package com.galnozo.soullink.models.datamodels

data class HomeSubList(
    var title: String = "",
    var isFavorite: Boolean = false,
)
