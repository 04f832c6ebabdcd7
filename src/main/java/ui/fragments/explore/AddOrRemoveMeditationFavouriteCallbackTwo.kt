/*
 * A no-argument callback singleton; invoking it has no effect.
 */
package com.galnozo.soullink.ui.fragments.explore

private object AddOrRemoveMeditationFavouriteCallbackTwo : () -> Unit {
    override fun invoke() {
    }
}
