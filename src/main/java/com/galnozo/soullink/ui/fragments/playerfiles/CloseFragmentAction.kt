/*
 * Callback that closes the held player fragment each time it is invoked.
 */
package com.galnozo.soullink.ui.fragments.playerfiles

internal class CloseFragmentAction(private val playerFragment: FilesPlayerFragment) : () -> Unit {
    override fun invoke() {
        playerFragment.close()
    }
}
