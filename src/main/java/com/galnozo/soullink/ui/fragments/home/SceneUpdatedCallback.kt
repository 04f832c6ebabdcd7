/*
 * Applies a newly chosen header scene. It clicks the down button, saves the scene, reports it to
 * the update-scene service, scrolls the header list to its position, restarts the player and marks
 * the scene as selected in the adapter.
 */
package com.galnozo.soullink.ui.fragments.home

import com.galnozo.soullink.databinding.FragmentHomeBinding
import com.galnozo.soullink.models.datamodels.SoulFilesItem

class SceneUpdatedCallback(
  private val binding: FragmentHomeBinding,
  private val fragment: HomeFragment
) : (SoulFilesItem, Int) -> Unit {
  override fun invoke(updatedScene: SoulFilesItem, position: Int) {
    binding.imageViewDown.performClick()
    fragment.homeViewModel.saveScene(updatedScene)
    val id = updatedScene.id
    // A null scene id is sent to the service as -1.
    fragment.callUpdateSceneService(id ?: -1)
    binding.recyclerViewHeaderScene.scrollToPosition(position)
    fragment.releasePlayer(true)
    fragment.initPlayer()
    fragment.homeSceneAdapter?.apply {
      selectedScene = updatedScene
      notifyDataSetChanged()
    }

  }

}
