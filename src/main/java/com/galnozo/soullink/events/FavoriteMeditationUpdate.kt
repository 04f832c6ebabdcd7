package com.galnozo.soullink.events

/**
 * Carries liked state and item id for one meditation item.
 */
data class FavoriteMeditationUpdate(var isLikedByMe: Boolean , var itemID : Int)
