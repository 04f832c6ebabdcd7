/*
 * Captures a file and its media type so that a later invocation can select it on the fragment.
 */
package com.galnozo.soullink.ui.fragments.create

import com.galnozo.soullink.models.MediaType
import com.galnozo.soullink.models.datamodels.SoulFilesItem

internal class CreateFragmentMediaFileSelection(
    private val fragment: CreateFragment,
    private val file: SoulFilesItem,
    private val type: MediaType
) : Function0<Unit> {

    override fun invoke() {
        // Clears any earlier selection before selecting this file.
        fragment.createViewModel.clearSelection()
        fragment.selectMediaFiles(file, type.type)
    }
}
