/*
 * Keeps an item unless its id equals itemId. With itemId 5, an item with id 5 is dropped, while
 * null or 7 stay.
 */
package com.galnozo.soullink.ui.fragments.home

import com.galnozo.soullink.models.datamodels.SoulCollectionItem

class MeditationFavoriteFilter(private val itemId: Int) :
  (SoulCollectionItem) -> Boolean {

  override fun invoke(p1: SoulCollectionItem) =
    p1.id == null || p1.id != itemId
}
