/*
 * A no-argument action that hands all of its work to the fragment's endMeditationAndClose method.
 */
package com.galnozo.soullink.ui.fragments.playermeditation

private class NetworkCallbackCloseAction(
    private val fragment: MeditationPlayerFragment,
) : () -> Unit {
    override fun invoke() {
        fragment.endMeditationAndClose()
    }
}
