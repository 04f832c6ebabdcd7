/*
 * Supplies a shared no-argument callback that does nothing when invoked.
 */
package com.galnozo.soullink.ui.fragments.playerfiles

internal object AddOrRemoveFromFavouriteCallback : () -> Unit {
    override fun invoke() {
        // no-op
    }
}
