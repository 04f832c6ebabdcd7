/*
 * Calls the fragment's end-meditation API method and then closes the meditation, always in that
 * order.
 */
package com.galnozo.soullink.ui.fragments.playermeditation

private class EndAndCloseAction(
    private val fragment: MeditationPlayerFragment,
) : () -> Unit {
    override fun invoke() {
        with(fragment) {
            endMeditationApi()
            closeMeditation()
        }
    }
}
