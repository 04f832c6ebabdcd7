/*
 * Callback holding the fragment and passing each created SoulCollectionItem straight to its
 * onMeditationCreated handler.
 */
package com.galnozo.soullink.ui.fragments.create

import com.galnozo.soullink.models.datamodels.SoulCollectionItem

internal class CreateFragmentMeditationCreated(
    private val fragment: CreateFragment
) : Function1<SoulCollectionItem, Unit> {

    override fun invoke(p1: SoulCollectionItem) {
        fragment.onMeditationCreated(p1)
    }
}
