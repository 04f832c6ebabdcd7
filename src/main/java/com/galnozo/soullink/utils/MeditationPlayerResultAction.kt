/*
 * Reads the result a player screen left in a Bundle and passes it to the onResult callback. The
 * navigation type comes from the "from_meditation_add_note" key and a SoulCollectionItem from the
 * "meditation" key. On Android 13 and later, each key is read with the typed getSerializable;
 * earlier versions use the deprecated untyped form with a safe cast.
 */
package com.galnozo.soullink.utils

import android.os.Build
import android.os.Bundle
import com.galnozo.soullink.models.PlayerNavigationType
import com.galnozo.soullink.models.datamodels.SoulCollectionItem

class MeditationPlayerResultAction(
    private val onResult: (PlayerNavigationType, SoulCollectionItem?) -> Unit,
    private val bundle: Bundle
) : () -> Unit {
    override fun invoke() {
        // A missing value, or one of another type, falls back to PlayerNavigationType.DETAIL, so
        // the callback always gets a non-null type.
        val backStackType: PlayerNavigationType =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                bundle.getSerializable(
                    "from_meditation_add_note",
                    PlayerNavigationType::class.java
                )
            } else {
                @Suppress("DEPRECATION")
                bundle.getSerializable("from_meditation_add_note") as? PlayerNavigationType
            } ?: PlayerNavigationType.DETAIL
        val meditationItem = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            bundle.getSerializable("meditation", SoulCollectionItem::class.java)
        } else {
            @Suppress("DEPRECATION")
            bundle.getSerializable("meditation") as? SoulCollectionItem
        }
        // The item can still be null when the key is absent or holds another type; the callback
        // receives it as is.
        onResult(backStackType, meditationItem)

    }
}
