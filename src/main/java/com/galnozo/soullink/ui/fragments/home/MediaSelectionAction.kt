/*
 * Clears the home view model's selection, then asks the fragment to select the given file, passing
 * the media type's raw type value.
 */
package com.galnozo.soullink.ui.fragments.home

import com.galnozo.soullink.models.MediaType
import com.galnozo.soullink.models.datamodels.SoulFilesItem

class MediaSelectionAction(
    private val fragment: HomeFragment,
    private val file: SoulFilesItem,
    private val type: MediaType
) : () -> Unit {

    override fun invoke() {
        fragment.homeViewModel.clearSelection()
        fragment.selectMediaFiles(file, type.type)
    }
}
