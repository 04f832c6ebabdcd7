/*
 * Selects one scene. The view model's selection is cleared first, and then the fragment marks the
 * given item, so an earlier selection does not linger.
 */
package com.galnozo.soullink.ui.fragments.home

import com.galnozo.soullink.models.datamodels.SoulFilesItem

class SelectSceneAction(
  private val fragment: HomeFragment,
  private val item: SoulFilesItem
) : () -> Unit {
  override fun invoke() {
    fragment.apply {
      homeViewModel.clearSelection()
      setSelection(item)
    }
  }
}
