/*
 * Hands a possibly null scene item, unchanged, to the fragment's moveToPlayerScreen.
 */
package com.galnozo.soullink.ui.fragments.home

import com.galnozo.soullink.models.datamodels.SoulFilesItem

class MoveToPlayerScreenCallback(
  private val fragment: HomeFragment
) : (SoulFilesItem?) -> Unit {
  override fun invoke(p1: SoulFilesItem?) {
    fragment.moveToPlayerScreen(p1)
  }
}
