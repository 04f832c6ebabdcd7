/*
 * Callback that calls enableAutoStartPip with true on the held player fragment.
 */
package com.galnozo.soullink.ui.fragments.playerfiles

private class EnableAutoStartPipAction(private val playerFragment: FilesPlayerFragment) : () -> Unit {
    override fun invoke() {
        playerFragment.enableAutoStartPip(true)
    }
}
