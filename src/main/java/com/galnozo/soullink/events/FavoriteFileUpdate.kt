package com.galnozo.soullink.events

/**
 * Carries liked state, item id and a free-form file type string.
 */
data class FavoriteFileUpdate(var isLikedByMe: Boolean , var itemID : Int , var fileType:String)
