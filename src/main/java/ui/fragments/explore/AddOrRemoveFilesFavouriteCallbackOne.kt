/*
 * A no-argument callback singleton; invoking it has no effect.
 */
package com.galnozo.soullink.ui.fragments.explore

private object AddOrRemoveFilesFavouriteCallbackOne : () -> Unit {
    override fun invoke() {
    }
}
