/*
 * Passes each newly created meditation item on to the home fragment's onMeditationCreated handler.
 */
package com.galnozo.soullink.ui.fragments.home

import com.galnozo.soullink.models.datamodels.SoulCollectionItem

class MeditationCreatedCallback(
  private val fragment: HomeFragment
) : (SoulCollectionItem) -> Unit {
  override fun invoke(p1: SoulCollectionItem) {
    fragment.onMeditationCreated(p1)
  }
}
