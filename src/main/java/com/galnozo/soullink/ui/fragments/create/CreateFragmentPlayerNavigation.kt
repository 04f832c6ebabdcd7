/*
 * Forwards a possibly null file to the fragment's moveToPlayerScreen, with no null check here.
 */
package com.galnozo.soullink.ui.fragments.create

import com.galnozo.soullink.models.datamodels.SoulFilesItem

internal class CreateFragmentPlayerNavigation(
    private val fragment: CreateFragment
) : Function1<SoulFilesItem?, Unit> {

    override fun invoke(p1: SoulFilesItem?) {
        fragment.moveToPlayerScreen(p1)
    }
}
